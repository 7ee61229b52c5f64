/*
 * Binds RedPackDetailActivity's views under a root view into the activity's public fields and
 * wires the continue-send view's click to activity.onContinueSend. The constructor keeps the
 * activity and the clicked view so that unbind can null the fields and detach the listener. Create
 * it on the UI thread after inflation. unbind works once; a second call throws
 * IllegalStateException.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.MaxCountCharTextView;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import butterknife.Unbinder;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import unnamed.ViewClickListener;
import unnamed.ViewFinder;

public class RedPackDetailActivity_ViewBinding implements Unbinder {
    public RedPackDetailActivity activity;
    /**
     * Kept only so that unbind can remove the click listener it set.
     */
    public View continueSendView;

    @UiThread
    public RedPackDetailActivity_ViewBinding(final RedPackDetailActivity activity, View view) {
        this.activity = activity;
        activity.mLayoutRefresh = ViewFinder.findRequiredViewAsType(view, R.id.layout_refresh, "field 'mLayoutRefresh'", BlueSmartRefreshLayout.class);
        activity.mSendUserIcon = ViewFinder.findRequiredViewAsType(view, R.id.iv_send_user_icon, "field 'mSendUserIcon'", CircleImageView.class);
        activity.mSendUserName = ViewFinder.findRequiredViewAsType(view, R.id.tv_send_user_name, "field 'mSendUserName'", MaxCountCharTextView.class);
        activity.mRedPackType = ViewFinder.findRequiredViewAsType(view, R.id.tv_red_pack_type, "field 'mRedPackType'", TextView.class);
        activity.mTvWish = ViewFinder.findRequiredViewAsType(view, R.id.tv_wish, "field 'mTvWish'", TextView.class);
        activity.mTvDetailMsg = ViewFinder.findRequiredViewAsType(view, R.id.tv_detail_msg, "field 'mTvDetailMsg'", TextView.class);


        activity.mRecyclerView = ViewFinder.findRequiredViewAsType(view, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        // Lookup and cast are split so that the untyped View can be stored and given the listener;
        // the description names both the field and the handler method.
        View continueButton = ViewFinder.findRequiredView(view, R.id.tv_red_pack_send_continue, "field 'mTvRedPackSendContinue' and method 'onContinueSend'");
        activity.mTvRedPackSendContinue = ViewFinder.castView(continueButton, R.id.tv_red_pack_send_continue, "field 'mTvRedPackSendContinue'", TextView.class);
        continueSendView = continueButton;
        // Clicks go to the same onContinueSend handler that the activity marks with @OnClick.
        continueButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                // Refers to the final constructor parameter, not the field, so the click still
                // reaches the activity after this.activity is nulled, until unbind removes the
                // listener.
                activity.onContinueSend();
            }
        });
        activity.mTvMoneyLabel = ViewFinder.findRequiredViewAsType(view, R.id.tv_money_label, "field 'mTvMoneyLabel'", TextView.class);
        activity.mTvRedPackReceivedAmount = ViewFinder.findRequiredViewAsType(view, R.id.tv_red_pack_received_amount, "field 'mTvRedPackReceivedAmount'", TextView.class);
        activity.mArlMoneyReceived = ViewFinder.findRequiredViewAsType(view, R.id.arl_money_received, "field 'mArlMoneyReceived'", AutoRelativeLayout.class);
        // layout_header is the view that the presenter's adjustHeaderLayout reads and resizes.
        activity.layout_header= ViewFinder.findRequiredViewAsType(view, R.id.layout_header, "field 'layout_header'",  AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPackDetailActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second unbind throws at the check above.
        this.activity = null;
        activity.mSendUserIcon = null;
        activity.mSendUserName = null;
        activity.mRedPackType = null;
        activity.mTvWish = null;
        activity.mTvDetailMsg = null;
        activity.mRecyclerView = null;
        activity.mTvRedPackSendContinue = null;
        activity.mTvMoneyLabel = null;
        activity.mTvRedPackReceivedAmount = null;
        activity.mArlMoneyReceived = null;
        activity.layout_header = null;



        // Detaching the listener stops the retained view from calling back into the activity; the
        // reference is then dropped.
        continueSendView.setOnClickListener(null);
        continueSendView = null;
    }
}
