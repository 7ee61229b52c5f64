/*
 * Map helpers: one opens Google Maps walking navigation to a point, and the other computes the
 * great-circle distance between two coordinates with the haversine formula.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class GeoUtils {
    /**
     * Radius in kilometres used by distanceMeters.
     */
    public static double EARTH_RADIUS_KM = 6378.138;

    /**
     * The intent is pinned to the Google Maps package, and the result is whatever
     * AppHelper.startActivitySafely reports.
     */
    public static boolean openNavigation(Context context, double latitude, double longitude) {
        boolean success = false;
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + latitude + "," + longitude + "&mode=w");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        success = AppHelper.startActivitySafely(context, mapIntent);
        return success;
    }

    public static double toRadians(double d) {
        return d * 3.141592653589793D / 180.0D;
    }

    public static double distanceMeters(double startLat, double startLong, double endLat, double endLong) {
        double startLatRad = toRadians(startLat);
        double endLatRad = toRadians(endLat);
        double theta = toRadians(startLong) - toRadians(endLong);
        double dist2 = Math.pow(Math.sin((startLatRad - endLatRad) / 2.0D), 2.0D) + Math.cos(startLatRad) * Math.cos(endLatRad) * Math.pow(Math.sin(theta / 2.0D), 2.0D);
        // Kilometres are scaled by 10000 and rounded, which keeps four decimals of a kilometre
        // (0.1 m). e.g. 1.23456 km gives 12345.6, rounded to 12346, then 1.2346 km, returned as
        // 1234.6 m.
        double dist = Math.round(2.0D * Math.asin(Math.sqrt((dist2))) * EARTH_RADIUS_KM * 10000.0D);
        return dist / 10000.0D * 1000.0D;
    }
}
