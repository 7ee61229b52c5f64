/*
 * On submit, shows loading and fetches user info, then hands the reply to TopUpBillsSubmitCallback
 * together with the activity's loading dialog.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.bills.activity.TopUpBillsDetailActivity;
import asia.bluepay.wallet.bills.presenter.TopUpBillsDetailActivityPresenter;

import java.util.LinkedHashMap;

public class TopUpBillsSubmitListener implements View.OnClickListener {
    public final TopUpBillsDetailActivityPresenter presenter;

    public TopUpBillsSubmitListener(TopUpBillsDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.showLoading(true);
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The email key is sent with an empty value.
        map.put("email", "");
        TopUpBillsDetailActivity activity = (TopUpBillsDetailActivity) presenter.view;
        // The request runs on the IO scheduler and its result is delivered on the main thread. It
        // passes through the activity's bindToDestroyEvent transformer before the callback
        // subscribes.
        WalletUtils.fetchUserInfo(map)
                .subscribeOn(Schedulers.IO)
                .observeOn(MainThreadScheduler.get())
                .compose(activity.bindToDestroyEvent())
                .subscribe(new TopUpBillsSubmitCallback(presenter, activity.getLoadingDialog()));
    }

}
