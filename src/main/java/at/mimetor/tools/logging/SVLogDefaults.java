/*
 * Each constant pairs a log level with default MDC key-value pairs, always starting with a
 * log-type pair and followed by any extra pairs passed in.
 */
package at.mimetor.tools.logging;

import at.mimetor.tools.keyvalue.StringKeyValue;
import at.mimetor.tools.logging.keyvalue.LogSubTypKeyValue;
import at.mimetor.tools.logging.keyvalue.LogTypKeyValue;

import java.util.ArrayList;
import java.util.List;

enum SVLogDefaults
{
	DEBUGGING("DEBUGGING", SVLogLevel.DEBUG),
	AUDITING("AUDITING", SVLogLevel.INFO),
	TRACING("TRACING", SVLogLevel.INFO),
	MONITORING("MONITORING", SVLogLevel.INFO),
	/**
	 * Shares the "MONITORING" type but adds a sub-type pair, so its list holds two entries.
	 */
	MONITORING_PERFORMANCE("MONITORING", SVLogLevel.INFO, new LogSubTypKeyValue(SVLogConstants.PERFORMANCE)),
	SYSTEMFEHLER("TRACING", SVLogLevel.ERROR);

	final List<StringKeyValue> defaultMdcParams = new ArrayList<>();
	final SVLogLevel logLevel;

	SVLogDefaults(final String logTyp, final SVLogLevel logLevel, final StringKeyValue... params)
	{
		defaultMdcParams.add(new LogTypKeyValue(logTyp));
		// With no extra pairs, params is an empty array, so only an explicit null skips the loop.
		if (params != null)
		{
			for (int i = 0; i < params.length; i++)
				defaultMdcParams.add(params[i]);
		}
		this.logLevel = logLevel;
	}
}
