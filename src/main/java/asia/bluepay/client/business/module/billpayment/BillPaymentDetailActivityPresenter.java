/*
 * Fills the bill payment detail screen from the parcelled child entry sent by the sub-list. It
 * sets the title, loads the icon with Glide, labels the manual-input row and, based on the product
 * pay type, shows one or both entry routes. A scan click tracks the event and opens the entry's
 * serviceId through the router. A manual-input click tracks the event and forwards the same entry
 * to the input screen. While attached, the presenter stays registered on the default EventBus so
 * that a FinishEvent closes the screen.
 */
package asia.bluepay.client.business.module.billpayment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.billpayment.bean.BillpaymentChildListEntity;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.BlueLog;
import unnamed.FinishEvent;

public class BillPaymentDetailActivityPresenter extends BeamBasePresenter<BillPaymentDetailActivity> implements View.OnClickListener {

    public BillpaymentChildListEntity detailEntity;

    @Override
    public void onCreate(@NonNull BillPaymentDetailActivity activity, Bundle savedInstanceState) {

    }

    @Override
    public void attachView(@NonNull BillPaymentDetailActivity activity) {
        this.activity = activity;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // When this extra is missing, nothing below runs and every view keeps its layout defaults.
        detailEntity = activity.getIntent().getParcelableExtra("billpayment_detail");
        if (detailEntity != null) {
            activity.titleText.setText(detailEntity.product_name);

            // Using the application context ties the Glide request to the app rather than to this
            // activity's lifecycle; the placeholder shows until barcode_pic loads.
            Glide.with(getContext().getApplicationContext())
                    .load(detailEntity.barcode_pic)
                    .placeholder(R.drawable.billpayment_detail_normal)
                    .dontAnimate()
                    .into(activity.iconImage);
            // When ref1 is present it becomes the label of the manual-input row; otherwise the
            // default string is used.
            if(!TextUtils.isEmpty(detailEntity.ref1)) {
                activity.inputTitleText.setText(detailEntity.ref1);
            }else {
                activity.inputTitleText.setText(R.string.billpayment_manual_input);
            }
            String prodoctPayType = detailEntity.product_pay_type;
            // Pay type "1" leaves only scanning and "2" leaves only manual input, each also hiding
            // the divider; "3" shows both rows; any other value leaves the layout as inflated.
            if ("1".equals(prodoctPayType)) {
                activity.manualInputLayout.setVisibility(View.GONE);
                activity.dividerLine.setVisibility(View.GONE);
            } else if ("2".equals(prodoctPayType)) {
                activity.scanBillLayout.setVisibility(View.GONE);
                activity.dividerLine.setVisibility(View.GONE);
            } else if ("3".equals(prodoctPayType)) {
                activity.manualInputLayout.setVisibility(View.VISIBLE);
                activity.scanBillLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // ThreadMode是执行的线程，我们设置为主线程(UI线程)
    public void onEventMainThread(FinishEvent eventBus) {
        activity.finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_billpayment_detail_scan_bill:
                Analytics.getInstance().trackEvent("page_bill_payment_sublist_scan", "view_bill_payment_sublist_scan",detailEntity.bill_payment_id);
                BlueLog.debug("/billpayment/", "点击的billpayment_id" + detailEntity.bill_payment_id);
                Analytics.getRouter().openService(activity, detailEntity.serviceId);
                break;
            case R.id.rl_billpayment_detail_manual_input:
                Analytics.getInstance().trackEvent("page_bill_payment_sublist_scan", "view_bill_payment_input",detailEntity.bill_payment_id);
                Intent intent = new Intent(activity, BillPaymentInputActivity.class);
                Bundle bundle = new Bundle();
                // The input presenter reads this parcel back under the "billpayment_input" key.
                bundle.putParcelable("billpayment_input", detailEntity);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                break;
        }
    }

    @Override
    public void detachView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
