/*
 * Fills the detail screen from a RedPackMoneyDetailEntity when a request succeeds. Header fields
 * go into views reached through presenter.view cast to RedPackDetailActivity, so the presenter
 * must be attached to that activity before a reply arrives. The entity's detail rows are appended
 * to presenter.moneyAdapter. No-data and failure replies leave the screen as it is.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.moneypacket.RedPackDetailActivity;
import asia.bluepay.client.business.module.moneypacket.RedPackDetailActivityPresenter;
import asia.bluepay.client.business.module.moneypacket.adapter.RedPackMoneyDetailAdapter;
import asia.bluepay.client.business.module.moneypacket.bean.RedPackMoneyDetailEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.bumptech.glide.Glide;

import java.util.List;

public class RedPackDetailCallback extends DialogObserver<RedPackMoneyDetailEntity> {
    private final RedPackDetailActivityPresenter presenter;

    public RedPackDetailCallback(RedPackDetailActivityPresenter presenter, Dialog view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onSuccess(RedPackMoneyDetailEntity response) {
        RedPackDetailActivityPresenter presenter = this.presenter;
        // A null response skips every update, so the views and adapter stay as they were.
        if (response != null) {
            // INVISIBLE rather than GONE keeps the view's space, so neighbouring views don't shift
            // when it is hidden.
            if (response.isContinueSend()) {
                ((RedPackDetailActivity) presenter.view).mTvRedPackSendContinue.setVisibility(View.VISIBLE);
            } else {
                ((RedPackDetailActivity) presenter.view).mTvRedPackSendContinue.setVisibility(View.INVISIBLE);
            }
            // Loading with the application context ties the request to the app rather than to the
            // activity's lifecycle. skipMemoryCache(true) keeps this avatar out of Glide's memory
            // cache, the placeholder shows until the image arrives, and dontAnimate drops the
            // fade-in.
            Glide.with(presenter.getContext().getApplicationContext())
                    .load(AppHelper.nullToEmpty((Object) response.getSendUserImgUrl()))
                    .placeholder(R.drawable.user_default_icon)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .into(((RedPackDetailActivity) presenter.view).mSendUserIcon);
            ((RedPackDetailActivity) presenter.view).mSendUserName.setContent(AppHelper.nullToEmpty((Object) response.getSendUserName()));
            ((RedPackDetailActivity) presenter.view).mTvWish.setText(AppHelper.nullToEmpty((Object) response.getPacketScription()));
            ((RedPackDetailActivity) presenter.view).mTvDetailMsg.setText(AppHelper.nullToEmpty((Object) response.getDetailMsg()));
            ((RedPackDetailActivity) presenter.view).mRedPackType.setVisibility(View.VISIBLE);
            ((RedPackDetailActivity) presenter.view).mRedPackType.setText(AppHelper.nullToEmpty((Object) response.getTypeName()));
            // The amount is compared as text. Null, "" and "0" take the else branch, but "0.00" is
            // not equal to "0" and is shown with the currency label. In the else branch the row is
            // set GONE and a HeaderHeightRunnable is posted to mTvWish, so it runs later on the UI
            // thread rather than inside this call.
            if (!TextUtils.isEmpty(response.getMyReceiveMoney()) && !response.getMyReceiveMoney().equals("0")) {
                ((RedPackDetailActivity) presenter.view).mArlMoneyReceived.setVisibility(View.VISIBLE);
                ((RedPackDetailActivity) presenter.view).mTvMoneyLabel.setVisibility(View.VISIBLE);
                RedPackDetailActivity activity = (RedPackDetailActivity) presenter.view;
                activity.mTvMoneyLabel.setText(activity.getString(R.string.pay_currency_text));
                ((RedPackDetailActivity) presenter.view).mTvRedPackReceivedAmount.setText(response.getMyReceiveMoney());
            } else {
                ((RedPackDetailActivity) presenter.view).mArlMoneyReceived.setVisibility(View.GONE);
                ((RedPackDetailActivity) presenter.view).mTvWish.post(new HeaderHeightRunnable(presenter));
            }
            // Rows are appended to whatever dataList already holds, so a second successful reply
            // adds its rows after the first ones. notifyDataSetChanged then rebinds the whole
            // list.
            List<RedPackMoneyDetailEntity.RedPacketDetailsListEntity> redPacketDetailsList = response.getRedPacketDetailsList();
            RedPackMoneyDetailAdapter adapter = presenter.moneyAdapter;
            adapter.dataList.addAll(redPacketDetailsList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A no-data reply changes nothing, so earlier rows and view contents stay.
     */
    @Override public void onNoData(BlueNoDataException e) {}

    /**
     * Failures are dropped here too, and the screen keeps its current content.
     */
    @Override public void onFail(String code, String message) {}
}
