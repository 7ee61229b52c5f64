/*
 * Callback for picking a map location: it supplies the map centre, hears marker updates tagged
 * with one of the five UPDATE_TYPE codes, and receives the chosen address parts.
 */
package unnamed;

import org.norvevik.g.maps.model.LatLng;

public interface MapLocationCallback extends DataCallback<DeliveryAddressView> {
    int UPDATE_TYPE_ENTER = 1;
    int UPDATE_TYPE_CLICK = 2;
    int UPDATE_TYPE_SEARCH = 3;
    int UPDATE_TYPE_MOVE = 4;
    int UPDATE_TYPE_PERMISSION = 5;

    LatLng getCenter();

    void onMarkerUpdate(int type, LatLng center, String name);

    void onAddressSelected(String province, String city, String distinct);
}
