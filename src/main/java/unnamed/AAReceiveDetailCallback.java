/*
 * Fills the receive detail screen from the result passed to onData. It loads the user icon and
 * sets the message, then builds a title with both money amounts wrapped in click spans. It shows
 * either the order message or the received amount, depending on whether the entry is out of date.
 * The unpaid and finished lists each drive a tip label, a list view and an adapter held by the
 * presenter. Every view is reached through presenter.view, so the presenter must hold its view
 * when the result arrives; failure and no-data results change nothing here.
 */
package unnamed;

import android.app.Dialog;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.aapay.AAReceiveDetailActivity;
import asia.bluepay.client.business.module.aapay.AAReceiveDetailActivityPresenter;
import asia.bluepay.client.business.module.aapay.adapter.AAReceiveDetailAdapter;
import asia.bluepay.client.business.module.aapay.bean.AAReceiveDetailEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class AAReceiveDetailCallback extends DialogObserver {
    public final AAReceiveDetailActivityPresenter presenter;

    /**
     * The dialog goes to DialogObserver; the presenter supplies the view, the context and both
     * adapters used in onData.
     */
    public AAReceiveDetailCallback(AAReceiveDetailActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        // The cast expects an AAReceiveDetailEntity; a null result skips every view update and
        // leaves the screen as it was.
        AAReceiveDetailEntity entity = (AAReceiveDetailEntity) data;
        if (entity != null) {
            AAReceiveDetailActivity activity = presenter.view;
            // The image request uses the application context rather than the activity. The
            // placeholder shows while loading, and the memory cache is skipped for this icon.
            Glide.with(presenter.getContext().getApplicationContext())
                    .load(AppHelper.nullToEmpty(entity.getIcon()))
                    .placeholder(R.drawable.user_default_icon)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .into(activity.mIvUserIcon);
            activity.mTvMsg.setText(AppHelper.nullToEmpty(entity.getMsg()));

            // Title: "<pre><each money><body><total money>" with both amounts highlighted
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(activity.getString(R.string.aapay_receive_money_pre));
            // A null amount becomes an empty string before formatting, and the unit is added after
            // formatting so the span covers number and unit together.
            String eachMoney = WalletUtils.formatNumber(AppHelper.nullToEmpty(entity.getEachMoney()), false)
                    + activity.getString(R.string.aapay_receive_money_unit);
            SpannableString eachMoneyText = new SpannableString(eachMoney);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from spreading onto text appended right
            // after it, such as the body string.
            eachMoneyText.setSpan(new AASpanClickListener(presenter), 0, eachMoney.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            String totalMoney = WalletUtils.formatNumber(AppHelper.nullToEmpty(entity.getTotalMoney()), false)
                    + activity.getString(R.string.aapay_receive_money_unit);
            SpannableString totalMoneyText = new SpannableString(totalMoney);
            totalMoneyText.setSpan(new AASpanClickListener(presenter), 0, totalMoney.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(eachMoneyText);
            builder.append(activity.getString(R.string.aapay_receive_money_body));
            builder.append(totalMoneyText);
            activity.mTvReceiveTitleAA.setText(builder);

            // An out-of-date entry shows the order message in the info color instead of the
            // received amount.
            if (entity.isOutDate()) {
                activity.mTvReceiveMoney.setTextColor(
                        activity.getResources().getColor(R.color.system_info_msg_text_color));
                activity.mTvReceiveMoney.setText(AppHelper.nullToEmpty(entity.getOrderMsg()));
            } else {
                activity.mTvReceiveMoney.setTextColor(activity.getResources().getColor(R.color.main_2d2f3b));
                // The label, currency text and received amount are joined with nothing between
                // them; a null amount leaves just label and currency.
                activity.mTvReceiveMoney.setText(activity.getString(R.string.aapay_receive_text)
                        + activity.getString(R.string.pay_currency_text)
                        + AppHelper.nullToEmpty(entity.getReseverMoney()));
            }

            List<AAReceiveDetailEntity.AAReceive> payList = entity.getPayList();
            List<AAReceiveDetailEntity.AAReceive> finishedList = entity.getFinishedList();
            // An empty or null list hides its tip and list view. Otherwise the count fills the
            // tip's format, for example three unpaid entries put 3 into aapay_receive_will_pay.
            if (AppHelper.isEmpty(payList)) {
                activity.mTvTipNotPay.setVisibility(View.GONE);
                activity.mRvNotPay.setVisibility(View.GONE);
            } else {
                activity.mTvTipNotPay.setVisibility(View.VISIBLE);
                activity.mTvTipNotPay.setText(String.format(activity.getString(R.string.aapay_receive_will_pay),
                        payList.size()));
                activity.mRvNotPay.setVisibility(View.VISIBLE);
                AAReceiveDetailAdapter notPayAdapter = presenter.notPayAdapter;
                // The adapter's list may start null. Entries are appended after any rows it
                // already holds, so a second result adds to the earlier rows rather than replacing
                // them.
                if (notPayAdapter.receives == null) {
                    notPayAdapter.receives = new ArrayList<>();
                }
                notPayAdapter.receives.addAll(payList);
                notPayAdapter.notifyDataSetChanged();
            }
            // Same steps as the unpaid list, using the finished tip, list view and
            // finishedAdapter.
            if (AppHelper.isEmpty(finishedList)) {
                activity.mTvTipFinished.setVisibility(View.GONE);
                activity.mRvFinished.setVisibility(View.GONE);
            } else {
                activity.mTvTipFinished.setVisibility(View.VISIBLE);
                activity.mTvTipFinished.setText(String.format(activity.getString(R.string.aapay_receive_finished),
                        finishedList.size()));
                activity.mRvFinished.setVisibility(View.VISIBLE);
                AAReceiveDetailAdapter finishedAdapter = presenter.finishedAdapter;
                if (finishedAdapter.receives == null) {
                    finishedAdapter.receives = new ArrayList<>();
                }
                finishedAdapter.receives.addAll(finishedList);
                finishedAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Left empty, so a failure or no-data result makes no change to this screen from this class.
     */
    @Override
    public void onFail(String code, String errorMsg) {

    }

    @Override
    public void onNoData(BlueNoDataException exception) {

    }
}
