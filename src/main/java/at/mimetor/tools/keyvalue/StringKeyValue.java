package at.mimetor.tools.keyvalue;

/**
 * A key and its value, both as text, e.g. one MDC parameter of a log statement.
 */
public class StringKeyValue {

    private final String key;
    private final String value;

    /**
     * @param key   the key
     * @param value the value
     */
    public StringKeyValue(final String key, final String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * @return the key
     */
    public String getKey() {
        return key;
    }

    /**
     * @return the value
     */
    public String getValue() {
        return value;
    }
}
