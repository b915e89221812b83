package at.mimetor.tools.logging;

/**
 * Enumeration für die verschiedenen Log-Level die angesteuert werden
 *
 */
enum SVLogLevel {
    /**
     * Each value maps to one SLF4J level in SVLoggerImpl.doLog and logEnabled.
     */
    DEBUG, INFO, ERROR;
}
