package at.mimetor.tools.logging.keyvalue;

import at.mimetor.tools.keyvalue.StringKeyValue;
import at.mimetor.tools.logging.SVLogConstants;

/**
 * MDC parameter holding the log sub type (LogSubTyp).
 */
public class LogSubTypKeyValue extends StringKeyValue {

    /**
     * @param logSubTyp the value
     */
    public LogSubTypKeyValue(final String logSubTyp) {
        super(SVLogConstants.LOGSUBTYP, logSubTyp);
    }
}
