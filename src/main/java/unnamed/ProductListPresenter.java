/*
 * Loads products for a device id, first from a local cache and then from the gateway, saving the
 * network response to the cache. Each response is turned into a category list off the main thread
 * and delivered to the callback on the main thread; a failure delivers null instead.
 */
package unnamed;

import android.annotation.SuppressLint;

import asia.bluepay.wallet.home.bean.VmProductListResp;

import java.util.List;

public class ProductListPresenter extends WeakViewPresenter<ProductListCallback> implements SelectionView {

    @SuppressLint("CheckResult")
    @Override
    public void selectIndex(int selectIndex) {
        VmProductCache productCache = VmProductCache.Companion.INSTANCE;

        // The selected index is used directly as the device id.
        final long vmId = selectIndex;

        // Concatenation keeps the cached result ahead of the network one, so one selection may
        // call the callback twice.
        Observable2.concat(
                Observable2.create((Emitter<VmProductListResp> e) -> productCache.loadCachedProducts(vmId, e)),
                StringUtils.unwrapResponse(ServiceClientFactory
                        .getGatewayService(HomeApi.class)
                        .getGoodsByDeviceId(vmId))
                        .doOnNext((VmProductListResp resp) -> productCache.saveProductList(vmId, resp))
        )
                .map(resp -> productCache.buildCategoryList(resp))
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread(), true)
                .compose(callback.bindToDestroyEvent())
                .subscribe(
                        list -> {
                            if (hasCallback()) {
                                callback.onRequestProductListCompleted(list);
                            }
                        },
                        new ErrorConsumer((e1, e2) -> {
                            if (hasCallback()) {
                                callback.onRequestProductListCompleted(null);
                            }
                        })
                );
    }

}
