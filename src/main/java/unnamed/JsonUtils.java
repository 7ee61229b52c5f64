package unnamed;

public final class JsonUtils {
}
