/*
 * Builds the generic bill-detail screen from a BillsNewDetailEntity and a detail id passed in the
 * fragment arguments. onCreateView inflates the layout and wires a continue-pay button that sends
 * an ICashierService.PayRequest through the cashier service. If arguments exist, it fills the
 * product image, name, signed amount, struck-through original price, status, up to three item
 * lists and the footer text. trade_status "6" shows the waiting-payment text and the pay button,
 * while trade_status "2" configures a single action button by payment_channel. The pay listener
 * reads detailEntity and detailId, which are assigned later in the same method, so it depends on
 * arguments having been supplied.
 */
package asia.bluepay.wallet.bills.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import asia.bluepay.client.business.module.sf.SFTicketsDetailActivity;
import asia.bluepay.client.business.module.sf.SFMyPopcornDetailActivity;
import asia.bluepay.wallet.base.widget.ScrollviewListView;
import asia.bluepay.wallet.bills.entity.BillsNewDetailEntity;
import asia.bluepay.wallet.service.cashier.ICashierService;

import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AppLayoutIds;
import unnamed.AppResourceIds;
import unnamed.AppViewIds;
import unnamed.AppDrawableIds;
import unnamed.Analytics;
import unnamed.BillsDetailAdapter;
import unnamed.CashierServiceCallback;
import unnamed.CommonUtils;
import unnamed.GsonHelper;
import unnamed.StringUtils;

public class BillsDetailDefaultFragment extends Fragment {

    /**
     * Read from the "detail_id" argument and sent as ref0 of the pay request.
     */
    public String detailId;
    /**
     * Read from the "detailData" argument. The pay listener and every display step below depend on
     * it.
     */
    public BillsNewDetailEntity detailEntity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(AppLayoutIds.fragment_bills_detail_default, container, false);
 
