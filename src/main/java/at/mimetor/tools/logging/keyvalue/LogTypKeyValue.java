package at.mimetor.tools.logging.keyvalue;

import at.mimetor.tools.keyvalue.StringKeyValue;
import at.mimetor.tools.logging.SVLogConstants;

/**
 * MDC parameter holding the log type (LogTyp).
 */
public class LogTypKeyValue extends StringKeyValue {

    /**
     * @param logTyp the value
     */
    public LogTypKeyValue(final String logTyp) {
        super(SVLogConstants.LOGTYP, logTyp);
    }
}
