package unnamed;

public final class IpAddressHelper {
}
