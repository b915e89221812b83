/*
 * String constants for the logging package: keys under which values are put into the SLF4J MDC,
 * values for the log subtype, and the markers BEGIN and END.
 */
package at.mimetor.tools.logging;

public class SVLogConstants {

	// <editor-fold desc="Konstante Mdc Parameter">
	public static final String LOGTYP = "LogTyp";
	public static final String LOGSUBTYP = "LogSubTyp";
	/**
	 * Key under which the tracing methods of SVLoggerImpl store the error class of a
	 * TA3JApplicationException for a single log statement.
	 */
	public static final String FEHLERKLASSE = "ErrorClass";
	public static final String ID = "Id";
	/**
	 * Key under which the tracing methods of SVLoggerImpl store the log id of a
	 * TA3JApplicationException next to its error class.
	 */
	public static final String FEHLERLOG_ID = "ErrorLogId";
	public static final String BEARBEITER_ID = "BearbeiterId";
	public static final String TRAEGER_ID = "TraegerId";
	public static final String SERVICE_ID = "ServiceId";
	public static final String SERVICESUB_ID = "ServiceSubId";
	public static final String TRANSAKTIONS_ID = "TransaktionsId";
	public static final String APPLIKATIONS_ID = "ApplikationsId";
	public static final String CLIENT_APPLIKATIONS_ID = "ClientApplikationsId";
	public static final String ORGEINHEIT_ID = "OrgeinheitId";
	public static final String MANDANT_ID = "MandantId";
	public static final String VERARBEITUNGSMODUS = "Verarbeitungsmodus";
	public static final String SYSTEMMODUS = "Systemmodus";
	public static final String DURATION = "Duration";

	// </editor-fold>

	// <editor-fold desc="Konstante LogSubTypes">
	public static final String PERFORMANCE = "PERFORMANCE";
	/**
	 * Log subtype values, stored under the LOGSUBTYP key rather than used as keys themselves.
	 */
	public static final String HEALTH = "HEALTH";

	public static final String SECURITY = "SECURITY";

	// </editor-fold>

	public static final String BEGIN = "BEGIN";
	public static final String END = "END";

}
