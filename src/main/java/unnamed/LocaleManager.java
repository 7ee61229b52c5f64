package unnamed;

public final class LocaleManager {
}
