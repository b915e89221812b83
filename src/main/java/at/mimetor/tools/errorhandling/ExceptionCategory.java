package at.mimetor.tools.errorhandling;

/**
 * Category of a {@link TA3JApplicationException}; the logger traces a business error at INFO and a
 * system error at ERROR.
 */
public enum ExceptionCategory {
    /**
     * Business error.
     */
    FACHLICHERFEHLER,
    /**
     * System error.
     */
    SYSTEMFEHLER
}
