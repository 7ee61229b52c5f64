package unnamed;

public final class AppLog {
}
