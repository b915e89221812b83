package at.mimetor.tools.errorhandling;

import at.mimetor.tools.keyvalue.StringKeyValue;

import java.util.List;

/**
 * Application error with an error class, a log id and a category; a system error may carry its own
 * MDC parameters.
 */
public class TA3JApplicationException extends Exception {

    private static final long serialVersionUID = 1L;

    private final ExceptionCategory exceptionCategory;
    private final String errorClass;
    private final String logId;
    private final List<StringKeyValue> params;

    /**
     * @param message           the message
     * @param exceptionCategory business or system error
     * @param errorClass        the error class
     * @param logId             the log id
     * @param params            own MDC parameters, may be null
     */
    public TA3JApplicationException(final String message, final ExceptionCategory exceptionCategory,
                                    final String errorClass, final String logId,
                                    final List<StringKeyValue> params) {
        super(message);
        this.exceptionCategory = exceptionCategory;
        this.errorClass = errorClass;
        this.logId = logId;
        this.params = params;
    }

    /**
     * @return business or system error
     */
    public ExceptionCategory getExceptionCategory() {
        return exceptionCategory;
    }

    /**
     * @return the error class
     */
    public String getErrorClass() {
        return errorClass;
    }

    /**
     * @return the log id
     */
    public String getLogId() {
        return logId;
    }

    /**
     * @return own MDC parameters, may be null
     */
    public List<StringKeyValue> getParams() {
        return params;
    }
}
