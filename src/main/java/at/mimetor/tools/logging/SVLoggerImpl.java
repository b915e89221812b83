/*
 * Logger on top of an SLF4J Logger, through SLF4J's LoggerWrapper, that attaches MDC parameters to
 * each log statement. Each public debugging, tracing, auditing and monitoring overload reaches
 * doLog, passing an SVLogDefaults entry. That entry's level decides whether and how the statement
 * is written, and its default parameters are added to the MDC. doLog puts the entry's defaults,
 * then the additional parameters, then the caller's parameters into the thread's MDC, writes the
 * message, and removes every key again. Because removal goes by key, an MDC value the caller set
 * beforehand under the same key is also gone after the call.
 */
package at.mimetor.tools.logging;

import at.mimetor.tools.errorhandling.TA3JApplicationException;
import at.mimetor.tools.keyvalue.KeyValueUtils;
import at.mimetor.tools.keyvalue.StringKeyValue;
import at.mimetor.tools.logging.keyvalue.DurationKeyValue;
import at.mimetor.tools.logging.keyvalue.StringIdKeyValue;

import java.io.Serializable;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.MDC;
import org.slf4j.ext.LoggerWrapper;

/**
 * Logger Klasse, die auf SLF4J.Logger aufsetzt
 */
public class SVLoggerImpl extends LoggerWrapper implements SVLogger, Serializable {

    private final static long serialVersionUID = 1566622540989887639L;

    /**
     * The class name is passed as the fully qualified caller name, which LoggerWrapper hands to
     * location-aware loggers so that frames of this wrapper are skipped when the call site is
     * determined.
     */
    public SVLoggerImpl(final Logger logger) {
        super(logger, SVLoggerImpl.class.getName());
    }

    /**
     * Hauptlogger-Methode
     *
     * @param msg             Log Message, darf SLF4J-Platzhalter ({}) enthalten
     * @param logDefault      Definiert den Log-Typ, und setzt diesbezüglich auch die zugehörigen MDC-Parameter
     * @param appMdcParams    Definiert die Application-Mdc-Parameter die beim Log-Statement mitgeschickt werden müssen
     * @param addMdcParams    Für optionale MDC-Parameter
     * @param exceptionObject Log der Exception, falls vorhanden
     * @param arguments       Argumente für die Platzhalter der Log Message
     */

    @SuppressWarnings("Duplicates")
    protected void doLog(final String msg,
                         final SVLogDefaults logDefault,
                         final List<StringKeyValue> appMdcParams,
                         final List<StringKeyValue> addMdcParams,
                         final Throwable exceptionObject,
                         final Object... arguments) {

        // A disabled level returns before the MDC is touched. A null level fails every check in
        // logEnabled, so nothing is logged.
        if (!logEnabled(logDefault.logLevel))
            return;

        // LogSpezifische Werte aus der SVLogDefault Enumeration schreiben
        if (logDefault.defaultMdcParams != null)
            for (final StringKeyValue mdcParam : logDefault.defaultMdcParams) {
                // Defaults go in first, so additional or application parameters with the same key
                // overwrite them for this statement.
                MDC.put(mdcParam.getKey(), mdcParam.getValue());
            }

        // Zusätzliche Parameter, falls vorhanden
        if (addMdcParams != null)
            for (final StringKeyValue mdcParam : addMdcParams) {
                MDC.put(mdcParam.getKey(), mdcParam.getValue());
            }

        // Kontext-Parameter setzen
        if (appMdcParams != null)
            for (final StringKeyValue mdcParam : appMdcParams) {
                // Application parameters go in last and win on any key clash.
                MDC.put(mdcParam.getKey(), mdcParam.getValue());
            }

        // Log-statement, geregelt durch den jeweiligen SVLogLevel, ausführen
        switch (logDefault.logLevel) {
            // When an exception is given, the arguments are not used: the message is passed
            // unformatted together with the throwable, so any {} placeholders stay literal.
            case DEBUG:
                if (exceptionObject != null)
                    super.debug(msg, exceptionObject);
                else
                    super.debug(msg, arguments);
                break;
            case INFO:
                if (exceptionObject != null)
                    super.info(msg, exceptionObject);
                else
                    super.info(msg, arguments);
                break;
            case ERROR:
                if (exceptionObject != null)
                    super.error(msg, exceptionObject);
                else
                    super.error(msg, arguments);
                break;
        }

        // Applikations-MDC-Parameter wieder löschen
        if (appMdcParams != null)
            for (final StringKeyValue mdcParam : appMdcParams) {
                // Removal uses only the keys, so a key that appears in several lists is gone after
                // its first removal.
                MDC.remove(mdcParam.getKey());
            }

        // Zusätzliche MDC Parameter, falls vorhanden, wieder löschen
        if (addMdcParams != null)
            for (final StringKeyValue mdcParam : addMdcParams) {
                MDC.remove(mdcParam.getKey());
            }

        // LogSpezifische Values wieder löschen
        if (logDefault.defaultMdcParams != null)
            for (final StringKeyValue mdcParam : logDefault.defaultMdcParams) {
                MDC.remove(mdcParam.getKey());
            }
    }

