/*
 * Builds a top-up bill detail screen from a BillsNewDetailEntity in the fragment arguments,
 * filling images, a signed amount, the status and up to three detail lists. The trade status and
 * payment channel then choose the bottom area. Status "2" shows the call-center row for channel
 * "20" and an email bar for other channels. Status "6" shows the call-center row plus wait-pay and
 * continue-pay. Any other status shows only the call-center row. Emailing runs through two static
 * helpers: sendBillToEmail fetches user info and hands the fragment to its observer, while
 * showEmailDialog collects an address and sends the bill using the fragment's detailId. Both
 * helpers cast the host activity to BaseWalletActivity for loading and lifecycle binding.
 */
package asia.bluepay.wallet.bills.fragment;

import android.app.Fragment;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import asia.bluepay.wallet.base.widget.ScrollviewListView;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.bills.entity.BillsNewDetailEntity;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.LinkedHashMap;

import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AppLayoutIds;
import unnamed.AppDrawableIds;
import unnamed.AppResourceIds;
import unnamed.AppViewIds;
import unnamed.Analytics;
import unnamed.BackgroundSchedulers;
import unnamed.BillsDetailAdapter;
import unnamed.CommonUtils;
import unnamed.EditTextDialogBuilder;
import unnamed.EmailCodeObserver;
import unnamed.EmailSendObserver;
import unnamed.MainThreadScheduler;
import unnamed.PayResultCallback5;
import unnamed.StringUtils;
import unnamed.WalletUtils;

/**
 * The fields are set in onCreateView and later read by the continue-pay listener and by
 * showEmailDialog.
 */
