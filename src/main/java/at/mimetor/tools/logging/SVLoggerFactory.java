package at.mimetor.tools.logging;

import org.slf4j.LoggerFactory;

/**
 * Factory für SvLogger
 * Im Gegensatz zum SLF4J Logger werden MDC-Parameter an den einzelnen Log-Statements angehängt, und nicht an einem gesamten
 * Kontext.
 * MDC-Parameter müssen BEI JEDEM LOG-STATEMENT mitgeschickt werden.
 * Die Logs werden in 4 verschiedene Typen aufgeteilt:
 * <ul>
 * <li>AUDITING</li>
 * <li>TRACING</li>
 * <li>DEBUGGING</li>
 * <li>MONITORING</li>
 * </ul>
 *
 * WICHTIG!
 * Loggen im MDC Kontext von FrontEnd- bzw. BackEnd-Applikationen
 * Um eine identifizierbare Log-Message mit genügend Kontext versehen ausgeben zu können, haben der Header- als auch der Payload-Body
 * der eigenen FrontEnd-Applikation Elemente, wichtig hier sind:
 * <ul>
 * <li>Service</li>
 * <li>ServiceSubId</li>
 * <li>TransaktionId</li>
 * <li>TraegerId</li>
 * <li>ClientApplikationsId</li>
 * <li>OrgeinheitId</li>
 * </ul>
 * Diese Infos müssen als MDC-Parameter bei jedem Log-Statement mitgeschickt werden, und dienen zum eindeutigen Identifizieren von Fehlersituationen sowie als Kontext insgesamt.
 */
public class SVLoggerFactory {


    /**
     * Primäres Service welches einen Logger im {@link SVLoggerImpl} Format zurück gibt
     * Example: {@code SVLoggerFactory.getSVLogger(MyLoggerName)}
     *
     * @param name Logger Name
     * @return Instanz von {@link SVLoggerImpl}
     */
    public static SVLogger getSVLogger(String name) {
        // Every call creates a new wrapper around the SLF4J logger for this name.
        return new SVLoggerImpl(LoggerFactory.getLogger(name));
    }

    /**
     * Primäres Service welches einen Logger im {@link SVLoggerImpl} Format zurück gibt
     * Example: {@code SVLoggerFactory.getSVLogger(this.getClass())}
     *
     * @param clazz Klasse des Aufrufers
     * @return Instanz von {@link SVLoggerImpl}
     */
    public static SVLogger getSVLogger(Class<?> clazz) {
        // Uses the fully qualified class name, so the logger follows the package hierarchy. A null
        // clazz throws NullPointerException.
        return getSVLogger(clazz.getName());
    }

}
