package unnamed;

/** Reads one value of the app's service configuration by its path, e.g. "client/app_id". */
public interface ConfigReader {
    String get(String key, String def);
}
