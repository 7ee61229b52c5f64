/*
 * Presenter for the McDonald main screen. refresh shows loading, posts an empty parameter map to
 * McDonaldApi.getMainInfo, and sends the result back to the callback view as data or a toast.
 */
package unnamed;

import asia.bluepay.client.business.module.mcdonald.bean.McDonaldMainBean;

import java.util.LinkedHashMap;
import java.util.Map;

public class McDonaldMainPresenter extends WeakViewPresenter<McDonaldMainView> implements IMcDonaldMainPresenter {
    public McDonaldMainPresenter() {
    }

    @Override
    public void refresh() {
        ((McDonaldMainView) this.getCallback()).showLoading();
        Map<String, Object> map = new LinkedHashMap<>();
        // The request runs on the computation scheduler, and results are observed on the main
        // thread. The view's bindToDestroyEvent transformer is applied, and its loading dialog is
        // handed to DialogObserver.
        ServiceClientFactory.getGatewayService(McDonaldApi.class).getMainInfo(map).subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get()).compose(((McDonaldMainView)this.getCallback()).bindToDestroyEvent()).subscribe(new DialogObserver(((McDonaldMainView)this.getCallback()).getLoadingDialog()) {
            public void onSuccess(Object result) {
                McDonaldMainBean bean = (McDonaldMainBean)result;
                // Only status BC200 counts as success. Any other status, including null, goes to
                // onFail with the wallet status message, which the view shows as a toast.
                if("BC200".equals(bean.getStatus())) {
                    ((McDonaldMainView)McDonaldMainPresenter.this.getCallback()).onMcDonaldInfo(bean.getData());
                } else {
                    this.onFail(bean.getStatus(), bean.getWalletStatusMsg());
                }

            }

            public void onFail(String status, String message) {
                ((McDonaldMainView)McDonaldMainPresenter.this.getCallback()).showToast(message);
            }
        });
    }
}
