/*
 * Static helpers that build small string-keyed request maps, either a hash map from alternating
 * key and value arguments or a one-entry hash map or insertion-ordered map.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Builds request parameter maps from key, value pairs.
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static HashMap<String, String> mapOf(String... keysAndValues) {
        HashMap<String, String> map = new HashMap<>();
        // Reads pairs from even indexes; with an odd count the last key has no value and is
        // skipped, so ("a","1","b") gives {a=1}, and a repeated key keeps its last value.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static HashMap<String, Object> hashMapOf(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static LinkedHashMap<String, Object> linkedMapOf(String key, Object value) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }
}
