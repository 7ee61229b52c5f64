package unnamed;

import android.Manifest;

import asia.bluepay.wallet.orders.page.address.ShoppingAddressSelectAct;

import io.reactivex.functions.Consumer;

/**
 * Answers of the location permission request on the address list: a granted permission fixes the
 * location and loads the nearest addresses; a refused coarse location loads them from the last
 * known coordinates, and a refusal without rationale is remembered so the next visit offers the
 * settings instead.
 */
public class ShoppingAddressHolder implements Consumer<PermissionResult> {
    public final ShoppingAddressSelectAct activity;

    public ShoppingAddressHolder(ShoppingAddressSelectAct activity) {
        this.activity = activity;
    }

    @Override
    public void accept(PermissionResult result) {
        if (result.granted) {
            LocationHelper.requestLocation(activity.getApplicationContext(), new ShoppingAddressLocationCallback(activity));
        } else if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(result.name)) {
            if (!result.shouldShowRequestPermissionRationale) {
                CacheUtils.putBoolean(Manifest.permission.ACCESS_COARSE_LOCATION, true);
            }
            activity.longitude = LocationHelper.getLastLongitude();
            activity.latitude = LocationHelper.getLastLatitude();
            activity.pageIndex = 1;
            activity.loadAddresses("", true);
        }
    }
}
