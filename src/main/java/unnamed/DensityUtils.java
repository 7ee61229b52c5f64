package unnamed;

public final class DensityUtils {
}
