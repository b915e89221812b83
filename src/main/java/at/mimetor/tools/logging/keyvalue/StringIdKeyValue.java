package at.mimetor.tools.logging.keyvalue;

import at.mimetor.tools.keyvalue.StringKeyValue;
import at.mimetor.tools.logging.SVLogConstants;

/**
 * MDC parameter holding an id (Id).
 */
public class StringIdKeyValue extends StringKeyValue {

    /**
     * @param id the value
     */
    public StringIdKeyValue(final String id) {
        super(SVLogConstants.ID, id);
    }
}
