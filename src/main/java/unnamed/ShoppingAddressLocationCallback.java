/*
 * Receives a location for the address selection screen. The first real location is stored as
 * string coordinates, paging is reset to page 1, and addresses are reloaded with an empty string
 * and true.
 */
package unnamed;

import android.location.Location;

import asia.bluepay.wallet.orders.page.address.ShoppingAddressSelectAct;

public class ShoppingAddressLocationCallback implements LocationHelper.LocationCallback2 {
    public final ShoppingAddressSelectAct activity;

    public ShoppingAddressLocationCallback(ShoppingAddressSelectAct activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationResult(Location location) {
        // locationGranted acts as a done flag, so once a real location has loaded, later callbacks
        // are ignored.
        if (this.activity.locationGranted) {
            return;
        }
        if (location != null) {
            ShoppingAddressSelectAct shoppingAddressSelectAct = this.activity;
            shoppingAddressSelectAct.longitude = String.valueOf(location.getLongitude());
            this.activity.latitude = String.valueOf(location.getLatitude());
            this.activity.pageIndex = 1;
            this.activity.loadAddresses("", true);
            this.activity.locationGranted = true;
        } else {
            // Without a location, it falls back to LocationHelper's stored coordinates and loads,
            // but leaves the flag unset so a later real location still triggers a reload.
            ShoppingAddressSelectAct shoppingAddressSelectAct = this.activity;
            shoppingAddressSelectAct.longitude = LocationHelper.getLongitude();
            this.activity.latitude = LocationHelper.getLatitude();
            this.activity.pageIndex = 1;
            this.activity.loadAddresses("", true);
        }
    }
}
