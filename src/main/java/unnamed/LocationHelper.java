package unnamed;

public final class LocationHelper {
}
