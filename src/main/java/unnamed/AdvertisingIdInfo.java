package unnamed;

/**
 * The advertising id that AppHelper.getAdvertisingInfo looks up for the splash's device info.
 */
public class AdvertisingIdInfo {

    public final String advertisingId;

    public AdvertisingIdInfo(String advertisingId) {
        this.advertisingId = advertisingId;
    }
}
