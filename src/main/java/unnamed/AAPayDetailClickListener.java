/*
 * On a pay tap, stores the chosen detail on the presenter, shows loading and requests pay info,
 * then logs an analytics event; the response goes to a PayInfoObserver built from the presenter,
 * its loading dialog and the trade id.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.aapay.AAPayDetailActivity;
import asia.bluepay.client.business.module.aapay.AAPayDetailActivityPresenter;
import asia.bluepay.client.business.module.aapay.bean.AAPayDetailEntity;

public class AAPayDetailClickListener implements View.OnClickListener {
    public final AAPayDetailEntity.AAPayDetail detail;
    public final AAPayDetailActivityPresenter presenter;

    public AAPayDetailClickListener(AAPayDetailActivityPresenter presenter, AAPayDetailEntity.AAPayDetail detail) {
        this.presenter = presenter;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        AAPayDetailActivityPresenter presenter = this.presenter;
        // Set before the request starts, so presenter.detail already holds this row when any
        // response arrives.
        presenter.detail = this.detail;
        String tradeId = presenter.tradeId;
        presenter.setLoading(true);
        // presenter.view must be an AAPayDetailActivity or the casts throw ClassCastException;
        // bindToLifecycle ties the subscription to that activity.
        StringUtils.applySchedulers(ApiClient.Holder.INSTANCE.requestPayInfo("55")).compose(((AAPayDetailActivity) presenter.view).bindToLifecycle()).subscribe(new PayInfoObserver(presenter, ((AAPayDetailActivity) presenter.view).getLoadingDialog(), tradeId, "pay_info"));
        Analytics.getInstance().onEvent("aa_history_detail_pay", "view_aa_history_pay", null);
    }
}
