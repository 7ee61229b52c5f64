/*
 * Presenter for a map-based delivery address picker. The map reports the chosen group, source and
 * current address ids through onAddressSelected, and each marker update triggers
 * requestAddressList for a point. For address types 1 and 5, it first fetches the device's last
 * location, recentres the camera, and then searches. Each search cancels the previous one, sends
 * the device location and target point to the gateway, marks the current address with status 1 and
 * the nearest remaining one with status 2, and then passes the list, a no-data notice or an error
 * to the view on the main thread.
 */
package unnamed;

import android.location.Location;
import android.text.TextUtils;
import android.widget.Toast;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.orders.entity.ShoppingDeliveryAddressResp;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.norvevik.g.maps.model.LatLng;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

public class DeliveryAddressPresenter extends WeakViewPresenter<DeliveryAddressView> implements MapLocationCallback {
    /**
     * Set only from the device's last location for address types 1 and 5; while null, the search
     * sends empty longitude and latitude.
     */
    public LatLng currentLocation;
    public String groupId;
    public String sourceAddressId;
    public String currentAddressId;
    /**
     * Set only for address types other than 1 and 5, and kept for later searches until replaced.
     */
    public String selectAddressId;

    /**
     * The in-flight search, stored in onSubscribe so that the next request can cancel it.
     */
    public Disposable2 disposable;

    @Override
    public LatLng getCenter() {
        return currentLocation;
    }

    @Override
    public void onAddressSelected(String groupId, String sourceAddressId, String currentAddressId) {
        this.groupId = groupId;
        this.sourceAddressId = sourceAddressId;
        this.currentAddressId = currentAddressId;
    }

    @Override
    public void onMarkerUpdate(final int addressType, final LatLng latLng, String addressId) {
        // Types 1 and 5 refresh the device location before searching; every other type records
        // addressId as the selection and searches at once.
        if (addressType == 1 || addressType == 5) {
            LocationHelper.getLastLocation(AppContextHolder.getAppContext(), (Location location) -> {
                if (location != null) {
                    currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
                    // move camera to current address
                    callback.moveCenterInCamera(currentLocation);
                } else {
                    callback.updateMapCameraToDefault();
                }
                // The search runs only if a view is still attached when the location callback
                // returns.
                if (hasCallback()) {
                    requestAddressList(addressType, latLng);
                }
            });
        } else {
            selectAddressId = addressId;
            requestAddressList(addressType, latLng);
        }
    }

    public final void requestAddressList(final int addressType, LatLng latLng) {
        // Cancelling the earlier search keeps an older, slower response from overwriting the newer
        // list.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // Unknown positions are sent as empty strings, so all four coordinate keys are always
        // present.
        String originalLng = "";
        String originalLat = "";
        if (currentLocation != null) {
            originalLng = String.valueOf(currentLocation.getLongitude());
            originalLat = String.valueOf(currentLocation.getLatitude());
        }
        String findLng = "";
        String findLat = "";
        if (latLng != null) {
            findLng = String.valueOf(latLng.getLongitude());
            findLat = String.valueOf(latLng.getLatitude());
        }
        // Snapshots taken before the asynchronous call; currentAddressId, by contrast, is read
        // from the field inside flatMap when the response arrives.
        final String groupId = this.groupId;
        final String sourceAddressId = this.sourceAddressId;
        final String selectAddressId = this.selectAddressId;

        ShoppingWalletApi shoppingWalletService = ServiceClientFactory.getGatewayService(ShoppingWalletApi.class);
        HashMap<String, Object> searchMap = new HashMap<>();
        searchMap.put("longitude", originalLng);
        searchMap.put("latitude", originalLat);
        searchMap.put("findLongitude", findLng);
        searchMap.put("findLatitude", findLat);
        // The optional ids are sent only when non-empty.
        if (!TextUtils.isEmpty(selectAddressId)) {
            searchMap.put("selectAddressId", selectAddressId);
        }
        if (!TextUtils.isEmpty(sourceAddressId)) {
            searchMap.put("sourceAddressId", sourceAddressId);
        }
        if (!TextUtils.isEmpty(groupId)) {
            searchMap.put("groupId", groupId);
        }
        shoppingWalletService.getDeliverySearch(searchMap)
                .subscribeOn(Schedulers.computation())
                .compose(callback.bindToDestroyEvent())
                .flatMap((Function<ShoppingDeliveryAddressResp, ObservableSource<List<ShoppingDeliveryAddressResp.DataBean.AddressListBean>>>) resp -> {
                    // A missing data object or list becomes a NO_DATA error that reaches onNoData;
                    // an empty list is passed on unchanged to onData.
                    if (resp.getData() != null && resp.getData().getAddressList() != null) {
                        List<ShoppingDeliveryAddressResp.DataBean.AddressListBean> addressList = resp.getData().getAddressList();
                        if (addressList.size() > 0) {
                            int selectedIndex = -1;
                            float minDistance = Float.MAX_VALUE;
                            for (int i = 0; i < addressList.size(); i++) {
                                ShoppingDeliveryAddressResp.DataBean.AddressListBean addressBean = addressList.get(i);
                                // The address the user already has is marked with status 1.
                                if (currentAddressId != null && currentAddressId.equals(addressBean.getAddressId())) {
                                    // enabled the current address
                                    addressBean.setStatus(1);
                                }
                                // A distance that is null or not a number throws here, and the
                                // error ends in onError and callback.updateError.
                                float distance = Float.parseFloat(addressBean.getDistance());
                                // The strict comparison keeps the first of equal minimums, so
                                // distances "3.2", "1.5", "1.5" select index 1.
                                if (distance < minDistance) {
                                    selectedIndex = i;
                                    minDistance = distance;
                                }
                            }
                            if (selectedIndex != -1) {
                                ShoppingDeliveryAddressResp.DataBean.AddressListBean selectedBean = addressList.get(selectedIndex);
                                // If the nearest address is the current one, it keeps status 1 and
                                // no other entry gets status 2.
                                if (selectedBean.getStatus() != 1) { // not the current address
                                    // set the nearest to selected
                                    selectedBean.setStatus(2);
                                }
                            }
                        }
                        return f63.just(resp.getData().getAddressList());
                    } else {
                        EnumStatus status = EnumStatus.NO_DATA;
                        BlueNoDataException exception = new BlueNoDataException(status.code, status.desc);
                        return Observable2.wrap(Observable.<List<ShoppingDeliveryAddressResp.DataBean.AddressListBean>>error(exception));
                    }
                })
                .observeOn(MainThreadScheduler.get())
                .subscribe(new DialogObserver(null) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        DeliveryAddressPresenter.this.disposable = Disposable2.wrap(disposable);
                    }

                    @Override
                    public void onNoData(BlueNoDataException exception) {
                        DeliveryAddressPresenter.this.callback.updateNoDate();
                    }

                    @Override
                    public void onData(Object data) {
                        // Raw cast of the address list emitted by flatMap.
                        List list = (List) data;
                        DeliveryAddressPresenter.this.callback.updateAddressList(addressType, list);
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        DeliveryAddressPresenter.this.callback.updateError();
                    }

                    @Override
                    public void onFail(String resultCode, String resultMessage) {
                        // A business failure only shows the server message; the view gets no
                        // update callback.
                        ToastUtils.show(resultMessage, Toast.LENGTH_SHORT);
                    }
                });
    }
}