    /* DEBUGGING */

    @Override
    public void debugging(final String msg, final Object... arguments) {
        // Object[] cannot match the exception overloads, so this resolves to the List overload
        // with no application parameters.
        debugging(msg, null, arguments);
    }

    @Override
    public void debug(final String msg, final Object... arguments) {
        // SLF4J-style debug calls are routed through doLog with DEBUGGING defaults. doLog itself
        // calls super.debug, so this does not recurse.
        debugging(msg, arguments);
    }

    @Override
    public void debugging(final String msg, final StringKeyValue... params) {
        // The parameters become the application list, and the message gets no format arguments.
        debugging(msg, KeyValueUtils.transformVariableToList(params));
    }

    @Override
    public void debugging(final String msg, final List<StringKeyValue> appMdcParams, final Object... argArray) {
        doLog(msg, SVLogDefaults.DEBUGGING, appMdcParams, null, null, argArray);
    }

    @Override
    public void debugging(final String msg, final TA3JApplicationException exception, final StringKeyValue... params) {
        // Unlike tracing, a TA3JApplicationException here gets no error class or log id in the
        // MDC; it is logged as a plain throwable.
        doLog(msg, SVLogDefaults.DEBUGGING, KeyValueUtils.transformVariableToList(params), null, exception);
    }

    @Override
    public void debugging(final String msg, final Throwable exception, final StringKeyValue... params) {
        doLog(msg, SVLogDefaults.DEBUGGING, KeyValueUtils.transformVariableToList(params), null, exception);
    }

    /* TRACING */

    @Override
    public void tracing(final String msg, final Object... arguments) {
        tracing(msg, null, arguments);
    }

    @Override
    public void tracing(final String msg, final StringKeyValue... params) {
        tracing(msg, KeyValueUtils.transformVariableToList(params));
    }

    @Override
    public void tracing(final String msg, final List<StringKeyValue> appMdcParams, final Object... argArray) {
        // Tracing without an exception always uses the TRACING defaults.
        doLog(msg, SVLogDefaults.TRACING, appMdcParams, null, null, argArray);
    }

    @Override
    public void tracing(final String msg, final TA3JApplicationException fehler, final StringKeyValue... params) {

        // A null exception logs like an ordinary tracing statement with the given parameters.
        if (fehler != null) {

            // Error class and log id travel as additional parameters, so they are removed again
            // after this one statement.
            final List<StringKeyValue> addMdcParams = KeyValueUtils.transformVariableToList(
                    new StringKeyValue(SVLogConstants.FEHLERKLASSE, fehler.getErrorClass()),
                    new StringKeyValue(SVLogConstants.FEHLERLOG_ID, fehler.getLogId())
            );

            /*
            Normales Logging eines Fehlerobjekts, mit Kontext, in dem die Exception geworfen wurde
             */
            switch (fehler.getExceptionCategory()) {
                // Business errors keep the TRACING defaults.
                case FACHLICHERFEHLER:
                    doLog(msg, SVLogDefaults.TRACING, KeyValueUtils.transformVariableToList(params), addMdcParams,
                            fehler);
                    break;
                case SYSTEMFEHLER:
                    // System errors also carry the exception's own parameters in the MDC and
                    // switch to the SYSTEMFEHLER defaults.
                    if (fehler.getParams() != null && !fehler.getParams().isEmpty()) {
                        addMdcParams.addAll(fehler.getParams());
                    }
                    doLog(msg, SVLogDefaults.SYSTEMFEHLER, KeyValueUtils.transformVariableToList(params),
                            addMdcParams, fehler);
                    // Any other exception category matches neither case, and no statement is
                    // written.
                    break;
            }
        } else
            doLog(msg, SVLogDefaults.TRACING, KeyValueUtils.transformVariableToList(params), null, null);
    }

