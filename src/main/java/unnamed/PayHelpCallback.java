/*
 * Turns the pay-help FAQ response into PayHelpEntity rows and passes them to
 * PayHelpActivity.updateList; no-data and failure both pass null instead of a list.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.cashier.activity.PayHelpActivity;
import asia.bluepay.wallet.cashier.bean.PayHelpEntity;
import asia.bluepay.wallet.cashier.bean.PayHelpFaqResp;

import java.util.ArrayList;

public class PayHelpCallback extends DialogObserver {
    public final PayHelpActivity activity;

    public PayHelpCallback(PayHelpActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        PayHelpFaqResp payHelpFaqResp = (PayHelpFaqResp) data;
        ArrayList<PayHelpEntity> payHelpList = new ArrayList<>();
        // A null response or a null data list yields an empty list, so success always passes a
        // list, possibly empty, while the error paths pass null.
        if (!(payHelpFaqResp == null || payHelpFaqResp.getData() == null)) {
            for (PayHelpFaqResp.DataBean dataBean : payHelpFaqResp.getData()) {
                PayHelpEntity entity = new PayHelpEntity();
                entity.setIconUrl(dataBean.getPic());
                entity.setTitle(dataBean.getTitle());
                entity.setSubTitle(dataBean.getStepDes());
                entity.setJumpUrl(dataBean.getUrl());
                // Every FAQ row is marked as not an add-bank entry; pic, title, stepDes and url
                // map to the icon, title, subtitle and jump url.
                entity.setAddBank(false);
                payHelpList.add(entity);
            }
        }
        PayHelpActivity.updateList(this.activity, payHelpList);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        PayHelpActivity.updateList(this.activity, null);
    }

    @Override
    public void onFail(String errorCode, String errMsg) {
        PayHelpActivity.updateList(this.activity, null);
    }
}
