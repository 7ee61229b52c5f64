package unnamed;

/**
 * Mutable pair of strings. Neither field is checked for null.
 */
public class KeyValue {
    public String key;
    public String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