        ImageView ivLeft = (ImageView) view.findViewById(AppViewIds.iv_card_bills_detail_left);
        TextView tvProductName = (TextView) view.findViewById(AppViewIds.tv_bill_detail_product_name);
        TextView tvTopAmount = (TextView) view.findViewById(AppViewIds.tv_card_bills_detail_top_amount);
        TextView tvPriceOriginal = (TextView) view.findViewById(AppViewIds.tv_bills_detail_price_original);
        // Adds strike-through to the flags already set on the paint.
        tvPriceOriginal.getPaint().setFlags(tvPriceOriginal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextView tvStatus = (TextView) view.findViewById(AppViewIds.tv_card_bills_detail_status);
        TextView restFooter = (TextView) view.findViewById(AppViewIds.tv_fragment_bills_detail_tips);

        ScrollviewListView scrollviewListView1 = view.findViewById(AppViewIds.slv_bills_detail_1);
        ScrollviewListView scrollviewListView2 = view.findViewById(AppViewIds.slv_bills_detail_2);
        ScrollviewListView scrollviewListView3 = view.findViewById(AppViewIds.slv_bills_detail_3);
        RelativeLayout lineLayout1 = view.findViewById(AppViewIds.rl_bills_detail_line_1);
        RelativeLayout lineLayout2 = view.findViewById(AppViewIds.rl_bills_detail_line_2);

        // One button serves several actions. The trade-status and channel checks further down set
        // its label and click handler, and it is made visible only in those branches.
        Button show_pin_button = view.findViewById(AppViewIds.btn_card_bills_detail_copy);

        // call_center
        View call_center = view.findViewById(AppViewIds.rl_bills_detail_call_center);
        AppHelper.setBackClickListener(getActivity(), call_center);
        TextView waitPay = (TextView) view.findViewById(AppViewIds.tv_card_bills_detail_wait_pay_des);
        Button continuePayBtn = view.findViewById(AppViewIds.btn_card_bills_detail_continue_pay);

        // 为商品支付
        continuePayBtn.setOnClickListener(v -> {
            // Built at click time, so it uses whatever detailEntity and detailId hold then.
            // Channel, id and msisdn are sent as empty strings.
            ICashierService.PayRequest p = new ICashierService.PayRequest();
            p.context = getActivity();
            p.payment_channel = "";
            p.tradeName = detailEntity.product_name;
            p.discount_price = CommonUtils.formatWithDefaults(detailEntity.price, detailEntity.discount);
            p.id = "";
            p.msisdn = "";
            p.product_price = detailEntity.total_price;
            p.ref0 = detailId;
            String code;
            // App type 1 selects the "TH" cashier code, and any other value selects "ID".
            if (AppConfig.currentAppType == 1) {
                code = "TH";
            } else {
                code = "ID";
            }
            // Inside the lambda, this is the fragment itself, so CashierServiceCallback receives
            // the fragment.
            Analytics.cashierService().payWithCallback(code, getActivity(), p, new CashierServiceCallback(this));
        });


        Bundle bundle = getArguments();
        if (bundle != null) {

            detailId = bundle.getString("detail_id");

            bundle.getString("info_type");
            // Whenever arguments exist, they must carry "detailData". Each following step
            // dereferences detailEntity without a check.
            detailEntity = bundle.getParcelable("detailData");
            StringUtils.glideWith(view).load(detailEntity.left_pic)
                    .placeholder(AppDrawableIds.bills_detail_normal_bg)
                    .dontAnimate().into(ivLeft);

            // The name shown comes from shot_name, while the pay request uses product_name.
            tvProductName.setText(detailEntity.shot_name);
            String payPrice = detailEntity.pay_price;
            // The sign rule is the same as elsewhere in this screen: operator_type "1" adds "+",
            // "2" adds "-", and any other value shows the bare amount.
            String amount = StringUtils.formatAmount(new StringBuilder(), detailEntity.currency, payPrice);
            if ("1".equals(detailEntity.operator_type)) {// 加上 + 号
                amount = StringUtils.formatAmount(StringUtils.builderOf("+"),
                        detailEntity.currency, payPrice);
            } else if ("2".equals(detailEntity.operator_type)) { // 加上 - 号
                amount = StringUtils.formatAmount(StringUtils.builderOf("-"),
                        detailEntity.currency, payPrice);
            }
            tvTopAmount.setText(amount);

            // The raw strings are compared, so total_price must be non-null. For example, total
            // "100" and pay "80" show a struck-through "100", while "100" and "100" hide it. "100"
            // and "100.00" count as different and would show it.
            if (detailEntity.total_price.equals(detailEntity.pay_price)) {
                tvPriceOriginal.setVisibility(View.GONE);
            } else {
                tvPriceOriginal.setVisibility(View.VISIBLE);
                tvPriceOriginal.setText(detailEntity.total_price);
            }
            tvStatus.setText(detailEntity.trade_status_msg);
            tvStatus.setTextColor(AppHelper.getStatusColor(getActivity(), detailEntity.trade_status));


            // Sections one and two hide their line layouts when empty. Section three below just
            // stays without an adapter.
            if (!AppHelper.isEmptyCollection(detailEntity.data.one)) {
                BillsDetailAdapter adapter = new BillsDetailAdapter(getActivity(), detailEntity.data.one);
                scrollviewListView1.setAdapter(adapter);
            } else {
                lineLayout1.setVisibility(View.GONE);
            }

            if (!AppHelper.isEmptyCollection(detailEntity.data.two)) {
                BillsDetailAdapter adapter = new BillsDetailAdapter(getActivity(), detailEntity.data.two);
                scrollviewListView2.setAdapter(adapter);
            } else {
                lineLayout2.setVisibility(View.GONE);
            }

            if (!AppHelper.isEmptyCollection(detailEntity.data.three)) {
                BillsDetailAdapter adapter = new BillsDetailAdapter(getActivity(), detailEntity.data.three);
                scrollviewListView3.setAdapter(adapter);
            }

            // The footer is hidden when both texts are empty. It shows footText2 alone when
            // footText1 is empty. Otherwise footText1, a newline and footText2 go through
            // StringUtils.appendLine, which receives the TextView to fill.
            if (TextUtils.isEmpty(detailEntity.footText1) && TextUtils.isEmpty(detailEntity.footText2)) {
                restFooter.setVisibility(View.GONE);
            } else {
                restFooter.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(detailEntity.footText1)) {
                    restFooter.setText(detailEntity.footText2);
                } else {
                    StringUtils.appendLine(new StringBuilder().append(detailEntity.footText1)
                            .append("\n"), detailEntity.footText2, restFooter);
                }
            }

            // trade_status must be non-null, since equals is called on it. Status "6" reveals the
            // waiting-payment text and the continue-pay button.
            if (detailEntity.trade_status.equals("6")) {
                waitPay.setVisibility(View.VISIBLE);
                continuePayBtn.setVisibility(View.VISIBLE);
                // Channels "22" and "43" get the generic waiting-payment text, and every other
                // channel gets the SF-specific one.
                if (!"22".equals(detailEntity.payment_channel) && !"43".equals(detailEntity.payment_channel)) {
                    waitPay.setText(AppResourceIds.bills_detail_sf_wait_pay_des);
                } else {
                    waitPay.setText(AppResourceIds.bills_detail_wait_pay_des);
                }
            } else {
                // The entity is serialized to JSON once here. The ticket and popcorn handlers
                // parse a fresh copy from this JSON on each click instead of reading detailEntity.
                String detailJson = AppHelper.getGson().toJson(detailEntity, BillsNewDetailEntity.class);
                // The channel checks that follow are separate ifs comparing payment_channel with
                // distinct values, so at most one sets the button's label and listener. Channel
                // "6" copies res0 as a coin code.
                if (detailEntity.trade_status.equals("2") && "6".equals(detailEntity.payment_channel)) {
                    show_pin_button.setVisibility(View.VISIBLE);
                    show_pin_button.setText(getString(AppResourceIds.bills_detail_copy_coins_code));
                    show_pin_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // An empty res0 makes the click do nothing. Otherwise res0 is copied
                            // to the clipboard and a short toast confirms it.
                            if (!TextUtils.isEmpty(detailEntity.res0)) {
                                AppHelper.copyToClipboard(BillsDetailDefaultFragment.this.getActivity(), detailEntity.res0);
                                Toast.makeText(getActivity().getApplicationContext(), AppResourceIds.copy_code_content, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                if (detailEntity.trade_status.equals("2") && "19".equals(detailEntity.payment_channel)) {
                    show_pin_button.setVisibility(View.VISIBLE);
                    show_pin_button.setText(getString(AppResourceIds.bills_detail_view_sf_ticket));
                    show_pin_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The click is ignored when the fragment has no activity. A ticket
                            // screen opens only when both relativeId and res0 are non-empty,
                            // passed as the transaction-id and ticket-status extras.
                            if (!TextUtils.isEmpty(detailJson)) {
                                Context activity = getActivity();
                                if (activity != null) {
                                    BillsNewDetailEntity entity = GsonHelper.getGson().fromJson(detailJson, BillsNewDetailEntity.class);
                                    if (!TextUtils.isEmpty(entity.relativeId) && !TextUtils.isEmpty(entity.res0)) {
                                        Intent intent = new Intent(activity, SFTicketsDetailActivity.class);
                                        Bundle extras = new Bundle();
                                        extras.putString("intent_string_trans_id", entity.relativeId);
                                        extras.putString("intent_string_ticket_status", entity.res0);
                                        intent.putExtras(extras);
                                        activity.startActivity(intent);
                                    }
                                }
                            }
                        }
                    });
                }
                // Channel "40" reuses the label, the checks and the extras of channel "19", and
                // only the launched activity class differs.
                if (detailEntity.trade_status.equals("2") && "40".equals(detailEntity.payment_channel)) {
                    show_pin_button.setVisibility(View.VISIBLE);
                    show_pin_button.setText(getString(AppResourceIds.bills_detail_view_sf_ticket));
                    show_pin_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(detailJson)) {
                                Context activity = getActivity();
                                if (activity != null) {
                                    BillsNewDetailEntity entity = GsonHelper.getGson().fromJson(detailJson, BillsNewDetailEntity.class);
                                    if (!TextUtils.isEmpty(entity.relativeId) && !TextUtils.isEmpty(entity.res0)) {
                                        // Channel "40" is the major cinema's (its orders are paid
                                        // with channel "40"), so this is the module.major
                                        // SFTicketsDetailActivity, not the imported sf one of "19".
                                        Intent intent = new Intent(activity,
                                                asia.bluepay.client.business.module.major.SFTicketsDetailActivity.class);
                                        Bundle extras = new Bundle();
                                        extras.putString("intent_string_trans_id", entity.relativeId);
                                        extras.putString("intent_string_ticket_status", entity.res0);
                                        intent.putExtras(extras);
                                        activity.startActivity(intent);
                                    }
                                }
                            }
                        }
                    });
                }

                // 22 SF爆米花
                if (detailEntity.trade_status.equals("2") && "22".equals(detailEntity.payment_channel)) {
                    // Channel "22" shows the same label as the ticket cases but opens the popcorn
                    // detail screen.
                    show_pin_button.setVisibility(View.VISIBLE);
                    show_pin_button.setText(getString(AppResourceIds.bills_detail_view_sf_ticket));
                    show_pin_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(detailJson)) {
                                Context activity = getActivity();
                                if (activity != null) {
                                    BillsNewDetailEntity entity = GsonHelper.getGson().fromJson(detailJson, BillsNewDetailEntity.class);
                                    // Only relativeId is required here. res2 is passed as the
                                    // popcorn id even when empty, and relativeId goes in the
                                    // "intent_string_popcorn_res0" extra.
                                    if (!TextUtils.isEmpty(entity.relativeId)) {
                                        Intent intent = new Intent(activity, SFMyPopcornDetailActivity.class);
                                        intent.putExtra("intent_string_popcorn_id", entity.res2);
                                        intent.putExtra("intent_string_popcorn_res0", entity.relativeId);
                                        activity.startActivity(intent);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
        // Returned even without arguments. The views then keep their layout defaults, while the
        // pay button already has its listener.
        return view;
    }

}
