/*
 * Before each test, a list appender is attached to the root logger so that events from an SVLogger
 * named sv.test, or from the factory, are kept in memory. The tests then check the level, LogTyp
 * and MDC of each event. Each check takes its event through single, which also asserts that
 * exactly one event has been written since the last one was taken. After each test the appender is
 * detached and the MDC must be empty, so a call that leaves its pairs behind fails its own test.
 */
package at.mimetor.tools.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import at.mimetor.tools.errorhandling.ExceptionCategory;
import at.mimetor.tools.errorhandling.TA3JApplicationException;
import at.mimetor.tools.keyvalue.StringKeyValue;

import java.util.List;
import java.util.Map;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * Runs every call of {@link SVLogger} through the factory with logback behind it.
 */
class SVLoggerTest {

    /**
     * This logger is set to DEBUG in attach so that debugging calls reach the appender.
     */
    private static final String NAME = "sv.test";
    private static final StringKeyValue TRAEGER = new StringKeyValue(SVLogConstants.TRAEGER_ID, "4711");

    /**
     * The appender sits on the root logger, and the tests rely on events from named loggers
     * reaching it.
     */
    private final Logger root = (Logger) LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME);
    private final ListAppender<ILoggingEvent> appender = new ListAppender<>() {
        @Override
        protected void append(final ILoggingEvent event) {
            // Caller data is taken from the stack, so only while the call is still running.
            event.getCallerData();
            super.append(event);
        }
    };
    private final SVLogger logger = SVLoggerFactory.getSVLogger(NAME);

    @BeforeEach
    void attach() {
        // Clearing the MDC keeps leftovers from an earlier test out of events and out of the check
        // after the test.
        MDC.clear();
        ((Logger) LoggerFactory.getLogger(NAME)).setLevel(Level.DEBUG);
        // The appender must be started before it is attached, because an appender that is not
        // started ignores events.
        appender.start();
        root.addAppender(appender);
    }

    @AfterEach
    void detachAndCheckMdcIsEmpty() {
        root.detachAppender(appender);
        // The copy may be null if nothing was ever put, so both null and empty count as an empty
        // MDC.
        final Map<String, String> left = MDC.getCopyOfContextMap();
        assertTrue(left == null || left.isEmpty(), "MDC after the call: " + left);
    }

    /** The one event the call wrote, checked for level and LogTyp; its MDC was read as it was logged. */
    private ILoggingEvent single(final Level level, final String logTyp) {
        assertEquals(1, appender.list.size());
        // The event is removed so that the next call in the same test can be checked with the same
        // size-one assertion.
        final ILoggingEvent event = appender.list.remove(0);
        assertEquals(level, event.getLevel());
        assertEquals(logTyp, event.getMDCPropertyMap().get(SVLogConstants.LOGTYP));
        return event;
    }

    @Test
    void factoryNamesTheLogger() {
        SVLoggerFactory.getSVLogger(SVLoggerTest.class).debugging("a");
        SVLoggerFactory.getSVLogger("some.name").debugging("b");
        // Events arrive in call order, so index 0 is the logger named by class and index 1 the
        // logger named by string.
        assertEquals(SVLoggerTest.class.getName(), appender.list.get(0).getLoggerName());
        assertEquals("some.name", appender.list.get(1).getLoggerName());
    }

    @Test
    void debugging() {
        logger.debugging("value {} of {}", 1, "x");
        final ILoggingEvent formatted = single(Level.DEBUG, "DEBUGGING");
        assertEquals("value 1 of x", formatted.getFormattedMessage());
        // The first caller frame is expected to be this test class, not the logger wrapper.
        assertEquals(SVLoggerTest.class.getName(), formatted.getCallerData()[0].getClassName());

        logger.debugging("with pairs", TRAEGER);
        assertEquals("4711", single(Level.DEBUG, "DEBUGGING").getMDCPropertyMap().get(SVLogConstants.TRAEGER_ID));

        final RuntimeException failure = new RuntimeException("boom");
        logger.debugging("failed", failure, TRAEGER);
        final ILoggingEvent event = single(Level.DEBUG, "DEBUGGING");
        // The cast to logback's proxy reaches the logged throwable, so the test can check it is
        // the same object that was passed in.
        assertSame(failure, ((ch.qos.logback.classic.spi.ThrowableProxy) event.getThrowableProxy()).getThrowable());
        assertEquals("4711", event.getMDCPropertyMap().get(SVLogConstants.TRAEGER_ID));

        logger.debug("plain {}", 2);
        assertEquals("plain 2", single(Level.DEBUG, "DEBUGGING").getFormattedMessage());
    }

    @Test
    void tracing() {
        logger.tracing("traced {}", 3);
        assertEquals("traced 3", single(Level.INFO, "TRACING").getFormattedMessage());

        // A business error is expected at INFO with its error class and log id in the MDC, while
        // its own parameters stay out.
        logger.tracing("business", new TA3JApplicationException("invalid", ExceptionCategory.FACHLICHERFEHLER,
                "Validation", "L-1", List.of(new StringKeyValue("own", "o"))), TRAEGER);
        Map<String, String> mdc = single(Level.INFO, "TRACING").getMDCPropertyMap();
        assertEquals("Validation", mdc.get(SVLogConstants.FEHLERKLASSE));
        assertEquals("L-1", mdc.get(SVLogConstants.FEHLERLOG_ID));
        assertEquals("4711", mdc.get(SVLogConstants.TRAEGER_ID));
        assertFalse(mdc.containsKey("own"));

        // A system error is expected at ERROR with its own parameters added. The caller's pair
        // still wins for TRAEGER_ID: the event holds 4711 from the call, not 1 from the exception.
        final TA3JApplicationException systemError = new TA3JApplicationException("down", ExceptionCategory.SYSTEMFEHLER,
                "Database", "L-2", List.of(new StringKeyValue("own", "o"), new StringKeyValue(SVLogConstants.TRAEGER_ID, "1")));
        logger.tracing("system", systemError, TRAEGER);
        final ILoggingEvent event = single(Level.ERROR, "TRACING");
        mdc = event.getMDCPropertyMap();
        assertEquals("Database", mdc.get(SVLogConstants.FEHLERKLASSE));
        assertEquals("L-2", mdc.get(SVLogConstants.FEHLERLOG_ID));
        assertEquals("o", mdc.get("own"));
        assertEquals("4711", mdc.get(SVLogConstants.TRAEGER_ID));
        assertEquals("down", event.getThrowableProxy().getMessage());

        // The cast selects the application-error overload. With null, the event is at INFO and has
        // no error fields.
        logger.tracing("no error", (TA3JApplicationException) null, TRAEGER);
        mdc = single(Level.INFO, "TRACING").getMDCPropertyMap();
        assertEquals("4711", mdc.get(SVLogConstants.TRAEGER_ID));
        assertFalse(mdc.containsKey(SVLogConstants.FEHLERKLASSE));

        logger.tracing("crashed", new IllegalStateException("crash"));
        assertEquals("crash", single(Level.ERROR, "TRACING").getThrowableProxy().getMessage());
    }

    @Test
    void auditing() {
        logger.auditing("audited", TRAEGER, new StringKeyValue(SVLogConstants.BEARBEITER_ID, "6815"));
        final Map<String, String> mdc = single(Level.INFO, "AUDITING").getMDCPropertyMap();
        assertEquals("4711", mdc.get(SVLogConstants.TRAEGER_ID));
        assertEquals("6815", mdc.get(SVLogConstants.BEARBEITER_ID));
    }

    @Test
    void monitoring() {
        logger.monitoring("up {}", "now");
        assertEquals("up now", single(Level.INFO, "MONITORING").getFormattedMessage());
    }

    @Test
    void monitoringPerformance() {
        // The arguments are the message, the duration in milliseconds, the id and then extra
        // pairs. The test expects "42" as Duration, "service" as Id and PERFORMANCE as LogSubTyp.
        logger.monitoringPerformance("took", 42L, "service", TRAEGER);
        Map<String, String> mdc = single(Level.INFO, "MONITORING").getMDCPropertyMap();
        assertEquals(SVLogConstants.PERFORMANCE, mdc.get(SVLogConstants.LOGSUBTYP));
        assertEquals("42", mdc.get(SVLogConstants.DURATION));
        assertEquals("service", mdc.get(SVLogConstants.ID));
        assertEquals("4711", mdc.get(SVLogConstants.TRAEGER_ID));

        // With a null id, the trailing "long" is expected to fill the placeholder, giving "took
        // long", and no Id key is set.
        logger.monitoringPerformance("took {}", 7L, null, "long");
        final ILoggingEvent event = single(Level.INFO, "MONITORING");
        assertEquals("took long", event.getFormattedMessage());
        assertEquals("7", event.getMDCPropertyMap().get(SVLogConstants.DURATION));
        assertFalse(event.getMDCPropertyMap().containsKey(SVLogConstants.ID));
    }

    @Test
    void disabledLevelWritesNothingAndLeavesMdc() {
        ((Logger) LoggerFactory.getLogger(NAME)).setLevel(Level.INFO);
        // INFO on sv.test turns debugging off.
        assertFalse(logger.isDebuggingEnabled());
        // A value the caller put must survive a disabled call: nothing is written and the MDC is
        // left as it was.
        MDC.put(SVLogConstants.TRAEGER_ID, "own");
        logger.debugging("hidden", TRAEGER);
        assertTrue(appender.list.isEmpty());
        assertEquals("own", MDC.get(SVLogConstants.TRAEGER_ID));
        // This value is removed by hand so that the empty-MDC check after the test passes.
        MDC.remove(SVLogConstants.TRAEGER_ID);

        ((Logger) LoggerFactory.getLogger(NAME)).setLevel(Level.DEBUG);
        assertTrue(logger.isDebuggingEnabled());
    }
}
