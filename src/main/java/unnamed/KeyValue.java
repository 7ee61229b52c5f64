package unnamed;

/**
 * EventBus event of the Major Cineplex screens: a cinema (key, its code) was collected or
 * uncollected (value, the server's collect value).
 */
public class KeyValue {
    public final String key;
    public final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
