/*
 * Turns an AA pay detail response into the detail screen held by the presenter's view. onData
 * picks one of four display states from the detail flags, checked in this order: money already
 * received, succeeded, expired, and otherwise still payable. Each state decides which of the tip,
 * pay button, credit tip and status views it touches and how the amount is colored. Title, user
 * name and amount text are then filled the same way in every state. An empty response, a no-data
 * result or a failure leaves the screen untouched.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.aapay.AAPayDetailActivity;
import asia.bluepay.client.business.module.aapay.AAPayDetailActivityPresenter;
import asia.bluepay.client.business.module.aapay.bean.AAPayDetailEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.bumptech.glide.Glide;

/**
 * Fills the AA pay detail screen from the response.
 */
public class AAPayDetailCallback extends DialogObserver<AAPayDetailEntity> {

    /**
     * Supplies both the target activity (through its view field) and the context used for image
     * loading.
     */
    public final AAPayDetailActivityPresenter presenter;

    public AAPayDetailCallback(AAPayDetailActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(AAPayDetailEntity entity) {
        // A null entity or null payload skips every update, so the screen keeps whatever it showed
        // before.
        if (entity != null && entity.getData() != null) {
            AAPayDetailEntity.AAPayDetail data = entity.getData();
            AAPayDetailActivity activity = presenter.view;
            // The avatar loads through the application context, with the default user icon as
            // placeholder. Skipping the memory cache means the image is not served from Glide's
            // in-memory copy.
            Glide.with(presenter.getContext().getApplicationContext())
                    .load(AppHelper.safeString(data.getIcon()))
                    .placeholder(R.drawable.user_default_icon)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .into(activity.mIvUserIcon);
            // Order matters: a record flagged as both received and succeeded shows the received
            // layout, because isGotMoney is tested first.
            if (data.isGotMoney()) {
                activity.mTvTip.setVisibility(View.VISIBLE);
                activity.mBtnPay.setVisibility(View.GONE);
                activity.mTvSupportCreditTip.setVisibility(View.GONE);
                activity.mTvStatus.setVisibility(View.GONE);
                StringUtils.setTextColor(activity, R.color.main_2d2f3b, activity.mTvMoneyLabel);
                StringUtils.setTextColor(activity, R.color.main_2d2f3b, activity.mTvMoney);
            } else if (data.isSucceed()) {
                activity.mTvTip.setVisibility(View.GONE);
                activity.mBtnPay.setVisibility(View.GONE);
                activity.mTvSupportCreditTip.setVisibility(View.GONE);
                activity.mTvStatus.setText(AppHelper.safeString(data.getStatusMsg()));
                StringUtils.setTextColor(activity, R.color.status_success_color, activity.mTvStatus);
                StringUtils.setTextColor(activity, R.color.main_2d2f3b, activity.mTvMoneyLabel);
                StringUtils.setTextColor(activity, R.color.main_2d2f3b, activity.mTvMoney);
            } else if (data.isOutDate()) {
                activity.mTvTip.setVisibility(View.GONE);
                activity.mBtnPay.setVisibility(View.GONE);
                activity.mTvSupportCreditTip.setVisibility(View.GONE);
                activity.mTvStatus.setText(AppHelper.safeString(data.getStatusMsg()));
                StringUtils.setTextColor(activity, R.color.system_info_msg_text_color, activity.mTvStatus);
                StringUtils.setTextColor(activity, R.color.system_info_msg_text_color, activity.mTvMoneyLabel);
                StringUtils.setTextColor(activity, R.color.system_info_msg_text_color, activity.mTvMoney);
            } else {
                activity.mTvTip.setVisibility(View.GONE);
                activity.mBtnPay.setVisibility(View.VISIBLE);
                activity.mTvSupportCreditTip.setVisibility(View.VISIBLE);
                activity.mTvStatus.setVisibility(View.GONE);
                StringUtils.setTextColor(activity, R.color.main_2d2f3b, activity.mTvMoneyLabel);
                StringUtils.setTextColor(activity, R.color.main_2d2f3b, activity.mTvMoney);
                activity.mBtnPay.setOnClickListener(new AAPayDetailClickListener(presenter, data));
            }
            // Runs after whichever branch was taken, so these three texts are refreshed in every
            // state.
            activity.mTvTitle.setText(AppHelper.safeString(data.getTransfer_msg()));
            activity.mTvUserName.setText(AppHelper.safeString(data.getName()));
            activity.mTvMoney.setText(AppHelper.safeString(data.getPrice()));
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
    }

    @Override
    public void onFail(String code, String message) {

    }
}
