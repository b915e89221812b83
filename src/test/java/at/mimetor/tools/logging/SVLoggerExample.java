/*
 * Calls each kind of SVLogger method once, in order, so the printed lines show how each call fills
 * the MDC. The two tracing calls differ only in category: a business error without parameters, and
 * a system error that carries its own parameter list.
 */
package at.mimetor.tools.logging;

import at.mimetor.tools.errorhandling.ExceptionCategory;
import at.mimetor.tools.errorhandling.TA3JApplicationException;
import at.mimetor.tools.keyvalue.StringKeyValue;

import java.util.List;

/**
 * Short example: one call of each kind, printed by logback (see logback-test.xml) with the MDC.
 */
public final class SVLoggerExample {

    private static final SVLogger LOGGER = SVLoggerFactory.getSVLogger(SVLoggerExample.class);

    private SVLoggerExample() {
    }

    /**
     * Runs the example.
     *
     * @param args not used
     */
    public static void main(final String[] args) {
        LOGGER.debugging("Starting with {} orders", 3);
        LOGGER.auditing("Order approved", new StringKeyValue(SVLogConstants.TRAEGER_ID, "4711"),
                new StringKeyValue(SVLogConstants.BEARBEITER_ID, "6815"));
        LOGGER.tracing("Order rejected", new TA3JApplicationException("Amount too high",
                ExceptionCategory.FACHLICHERFEHLER, "ORDER", "E-100", null));
        LOGGER.tracing("Order service failed", new TA3JApplicationException("Database not reachable",
                ExceptionCategory.SYSTEMFEHLER, "DB", "E-500",
                List.of(new StringKeyValue(SVLogConstants.SERVICE_ID, "orderService"))));
        LOGGER.monitoring("Queue size is {}", 12);
        // The duration of 42 ms and the service name are the call's own arguments.
        LOGGER.monitoringPerformance("Order service answered", 42L, "orderService");
    }
}
