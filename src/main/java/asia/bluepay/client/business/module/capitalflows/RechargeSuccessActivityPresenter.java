/*
 * Fills the recharge result screen from Intent extras and routes the finish button to the next
 * screen. attachView casts the view to RechargeSuccessActivity, reads its extras, and sets each
 * widget only when its extra is non-empty, so empty or missing extras leave the layout's defaults
 * in place. It also records in tag whether a title extra arrived. finishAndNavigate reads that tag
 * to pick TransferMainActivity or MainActivity and then finishes, so attachView must run before a
 * click for the choice to match the extras.
 */
package asia.bluepay.client.business.module.capitalflows;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.transfer.TransferMainActivity;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.wallet.main.MainActivity;

import unnamed.BasePresenter;

public class RechargeSuccessActivityPresenter extends BasePresenter implements View.OnClickListener {

    /**
     * Set only in attachView when the title extra is non-empty, and never reset afterwards, so it
     * stays false unless a title arrived.
     */
    public boolean tag = false;

    @Override
    public void onDestroy() { }

    @Override
    public void attachView(@NonNull Object view) {
        this.view = (RechargeSuccessActivity) view;
        //设置标题
        String titleStr = ((RechargeSuccessActivity)this.view).getIntent().getStringExtra("key_result_title");
        String payName = ((RechargeSuccessActivity)this.view).getIntent().getStringExtra("key_pay_name");
        String payAmount = ((RechargeSuccessActivity)this.view).getIntent().getStringExtra("key_pay_amount");
        String payCard = ((RechargeSuccessActivity)this.view).getIntent().getStringExtra("key_pay_card");
        String finishTime = ((RechargeSuccessActivity)this.view).getIntent().getStringExtra("key_pay_finish_time");
        String paymentType = ((RechargeSuccessActivity)this.view).getIntent().getStringExtra("0");

        // 标题Title 手动设置
        if (!TextUtils.isEmpty(titleStr)) {
            tag = true;
            ((RechargeSuccessActivity)this.view).getActionBarView().setTitle(titleStr);
        }

        if (!TextUtils.isEmpty(payName)) {
            ((RechargeSuccessActivity)this.view).nameText.setText(payName);
        }

        if (!TextUtils.isEmpty(payAmount)) {
            ((RechargeSuccessActivity)this.view).amountText.setText(payAmount);
        }

        // The card number view is made visible only when a card extra exists; otherwise it keeps
        // whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(payCard)) {
            ((RechargeSuccessActivity)this.view).cardNumText.setVisibility(View.VISIBLE);
            ((RechargeSuccessActivity)this.view).cardNumText.setText(payCard);
        }

        // 按支付类型显示完成时间
        if (!TextUtils.isEmpty(finishTime)) {
            // With a payment type the text depends on the type; without one the generic
            // finish-time string is formatted with finishTime.
            if (!TextUtils.isEmpty(paymentType)) {
                // Only the "3" branch uses this string, but it is fetched for every type.
                String timeStr = ((RechargeSuccessActivity)this.view).getString(R.string.recharge_transfer_result_finish_time);
                switch (paymentType) {
                    // Shows the fixed real-time text and ignores the finishTime value.
                    case "0": {
                        ((RechargeSuccessActivity) this.view).finishTimeText.setText(R.string.transfer_confirm_real_time_transfer);
                        break;
                    }
                    // For example, type "2" with finishTime "12:30" formats
                    // withdraw_success_finish_time with "12:30".
                    case "2": {
                        String time = ((RechargeSuccessActivity) this.view).getString(R.string.withdraw_success_finish_time);
                        ((RechargeSuccessActivity) this.view).finishTimeText.setText(String.format(time, finishTime));
                        break;
                    }
                    case "3": {
                        ((RechargeSuccessActivity) this.view).finishTimeText.setText(String.format(timeStr, finishTime));
                        break;
                    }
                    // Same fixed text as "0", but this type also hides both divider lines and the
                    // whole finish row.
                    case "4": {
                        ((RechargeSuccessActivity) this.view).finishTimeText.setText(R.string.transfer_confirm_real_time_transfer);
                        ((RechargeSuccessActivity) this.view).line1.setVisibility(View.GONE);
                        ((RechargeSuccessActivity)this.view).line2.setVisibility(View.GONE);
                        ((RechargeSuccessActivity)this.view).finishLayout.setVisibility(View.GONE);
                        break;
                    }
                    // Any other type leaves finishTimeText as the layout set it.
                    default:
                        break;
                }
            } else {
                String time = String.format(((RechargeSuccessActivity) this.view).getString(R.string.recharge_transfer_result_finish_time), finishTime);
                ((RechargeSuccessActivity) this.view).finishTimeText.setText(time);
            }
        }
    }

    /**
     * 完成
     */
    public void finishAndNavigate() {
        // A title extra leads to the transfer screen; no title leads to the main screen.
        if (this.tag) {
            AppEvent.startActivity((RechargeSuccessActivity)this.view, TransferMainActivity.class);
        } else {
            AppEvent.startActivity((RechargeSuccessActivity)this.view, MainActivity.class);
        }
        ((RechargeSuccessActivity)this.view).finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The finish button is the only view whose clicks this presenter acts on; other ids
            // fall through.
            case R.id.btn_recharge_success_finish: {
                finishAndNavigate();
                break;
            }
        }
    }

}
