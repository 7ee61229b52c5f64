package asia.bluepay.client.host;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The host's part for the device's geocoder: on a device the platform's location service names a point;
 * Robolectric's geocoder answers nothing, and this host has no address data. Here a point within a degree
 * of one of a few districts of Thailand (the country the app serves) is named by its own coordinates and
 * the nearest district's locality, province, postal code and country, so the screens that pick a place on
 * the map get an address for it; elsewhere no address is known. The start command and the tests that pick
 * a place take it (@Config); BikeJobTest sets Robolectric's own geocoder answers.
 */
@Implements(Geocoder.class)
public class ShadowGeocoder {
    /** District, province, postal code, latitude and longitude of its centre. */
    private static final Object[][] DISTRICTS = {
            {"Pathum Wan", "Bangkok", "10330", 13.7466, 100.5393},
            {"Bang Rak", "Bangkok", "10500", 13.7262, 100.5234},
            {"Chatuchak", "Bangkok", "10900", 13.8283, 100.5597},
            {"Mueang Nonthaburi", "Nonthaburi", "11000", 13.8621, 100.5144},
            {"Mueang Chiang Mai", "Chiang Mai", "50200", 18.7883, 98.9853},
            {"Mueang Phuket", "Phuket", "83000", 7.8804, 98.3923},
    };

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Object[] nearest = DISTRICTS[0];
        for (Object[] district : DISTRICTS) {
            if (distance(district, latitude, longitude) < distance(nearest, latitude, longitude)) {
                nearest = district;
            }
        }
        if (distance(nearest, latitude, longitude) >= 1) {
            return Collections.emptyList();
        }
        Address address = new Address(Locale.US);
        address.setAddressLine(0, String.format(Locale.US, "%.5f, %.5f", latitude, longitude));
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setLocality((String) nearest[0]);
        address.setAdminArea((String) nearest[1]);
        address.setPostalCode((String) nearest[2]);
        address.setCountryName("Thailand");
        address.setCountryCode("TH");
        return Collections.singletonList(address);
    }

    private static double distance(Object[] district, double latitude, double longitude) {
        return Math.hypot((double) district[3] - latitude, (double) district[4] - longitude);
    }
}