    @Override
    public void tracing(final String msg, final Throwable exception, final StringKeyValue... params) {
        // A plain Throwable is always logged with SYSTEMFEHLER defaults and gets no error class or
        // log id parameters.
        doLog(msg, SVLogDefaults.SYSTEMFEHLER, KeyValueUtils.transformVariableToList(params), null, exception);
    }

    /* AUDITING */

    @Override
    public void auditing(final String msg, final Object... arguments) {
        // As with debugging, this resolves to the List overload with a null parameter list.
        auditing(msg, null, arguments);
    }

    @Override
    public void auditing(final String msg, final StringKeyValue... params) {
        auditing(msg, KeyValueUtils.transformVariableToList(params));
    }

    @Override
    public void auditing(final String msg, final List<StringKeyValue> appMdcParams, final Object... argArray) {
        // All auditing overloads end here, with AUDITING defaults.
        doLog(msg, SVLogDefaults.AUDITING, appMdcParams, null, null, argArray);
    }

    /* MONITORING */

    @Override
    public void monitoring(final String msg, final Object... arguments) {
        // This resolves to the List overload without application parameters.
        monitoring(msg, null, arguments);
    }

    @Override
    public void monitoring(final String msg, final StringKeyValue... params) {
        monitoring(msg, KeyValueUtils.transformVariableToList(params));
    }

    @Override
    public void monitoring(final String msg, final List<StringKeyValue> appMdcParams, final Object... argArray) {
        // All plain monitoring overloads end here, with MONITORING defaults.
        doLog(msg, SVLogDefaults.MONITORING, appMdcParams, null, null, argArray);
    }

    @Override
    public void monitoringPerformance(final String msg, final long duration, final String id, final Object... arguments) {
        // The null resolves to the List overload of monitoringPerformance.
        monitoringPerformance(msg, duration, id, null, arguments);
    }

    @Override
    public void monitoringPerformance(final String msg, final long duration, final String id,
                                      final StringKeyValue... params) {
        monitoringPerformance(msg, duration, id, KeyValueUtils.transformVariableToList(params));
    }

    @Override
    public void monitoringPerformance(final String msg, final long duration, final String id,
                                      final List<StringKeyValue> appMdcParams, final Object... argArray) {
        // With duration 250 and id "req-1", the additional list holds a DurationKeyValue for 250
        // and a StringIdKeyValue for "req-1". With a null id, only the duration is attached.
        if (id != null)
            doLog(msg, SVLogDefaults.MONITORING_PERFORMANCE, appMdcParams,
                    KeyValueUtils.transformVariableToList(new DurationKeyValue(duration), new StringIdKeyValue(id)),
                    null, argArray);
        else
            doLog(msg, SVLogDefaults.MONITORING_PERFORMANCE, appMdcParams,
                    KeyValueUtils.transformVariableToList(new DurationKeyValue(duration)), null, argArray);

    }

    @Override
    public boolean isDebuggingEnabled() {
        // Reports SLF4J's debug level, which is the level DEBUGGING statements are checked against
        // in doLog.
        return super.isDebugEnabled();
    }

    private boolean logEnabled(final SVLogLevel svLevel) {
        // Maps each SVLogLevel to the matching check of the wrapped logger. Any level without a
        // match, including null, yields false.
        if (svLevel == SVLogLevel.DEBUG && super.isDebugEnabled())
            return true;
        else if (svLevel == SVLogLevel.INFO && super.isInfoEnabled())
            return true;
        else if (svLevel == SVLogLevel.ERROR && super.isErrorEnabled())
            return true;

        return false;
    }


}
