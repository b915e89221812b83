package at.mimetor.tools.logging;

import at.mimetor.tools.errorhandling.TA3JApplicationException;
import at.mimetor.tools.keyvalue.StringKeyValue;

import java.util.List;

/**
 * Valid log levels                          activated by MDC.PUT
 * --------------------------------------------------------------------------------------
 * DEBUGGING      for developer debug        KEY.LOG_TYP DEBUGGING
 * AUDITING       to log audits              KEY.LOG_TYP AUDITING
 * TRACING        to log business data       KEY.LOG_TYP TRACING
 * MONITORING     system monitoring data     KEY.LOG_TYP MONITORING
 * <p>
 * For each of these categories there is a set of mandatory AND a set of optional MDC KEY - VALUE pair.
 * They can be added to each log method.
 * <p>
 * Example:
 *    private static final SVLogger LOGGER = SVLoggerFactory.getSVLogger(MyClass.class);
 *
 *     // With direct values:
 *    LOGGER.auditing("Test", new AuditMandatoryKeyValue("4711", "6815")
 *    , new AuditOptionalKeyValue("LED"));
 *
 */
public interface SVLogger
{
	/**
	 * Logs a message with level debug using FORMAT. FORMAT must not contain any MDC parameter.
	 *
	 * @param message
	 *          Format to be used.
	 * @param arguments
	 *          log message arguments.
	 */
	void debugging(final String message, final Object... arguments);


	/**
	 * Logs a message with level debug.
	 * MDC is filled with default values and params.
	 *
	 * @param message
	 *          log message.
	 * @param params
	 *          MDC parameter.
	 */
	void debugging(final String message, final StringKeyValue... params);

	/**
	 * Logs a message with level debug.
	 *
	 * @param message
	 *          log message.
	 * @param mdcParameters
	 *          MDC parameter.
	 * @param arguments
	 *          log message arguments.
	 */
	void debugging(final String message, final List<StringKeyValue> mdcParameters, Object... arguments);

	/**
	 * Logs a message with level debug and an error object.
	 *
	 * @param message
	 *          log message.
	 * @param errorObject
	 *          TA3JApplicationException
	 * @param mdcParameters
	 *          MDC parameter.
	 */
	void debugging(final String message, final TA3JApplicationException errorObject,
			final StringKeyValue... mdcParameters);

	/**
	 * Logs a message with level debug and a throwable.
	 *
	 * @param message
	 *          log message.
	 * @param throwable
	 *          throwable.
	 * @param mdcParameters
	 *          MDC parameter.
	 */
	void debugging(final String message, final Throwable throwable, final StringKeyValue... mdcParameters);


	/**
	 * Logs a message with level debug using FORMAT. FORMAT must not contain any MDC parameter.
	 *
	 * @param message
	 *          Format to be used.
	 * @param arguments
	 *          log message arguments.
	 */
	void debug(String message, final Object... arguments);

	/**
	 * Logs a message with level tracing.
	 * MDC is filled with default values and params.
	 *
	 * @param message
	 *          log message.
	 * @param params
	 *          MDC parameter.
	 */
	public void tracing(final String message, final StringKeyValue... params);

	/**
	 * Logs a message with level tracing using FORMAT. FORMAT must not contain any MDC parameter.
	 *
	 * @param message
	 *          Format to be used.
	 * @param arguments
	 *          log message arguments.
	 */
	public void tracing(final String message, final Object... arguments);

	/**
	 * Logs a message with level tracing.
	 *
	 * @param message
	 *          log message.
	 * @param mdcParameters
	 *          MDC parameters.
	 * @param arguments
	 *          log message arguments.
	 */
	public void tracing(final String message, final List<StringKeyValue> mdcParameters, Object... arguments);

	/**
	 * Logs a message with level tracing.
	 *
	 * @param message
	 *          log message.
	 * @param errorObject
	 *          TA3JApplicationException
	 * @param mdcParameters
	 *          MDC parameter.
	 */
	void tracing(final String message, final TA3JApplicationException errorObject,
			final StringKeyValue... mdcParameters);

	/**
	 * Logs a message with level tracing.
	 *
	 * @param message
	 *          log message.
	 * @param throwable
	 *          throwable.
	 * @param mdcParameters
	 *          MDC parameter.
	 */
	void tracing(final String message, final Throwable throwable, final StringKeyValue... mdcParameters);

	/**
	 * Logs a message with level auditing using FORMAT. FORMAT must not contain any MDC parameter.
	 *
	 * @param message
	 *          Format to be used.
	 * @param arguments
	 *          log message arguments.
	 */
	void auditing(final String message, final Object... arguments);

	/**
	 * Logs a message with level auditing.
	 * MDC is filled with default values and params.
	 *
	 * @param message
	 *          log message.
	 * @param params
	 *          MDC parameter.
	 */
	public void auditing(final String message, final StringKeyValue... params);

	/**
	 * Logs a message with level auditing.
	 *
	 * @param message
	 *          log message.
	 * @param mdcParameters
	 *          MDC parameter.
	 * @param arguments
	 *          log message arguments.
	 */
	void auditing(final String message, final List<StringKeyValue> mdcParameters, Object... arguments);

	/**
	 * Logs a message with level MONITORING using FORMAT. FORMAT must not contain any MDC parameter.
	 *
	 * @param message
	 *          Format to be used.
	 * @param arguments
	 *          log message arguments.
	 */
	void monitoring(final String message, final Object... arguments);

	/**
	 * Logs a message with level monitoring.
	 * MDC is filled with default values and params.
	 *
	 * @param message
	 *          log message.
	 * @param params
	 *          MDC parameter.
	 */
	public void monitoring(final String message, final StringKeyValue... params);

	/**
	 * Logs a message with level MONITORING.
	 *
	 * @param message
	 *          log message.
	 * @param mdcParameters
	 *          MDC parameter.
	 * @param arguments
	 *          log message arguments.
	 */
	void monitoring(final String message, final List<StringKeyValue> mdcParameters, Object... arguments);

	/**
	 * Logs a performance measurement with level monitoring.
	 * MDC is filled with default values and params.
	 *
	 * @param message
	 *          log message.
	 * @param durationMilliseconds
	 *          duration in ms.
	 * @param serviceName
	 *          name of the service.
	 * @param arguments
	 *          log message arguments.
	 */
	public void monitoringPerformance(final String message, final long durationMilliseconds, final String serviceName, final Object... arguments);

	/**
	 * Logs a message with level monitoring.
	 * MDC is filled with default values and params.
	 *
	 * @param message
	 *          log message.
	 * @param params
	 *          MDC parameter.
	 */
	public void monitoringPerformance(final String message, final long duration, final String operation, final StringKeyValue... params);

	/**
	 * Logs a message with level monitoring.
	 *
	 * @param message
	 *          log message.
	 * @param mdcParameters
	 *          MDC parameter.
	 */
	void monitoringPerformance(final String message, final long duration, final String serviceName, final List<StringKeyValue> mdcParameters, final Object... arguments);

	/**
	 * Checks if the log level debugging is enabled.
	 *
	 * @return true, if log level debugging is enabled.
	 */
	boolean isDebuggingEnabled();

}
