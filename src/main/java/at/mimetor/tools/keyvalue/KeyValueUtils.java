package at.mimetor.tools.keyvalue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Helpers for key/value pairs.
 */
public class KeyValueUtils {

    /**
     * Puts the given pairs into a new list that the caller may change.
     *
     * @param keyValues the pairs, in order
     * @return a new, mutable list of the pairs
     */
    public static List<StringKeyValue> transformVariableToList(final StringKeyValue... keyValues) {
        return new ArrayList<>(Arrays.asList(keyValues));
    }
}
