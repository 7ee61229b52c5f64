/*
 * Routes the outcome of the goods detail request to MartGoodsDetailActivity. Both data and errors
 * hide the loading view and go through the static bindDetail, with null standing for a failed
 * load.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;

import asia.bluepay.wallet.mart.bean.MartGoodsDetail;
import asia.bluepay.wallet.mart.ui.MartGoodsDetailActivity;

/**
 * Shows the loaded goods detail; a failed load shows the empty view.
 */
public class GoodsDetailCallback extends ApiCallback<MartGoodsDetail> {
    public final MartGoodsDetailActivity activity;

    public GoodsDetailCallback(MartGoodsDetailActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onData(MartGoodsDetail detail) {
        activity.hideLoading();
        MartGoodsDetailActivity.bindDetail(activity, detail);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.hideLoading();
        MartGoodsDetailActivity.bindDetail(activity, null);
    }

    @Override
    public void onFail(String code, String msg) {
        // Unlike onError, this neither hides the loading view nor binds anything; it only toasts a
        // non-empty message.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg, 0);
        }
    }
}
