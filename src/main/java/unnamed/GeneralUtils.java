package unnamed;

public final class GeneralUtils {
}
