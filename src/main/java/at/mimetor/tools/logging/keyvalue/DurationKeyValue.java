package at.mimetor.tools.logging.keyvalue;

import at.mimetor.tools.keyvalue.StringKeyValue;
import at.mimetor.tools.logging.SVLogConstants;

/**
 * MDC parameter holding a duration in milliseconds (Duration).
 */
public class DurationKeyValue extends StringKeyValue {

    /**
     * @param durationMilliseconds the value
     */
    public DurationKeyValue(final long durationMilliseconds) {
        super(SVLogConstants.DURATION, String.valueOf(durationMilliseconds));
    }
}