public class BillsDetailTopUpFragment extends Fragment {
    /**
     * Read from "detail_id"; used as ref0 for payment and as the bill id when emailing.
     */
    public String detailId;
    /**
     * Unparcelled from "detailData"; every layout decision below depends on it.
     */
    public BillsNewDetailEntity detailEntity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(AppLayoutIds.fragment_bills_detail_topup, container, false);
        ImageView ivLeft = (ImageView) view.findViewById(AppViewIds.iv_topup_bills_detail_left);
        ImageView ivCenter = (ImageView) view.findViewById(AppViewIds.iv_topup_bills_detail_center);
        ImageView ivRight = (ImageView) view.findViewById(AppViewIds.iv_topup_bills_detail_right);
        TextView tvTopAmount = (TextView) view.findViewById(AppViewIds.tv_topup_bills_detail_top_amount);
        TextView tvPriceAfterDis = (TextView) view.findViewById(AppViewIds.tv_bills_detail_price_original);
        // Adds strike-through to the flags already set on the paint.
        tvPriceAfterDis.getPaint().setFlags(tvPriceAfterDis.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextView tvStatus = (TextView) view.findViewById(AppViewIds.tv_topup_bills_detail_status);
        ScrollviewListView slv1 = (ScrollviewListView) view.findViewById(AppViewIds.slv_bills_detail_1);
        ScrollviewListView slv2 = (ScrollviewListView) view.findViewById(AppViewIds.slv_bills_detail_2);
        ScrollviewListView slv3 = (ScrollviewListView) view.findViewById(AppViewIds.slv_bills_detail_3);
        RelativeLayout rlLine1 = (RelativeLayout) view.findViewById(AppViewIds.rl_bills_detail_line_1);
        RelativeLayout rlLine2 = (RelativeLayout) view.findViewById(AppViewIds.rl_bills_detail_line_2);
        LinearLayout llTopupBottom = (LinearLayout) view.findViewById(AppViewIds.ll_topup_bills_detail_bottom);
        Button btnSendEmail = (Button) view.findViewById(AppViewIds.btn_topup_bills_detail_send_email);
        View rlBillsDetailCall = view.findViewById(AppViewIds.rl_bills_detail_call_center);
        // 设置拨打客服电话
        AppHelper.setBackClickListener(getActivity(), rlBillsDetailCall);
        final TextView tvWaitPayDes = (TextView) view.findViewById(AppViewIds.tv_topup_bills_detail_wait_pay_des);
        Button btnContinuePay = (Button) view.findViewById(AppViewIds.btn_topup_bills_detail_continue_pay);
        // Builds the same pay request as the other detail screens. The lambda reads the fields
        // only at click time, after the arguments below have filled them.
        btnContinuePay.setOnClickListener(v -> {
            ICashierService.PayRequest request = new ICashierService.PayRequest();
            request.context = getActivity();
            request.payment_channel = "";
            request.tradeName = detailEntity.product_name;
            request.discount_price = CommonUtils.formatWithDefaults(detailEntity.price, detailEntity.discount);
            request.id = "";
            request.msisdn = "";
            request.product_price = detailEntity.total_price;
            request.ref0 = detailId;
            // AppConfig.currentAppType 1 selects "TH"; every other value falls through to "ID".
            String country = AppConfig.currentAppType == 1 ? "TH" : "ID";
            Analytics.getCashierService().payWithCallback(country, getActivity(), request, new PayResultCallback5(this));
        });

        // With no arguments the view keeps its layout defaults and both fields stay null.
        Bundle bundle = getArguments();
        if (null != bundle) {
            detailId = bundle.getString("detail_id");
            bundle.getString("info_type");
            detailEntity = bundle.getParcelable("detailData");

            StringUtils.with(view).load(detailEntity.left_pic).placeholder(AppDrawableIds.bills_detail_normal_bg).dontAnimate().into(ivLeft);
            // A missing right picture hides both the center and right images; otherwise only the
            // right image is loaded.
            if (TextUtils.isEmpty(detailEntity.right_pic)) {
                ivCenter.setVisibility(View.GONE);
                ivRight.setVisibility(View.GONE);
            } else {
                StringUtils.with(view).load(detailEntity.right_pic).placeholder(AppDrawableIds.bills_detail_normal_bg).dontAnimate().into(ivRight);
            }

            String pay_price = detailEntity.pay_price;
            // The amount is unsigned unless operator_type is "1" (prefix "+") or "2" (prefix "-").
            // Any other value leaves it unsigned.
            String priceCurrency = StringUtils.joinAmount(new StringBuilder(), detailEntity.currency, pay_price);
            String operator_type = detailEntity.operator_type;
            if ("1".equals(operator_type)) {
                priceCurrency = StringUtils.joinAmount(StringUtils.newBuilder("+"), detailEntity.currency, pay_price);
            } else {
                if ("2".equals(operator_type)) {
                    priceCurrency = StringUtils.joinAmount(StringUtils.newBuilder("-"), detailEntity.currency, pay_price);
                }
            }
            tvTopAmount.setText(priceCurrency);

            // The original price is shown struck through only when total_price and pay_price
            // differ as text, so "10" and "10.00" still count as different.
            if (detailEntity.total_price.equals(detailEntity.pay_price)) {
                tvPriceAfterDis.setVisibility(View.GONE);
            } else {
                tvPriceAfterDis.setVisibility(View.VISIBLE);
                tvPriceAfterDis.setText(detailEntity.total_price);
            }
            tvStatus.setText(detailEntity.trade_status_msg);
            // An empty first or second list hides its separator row. The third list only gets an
            // adapter when non-empty.
            if (!AppHelper.isEmptyCollection(detailEntity.data.one)) {
                BillsDetailAdapter adapter1 = new BillsDetailAdapter(getActivity(), detailEntity.data.one);
                slv1.setAdapter(adapter1);
            } else {
                rlLine1.setVisibility(View.GONE);
            }
            if (!AppHelper.isEmptyCollection(detailEntity.data.two)) {
                BillsDetailAdapter adapter2 = new BillsDetailAdapter(getActivity(), detailEntity.data.two);
                slv2.setAdapter(adapter2);
            } else {
                rlLine2.setVisibility(View.GONE);
            }
            if (!AppHelper.isEmptyCollection(detailEntity.data.three)) {
                BillsDetailAdapter adapter3 = new BillsDetailAdapter(getActivity(), detailEntity.data.three);
                slv3.setAdapter(adapter3);
            }
            if (detailEntity.trade_status.equals("2")) {
                // Within status "2", channel "20" swaps the email bar for the call-center row.
                // Every other channel shows the email bar and hides the call-center row.
                if("20".equals(detailEntity.payment_channel)){
                    llTopupBottom.setVisibility(View.GONE);
                    rlBillsDetailCall.setVisibility(View.VISIBLE);
                } else {
                    llTopupBottom.setVisibility(View.VISIBLE);
                    rlBillsDetailCall.setVisibility(View.GONE);
                    btnSendEmail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Inside the anonymous listener, this is the listener, so the outer
                            // fragment is passed explicitly.
                            sendBillToEmail(BillsDetailTopUpFragment.this);
                        }
                    });
                }
            } else if (detailEntity.trade_status.equals("6")) {
                llTopupBottom.setVisibility(View.GONE);
                rlBillsDetailCall.setVisibility(View.VISIBLE);
                tvWaitPayDes.setVisibility(View.VISIBLE);
                btnContinuePay.setVisibility(View.VISIBLE);
            }else {
                llTopupBottom.setVisibility(View.GONE);
                rlBillsDetailCall.setVisibility(View.VISIBLE);
            }
            // The status color is applied after the branches; it depends only on trade_status.
            tvStatus.setTextColor(AppHelper.getStatusColor(getActivity(), detailEntity.trade_status));
        }

        return view;
    }

    /**
     * Shows the activity's loading indicator and requests user info with an "email" key set to an
     * empty value. The work runs on the computation scheduler and delivers results on the main
     * thread. bindToDestroyEvent ties the subscription to the host activity's lifecycle. The
     * observer receives the fragment and the loading dialog.
     */
    public static void sendBillToEmail(final BillsDetailTopUpFragment fragment){
        ((BaseWalletActivity)fragment.getActivity()).showLoading();
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("email", "");
        WalletUtils.fetchUserInfo(params)
                .subscribeOn(BackgroundSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(((BaseWalletActivity)fragment.getActivity()).bindToDestroyEvent())
                .subscribe(new EmailCodeObserver(fragment, ((BaseWalletActivity)fragment.getActivity()).getLoadingDialog()));
    }

    /**
     * Opens a text dialog prefilled with the given email and limited to 40 characters. The confirm
     * button sends the bill for this fragment's detailId.
     */
    public static void showEmailDialog(final BillsDetailTopUpFragment fragment, final String email){
        final EditTextDialogBuilder builder = new EditTextDialogBuilder(fragment.getActivity());
        builder.setTitle(AppResourceIds.bills_detail_email_note);
        builder.setHint(AppResourceIds.bills_detail_send_email_please);
        builder.maxLength = 40;
        builder.text = email;
        builder.builder.setPositiveButton(AppResourceIds.bills_detail_send_email_comfirm, (dialog, which) -> {
            String emailStr = builder.getText();
            // The only validation is non-empty text containing "@". A value without "@" gets an
            // error toast and no request is made.
            if(!TextUtils.isEmpty(emailStr) && emailStr.contains("@")){
                ((BaseWalletActivity)fragment.getActivity()).showLoading();
                // Passes "1" as the first argument together with the entered address and the bill
                // id. The result goes to EmailSendObserver, which receives the fragment and the
                // loading dialog.
                AppHelper.sendEmailCode("1", emailStr, fragment.detailId)
                        .subscribeOn(BackgroundSchedulers.computationScheduler)
                        .observeOn(MainThreadScheduler.get())
                        .compose(((BaseWalletActivity)fragment.getActivity()).bindToDestroyEvent())
                        .subscribe(new EmailSendObserver(fragment, ((BaseWalletActivity)fragment.getActivity()).getLoadingDialog()));
            } else {
                Toast.makeText(fragment.getActivity().getApplicationContext(), AppResourceIds.bills_detail_email_error, Toast.LENGTH_SHORT).show();
            }
        });
        // No listener is attached to the close button, so pressing it runs no code of this class.
        builder.builder.setNegativeButton(AppResourceIds.bills_detail_send_email_close, null);
        builder.create();
    }
}
