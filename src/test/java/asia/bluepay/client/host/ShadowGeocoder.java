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
 * Robolectric's geocoder answers nothing, and this host has no address data. Here a point is named by its
 * own coordinates, so the screens that pick a place on the map get an address for it. The start command and
 * the tests that pick a place take it (@Config); BikeJobTest sets Robolectric's own geocoder answers.
 */
@Implements(Geocoder.class)
public class ShadowGeocoder {

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, String.format(Locale.US, "%.5f, %.5f", latitude, longitude));
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return Collections.singletonList(address);
    }
}
