package unnamed;

public final class ErrorReporter {
}
