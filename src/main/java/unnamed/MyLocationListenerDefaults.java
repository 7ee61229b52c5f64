/*
 * Static conversions of a my-location-change listener into three target forms, one a Google Maps
 * listener type and two plain Objects. Each ignores its argument and throws RuntimeException, so
 * any caller reaching one fails at runtime.
 */
package unnamed;

public final class MyLocationListenerDefaults {
    public static com.google.android.gms.maps.GoogleMap.OnMyLocationChangeListener
    $default$getGInstanceOnMyLocationChangeListener(
            org.norvevik.g.maps.ExtensionMap.OnMyLocationChangeListener
                    inst) {
        throw new RuntimeException("Not Supported");
    }

    public static java.lang.Object $default$getHInstanceOnMyLocationChangeListener(
            org.norvevik.g.maps.ExtensionMap.OnMyLocationChangeListener
                    inst) {
        throw new RuntimeException("Not Supported");
    }

    public static java.lang.Object $default$getZInstanceOnMyLocationChangeListener(
            org.norvevik.g.maps.ExtensionMap.OnMyLocationChangeListener
                    inst) {
        throw new RuntimeException("Not Supported");
    }
}
