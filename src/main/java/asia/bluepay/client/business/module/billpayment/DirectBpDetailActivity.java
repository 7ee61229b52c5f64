/*
 * Shows the details of one direct bill (product name, icon and two key/value lists) and lets the
 * user pay it. The bill and its parent list entity arrive as Intent extras written by start and
 * read back in initView. Tapping pay can first show a confirmation dialog with the bill's alert
 * message. Payment then sends the save-bill request through submitDirectBill and opens the cashier
 * through startCashierPayment. The cashier's failure and error callbacks route to the pay result
 * screen.
 */
package asia.bluepay.client.business.module.billpayment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.billpayment.bean.BillpaymentChildListEntity;
import asia.bluepay.client.business.module.billpayment.bean.DataSpBean;
import asia.bluepay.client.business.module.billpayment.bean.DirectBpDetail;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.client.databinding.ActivityBpDetail2Binding;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.baseactivity.BaseBindingWalletActivity;
import asia.bluepay.wallet.service.cashier.ICashierService;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.ConfirmDialog;
import unnamed.DialogObserver;
import unnamed.ListItem;
import unnamed.MainThreadScheduler;
import unnamed.StringUtils;
import unnamed.UserConfig;
import unnamed.WalletUtils;
import unnamed.Schedulers;

public class DirectBpDetailActivity extends BaseBindingWalletActivity<ActivityBpDetail2Binding> {

    /**
     * Read from the "bill" extra in initView and used again when paying; it is null when the extra
     * is missing.
     */
    public DirectBpDetail detail;


    public BillpaymentChildListEntity entity;

    /**
     * The extra keys "bill" and "p" must match the keys initView reads back, or detail and entity
     * come back null.
     */
    public static void start(Context context, BillpaymentChildListEntity entity, DirectBpDetail bill) {
        Intent intent = new Intent(context, DirectBpDetailActivity.class);
        intent.putExtra("bill", bill);
        intent.putExtra("p", entity);
        context.startActivity(intent);
    }

    @Override
    public ActivityBpDetail2Binding createViewBinding(@NonNull LayoutInflater inflater) {
        return ActivityBpDetail2Binding.inflate(inflater);
    }

