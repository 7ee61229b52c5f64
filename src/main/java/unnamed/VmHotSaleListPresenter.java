package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads one vending machine's goods for the hot sale pages (api vm/getGoodsByDeviceIdV2) and hands
 * the machine and its goods to the view. The call is named showError by ErrorCallback.
 */
public class VmHotSaleListPresenter extends WeakViewPresenter<VendingMachineView> implements ErrorCallback {

    /** Loads the goods of machine vmId of the given type, with topSkuId first. */
    @SuppressLint("CheckResult")
    @Override
    public void showError(String vmId, String type, String topSkuId) {
        String lat = "";
        String lng = "";
        if (AppHelper.hasLocationAccess(AppContextHolder.getAppContext())) {
            lat = LocationHelper.getLatitude();
            lng = LocationHelper.getLongitude();
        }
        StringUtils.wrapCall(ApiFactory.getGatewayService(HomeApi.class)
                        .getGoodsByDeviceIdV2(vmId, lng, lat, type, topSkuId))
                .subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(callback.bindToDestroyEvent())
                .subscribe(resp -> {
                    if (hasCallback()) {
                        callback.updateVmInfoUi(resp.getVmInfo());
                        callback.updateProductListUi(resp.getGoods());
                    }
                }, new ErrorConsumer((code, msg) -> {
                    if (hasCallback()) {
                        if (!TextUtils.isEmpty(msg)) {
                            callback.showToast(msg);
                        }
                        callback.updateProductListUi(null);
                    }
                }));
    }
}