    @Override
    public void initView() {
        getActionBarView().setStyle(1);
        getActionBarView().setTitle(R.string.top_up_bill_of_payment);
        // The alert dialog appears only when the alert message has at least two characters;
        // otherwise payment starts at once. In both paths the submit request is sent and the
        // cashier is opened right after it, without waiting for the submit response.
        binding.pay.setOnClickListener((v) -> {
            if (detail.getAlertMsg() != null && detail.getAlertMsg().length() > 1) {
                ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
                params.context = this;
                params.message = detail.getAlertMsg();
                // Only the OK button carries this listener, so the bill is submitted and paid only
                // after the user confirms.
                DialogInterface.OnClickListener listener = (dialogInterface, which) -> {
                    submitDirectBill();
                    startCashierPayment();
                };
                params.positiveText = params.context.getResources().getString(R.string.ok);
                params.positiveListener = listener;
                ConfirmDialog dialog = new ConfirmDialog(params.context, null);
                dialog.setCancelable(params.cancelable);
                dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
                dialog.setOnCancelListener(params.onCancelListener);
                dialog.setOnDismissListener(params.onDismissListener);
                DialogInterface.OnKeyListener keyListener = params.onKeyListener;
                if (keyListener != null) {
                    dialog.setOnKeyListener(keyListener);
                }
                dialog.params = params;
                dialog.show();
            } else {
                submitDirectBill();
                startCashierPayment();
            }
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerSp.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The extras are read only after the click listener is set, which is fine because the
        // listener reads detail only when clicked.
        detail = getIntent().getParcelableExtra("bill");
        entity = getIntent().getParcelableExtra("p");
        List<ListItem> billDetails = null;
        if (detail != null) {
            // When detail is null, both adapters are given a null list instead of a wrapped one.
            billDetails = ListItem.wrapAll(detail.getData(), 0);
            binding.pname.setText(detail.getProductName());
            Glide.with(getApplicationContext()).load(detail.getProductIcon()).into(binding.pIcon);
        }
        binding.recycler.setAdapter(new BillDetailAdapter(billDetails));

        List<ListItem> spBillDetails = null;
        // The special list is wrapped only when the bill has a non-empty spData collection.
        if (detail != null && !AppHelper.isEmptyCollection(detail.getSpData())) {
            spBillDetails = ListItem.wrapAll(detail.getSpData(), 0);
        }
        binding.recyclerSp.setAdapter(new SpBillAdapter(spBillDetails));

        //默认为选中状态
        if (detail != null && !TextUtils.isEmpty(detail.getRes0()) && "0".equals(detail.getRes0())) {

            binding.rlSaveBills.setVisibility(View.VISIBLE);
            binding.cbSaveBills.setChecked(true);

            // The text next to the checkbox only explains saving; its dialog has no positive
            // action, so it never changes the checkbox.
            binding.tvSaveBills.setOnClickListener((v) -> {
                ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
                params.context = this;
                params.message = params.context.getResources().getString(R.string.bills_save_tips);
                params.positiveText = params.context.getResources().getString(R.string.ok);
                params.positiveListener = null;
                ConfirmDialog dialog = new ConfirmDialog(params.context, null);
                dialog.setCancelable(params.cancelable);
                dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
                dialog.setOnCancelListener(params.onCancelListener);
                dialog.setOnDismissListener(params.onDismissListener);
                DialogInterface.OnKeyListener keyListener = params.onKeyListener;
                if (keyListener != null) {
                    dialog.setOnKeyListener(keyListener);
                }
                dialog.params = params;
                dialog.show();
            });
        } else {  //默认为不选中
            // With the row hidden and the box unchecked, submitDirectBill always sends the "2"
            // flag for these bills.
            binding.rlSaveBills.setVisibility(View.GONE);
            binding.cbSaveBills.setChecked(false);
        }
    }

    /**
     * Sends the bill's product id and a save flag taken from the checkbox: "1" when checked, "2"
     * when not. The request runs on the computation scheduler, and its result comes back on the
     * main thread. It is bound to the activity lifecycle, and every callback is empty, so the
     * outcome is never shown to the user.
     */
    public final void submitDirectBill() {
        String saveFlag;
        if (binding.cbSaveBills.isChecked()) {
            saveFlag = "1";
        } else {
            saveFlag = "2";
        }
        WalletUtils.submitBillPayment(detail.getProductId(), saveFlag, "", "", "")
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(bindToLifecycle())
                .subscribe(new DialogObserver<ResponseBaseEntity>(null) {
                    @Override
                    public void onData(ResponseBaseEntity responseData) {

                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {

                    }

                    @Override
                    public void onNoNet(BlueNoNetException e) {

                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * Builds a cashier pay request from the bill. Both the discount price and the product price
     * are set to the bill's pay price, and the phone number comes from the user config. The
     * request is handed to the cashier service with the "TH" code.
     */
    public final void startCashierPayment() {
        ICashierService.PayRequest request = new ICashierService.PayRequest();
        request.context = DirectBpDetailActivity.this;
        request.payment_channel = detail.getSource();
        request.tradeName = detail.getProductName();
        request.discount_price = detail.getPayPrice();
        request.id = detail.getProductId();
        request.msisdn = UserConfig.getInstance().getMsisdn();
        request.product_price = detail.getPayPrice();
        Analytics.cashierService().payWithCallback("TH", this, request, new ICashierService.PayCallback() {
            @Override
            public void onFailure(String shoppingId, String msg) {
                HashMap mRequest = StringUtils.twoEntryMap("pay_result_status", "0",
                        "pay_result_shopping_id", shoppingId);
                StringUtils.putAndRoute(mRequest, "pay_result_data", msg, "/payresult/PayResultActivity")
                        .withSerializable("ui", mRequest)
                        .navigation();
            }

            @Override
            public void onError(String shoppingId, String errorCode, String msg) {
                StringUtils.navigate("/payresult/PayResultActivity", "ui", StringUtils.singleEntryMap("pay_result_status", "1"));
            }
        });
    }

    /**
     * Inner, non-static adapter for the main detail list; every row inflates the same
     * item_direct_bill_detail layout, whatever its view type.
     */
    public class BillDetailAdapter extends BaseMultipleTypeAdapter {
        public BillDetailAdapter(List<ListItem> data) {
            super(data);
        }

        @Override
        public BaseMultipleTypeVH createItemViewHolder(@NonNull ViewGroup group, int viewType) {
            return new BillDetailViewHolder(inflateView(R.layout.item_direct_bill_detail, group));
        }
    }

    public static class BillDetailViewHolder extends BaseMultipleTypeVH {
        public TextView leftText;
        public TextView rightText;

        public BillDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            leftText = itemView.findViewById(R.id.left);
            rightText = itemView.findViewById(R.id.right);
        }

        @Override
        public void bind(Object item, boolean isSelected, int position) {
            // The rows come from wrapAll over getData(), so each item is cast to a DataBean. The
            // key is shown on the left and the value on the right.
            DirectBpDetail.DataBean data = (DirectBpDetail.DataBean) item;
            this.item = data;
            this.position = position;
            leftText.setText(data.getKey());
            rightText.setText(data.getVal());
        }
    }

    public class SpBillAdapter extends BaseMultipleTypeAdapter {
        public SpBillAdapter(List<ListItem> data) {
            super(data);
        }

        @Override
        public BaseMultipleTypeVH createItemViewHolder(@NonNull ViewGroup group, int viewType) {
            return new SpBillViewHolder(inflateView(R.layout.item_direct_bill_detail_sp, group));
        }
    }

    public static class SpBillViewHolder extends BaseMultipleTypeVH {
        public TextView leftText;
        public TextView rightText;

        public SpBillViewHolder(@NonNull View itemView) {
            super(itemView);
            leftText = itemView.findViewById(R.id.left);
            rightText = itemView.findViewById(R.id.right);
        }

        @Override
        public void bind(Object item, boolean isSelected, int position) {
            // The rows come from wrapAll over getSpData(), so each item is a DataSpBean.
            DataSpBean data = (DataSpBean) item;
            this.item = data;
            this.position = position;
            leftText.setText(data.getKey());
            rightText.setText(data.getVal());
        }
    }


    @Override
    public String getAFPageName() {
        return null;
    }
}
