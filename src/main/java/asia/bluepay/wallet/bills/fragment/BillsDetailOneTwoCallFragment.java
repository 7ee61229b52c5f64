/*
 * Builds a bill detail screen from a BillsNewDetailEntity taken from the fragment arguments. It
 * fills the header images, a signed amount, the status text and up to three detail lists.
 * onCreateView stores the entity and detailId in fields, and the continue-pay listener reads them
 * at click time to build a new cashier pay request. Trade status "6" shows the wait-pay text and
 * the continue-pay button. Any other status builds a JSON snapshot of the entity. With status "2",
 * the payment channel decides what one shared button does: copy res0 to the clipboard, or open a
 * ticket or popcorn detail screen.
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

import asia.bluepay.client.business.module.sf.SFMyPopcornDetailActivity;
import asia.bluepay.client.business.module.sf.SFTicketsDetailActivity;
import asia.bluepay.wallet.base.widget.ScrollviewListView;
import asia.bluepay.wallet.bills.entity.BillsNewDetailEntity;
import asia.bluepay.wallet.service.cashier.ICashierService;

import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AppLayoutIds;
import unnamed.AppDrawableIds;
import unnamed.AppResourceIds;
import unnamed.AppViewIds;
import unnamed.Analytics;
import unnamed.BillsDetailAdapter;
import unnamed.CommonUtils;
import unnamed.GsonHelper;
import unnamed.PayResultCallback5;
import unnamed.StringUtils;

/**
 * Both public fields are filled in onCreateView and read later by the click listeners it
 * registers, so the listeners only see data once arguments have been processed.
 */
public class BillsDetailOneTwoCallFragment extends Fragment {
    /**
     * Taken from the "detail_id" argument and sent as ref0 when payment is continued.
     */
    public String detailId;
    /**
     * Unparcelled from the "detailData" argument; every display branch and the continue-pay
     * listener read it.
     */
    public BillsNewDetailEntity detailEntity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(AppLayoutIds.fragment_bills_detail_onetwo, container, false);
        ImageView ivLeft = (ImageView) view.findViewById(AppViewIds.iv_card_bills_detail_left);
        ImageView ivCenter = (ImageView) view.findViewById(AppViewIds.iv_card_bills_detail_center);
        ImageView ivRight = (ImageView) view.findViewById(AppViewIds.iv_card_bills_detail_right);
        TextView tvTopAmount = (TextView) view.findViewById(AppViewIds.tv_card_bills_detail_top_amount);
        TextView tvPriceAfterDis = (TextView) view.findViewById(AppViewIds.tv_bills_detail_price_original);
        // Adds strike-through to the flags already set on the paint.
        tvPriceAfterDis.getPaint().setFlags(tvPriceAfterDis.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextView tvStatus = (TextView) view.findViewById(AppViewIds.tv_card_bills_detail_status);
        ScrollviewListView slv1 = (ScrollviewListView) view.findViewById(AppViewIds.slv_bills_detail_1);
        ScrollviewListView slv2 = (ScrollviewListView) view.findViewById(AppViewIds.slv_bills_detail_2);
        ScrollviewListView slv3 = (ScrollviewListView) view.findViewById(AppViewIds.slv_bills_detail_3);
        RelativeLayout rlLine1 = (RelativeLayout) view.findViewById(AppViewIds.rl_bills_detail_line_1);
        RelativeLayout rlLine2 = (RelativeLayout) view.findViewById(AppViewIds.rl_bills_detail_line_2);
        Button btnCopy = (Button) view.findViewById(AppViewIds.btn_card_bills_detail_copy);

        View rlBillsDetailCall = view.findViewById(AppViewIds.rl_bills_detail_call_center);
        // 设置拨打客服电话
        AppHelper.setBackClickListener(getActivity(), rlBillsDetailCall);
        final TextView tvWaitPayDes = (TextView) view.findViewById(AppViewIds.tv_card_bills_detail_wait_pay_des);
        // The listener is registered before the arguments are read, but it reads detailEntity and
        // detailId only when clicked, so it picks up the values stored below.
        Button btnContinuePay = (Button) view.findViewById(AppViewIds.btn_card_bills_detail_continue_pay);
        btnContinuePay.setOnClickListener(v -> {
            // Channel, id and msisdn are sent as empty strings. The discounted price comes from
            // price and discount via formatWithDefaults, the product price is total_price, and
            // ref0 ties the payment to this bill.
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
            // Inside a lambda, this is the enclosing fragment, so the result callback receives the
            // fragment itself.
            Analytics.getCashierService().payWithCallback(country, getActivity(), request, new PayResultCallback5(this));
        });

        // Without arguments the inflated view is returned in its layout defaults, and both fields
        // stay null.
        Bundle bundle = getArguments();
        if (null != bundle) {
            detailId = bundle.getString("detail_id");
            bundle.getString("info_type");
            detailEntity = bundle.getParcelable("detailData");

            StringUtils.with(view).load(detailEntity.left_pic).placeholder(AppDrawableIds.bills_detail_normal_bg).skipMemoryCache(true).dontAnimate().into(ivLeft);
            // With no right picture, both the center and right images are hidden. Otherwise only
            // the right image is loaded and the center image keeps its layout state.
            if (TextUtils.isEmpty(detailEntity.right_pic)) {
                ivCenter.setVisibility(View.GONE);
                ivRight.setVisibility(View.GONE);
            } else {
                StringUtils.with(view).load(detailEntity.right_pic).placeholder(AppDrawableIds.bills_detail_normal_bg).skipMemoryCache(true).dontAnimate().into(ivRight);
            }

            String pay_price = detailEntity.pay_price;
            // The amount starts unsigned. operator_type "1" rebuilds it with a leading "+", and
            // "2" rebuilds it with a leading "-". Any other value, including null, keeps the
            // unsigned text.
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

            // The struck-through original price appears only when total_price and pay_price differ
            // as strings. Because the comparison is textual, "10" and "10.00" count as different
            // and both are shown.
            if (detailEntity.total_price.equals(detailEntity.pay_price)) {
                tvPriceAfterDis.setVisibility(View.GONE);
            } else {
                tvPriceAfterDis.setVisibility(View.VISIBLE);
                tvPriceAfterDis.setText(detailEntity.total_price);
            }
            tvStatus.setText(detailEntity.trade_status_msg);
            tvStatus.setTextColor(AppHelper.getStatusColor(getActivity(), detailEntity.trade_status));

            // Each list gets an adapter only when its collection is non-empty. An empty first or
            // second list also hides its separator row; the third list has no such row.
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

            // Status "6" is the only branch that reveals the wait-pay description and the
            // continue-pay button. Every other status leaves them in their layout state.
            if (detailEntity.trade_status.equals("6")) {
                tvWaitPayDes.setVisibility(View.VISIBLE);
                btnContinuePay.setVisibility(View.VISIBLE);
                // Channels "22" and "43" share one description text; every other channel gets the
                // alternative text.
                if ("22".equals(detailEntity.payment_channel) || "43".equals(detailEntity.payment_channel)) {
                    tvWaitPayDes.setText(AppResourceIds.bills_detail_wait_pay_des);
                } else {
                    tvWaitPayDes.setText(AppResourceIds.bills_detail_sf_wait_pay_des);
                }
            } else {
                // 判断是否显示复制优惠码
                final String entityJson = AppHelper.getGson().toJson(detailEntity, BillsNewDetailEntity.class);
                // The four checks below are separate ifs on the same btnCopy. Because each
                // compares payment_channel with a different value, at most one of them matches for
                // a given entity.
                if (detailEntity.trade_status.equals("2") && "6".equals(detailEntity.payment_channel)) {
                    btnCopy.setVisibility(View.VISIBLE);
                    btnCopy.setText(getString(AppResourceIds.bills_detail_copy_coins_code));
                    btnCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Nothing is copied and no toast appears when res0 is null or empty.
                            if (!TextUtils.isEmpty(detailEntity.res0)) {
                                AppHelper.copyToClipboard(getActivity(), detailEntity.res0);
                                Toast.makeText(getActivity().getApplicationContext(), AppResourceIds.copy_code_content, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }

                // 判断是否显示查看SF票务
                if (detailEntity.trade_status.equals("2") && "19".equals(detailEntity.payment_channel)) {
                    // Shows the ticket label and reuses the shared button for channel "19".
                    btnCopy.setVisibility(View.VISIBLE);
                    btnCopy.setText(getString(AppResourceIds.bills_detail_view_sf_ticket));
                    btnCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(entityJson)) {
                                Context activity = getActivity();
                                // If the fragment is detached when clicked, getActivity returns
                                // null and the click does nothing.
                                if (activity != null && !TextUtils.isEmpty(entityJson)) {
                                    // The handler parses the JSON built when the view was created,
                                    // so it works on a copy of the entity as it stood then.
                                    BillsNewDetailEntity entity = GsonHelper.getGson().fromJson(entityJson, BillsNewDetailEntity.class);
                                    // The screen opens only when both relativeId and res0 are
                                    // present. They are passed as the transaction id and ticket
                                    // status extras.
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

                // 判断是否显示查看SF票务
                if (detailEntity.trade_status.equals("2") && "40".equals(detailEntity.payment_channel)) {
                    // Channel "40" uses the same extras and checks as channel "19", but opens the
                    // SFTicketsDetailActivity from the major package.
                    btnCopy.setVisibility(View.VISIBLE);
                    btnCopy.setText(getString(AppResourceIds.bills_detail_view_sf_ticket));
                    btnCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(entityJson)) {
                                Context activity = getActivity();
                                if (activity != null && !TextUtils.isEmpty(entityJson)) {
                                    BillsNewDetailEntity entity = GsonHelper.getGson().fromJson(entityJson, BillsNewDetailEntity.class);
                                    if (!TextUtils.isEmpty(entity.relativeId) && !TextUtils.isEmpty(entity.res0)) {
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

                // 判断是否显示查看SF爆米花
                if (detailEntity.trade_status.equals("2") && "22".equals(detailEntity.payment_channel)) {
                    // Channel "22" reuses the ticket label text but opens the popcorn detail
                    // screen.
                    btnCopy.setVisibility(View.VISIBLE);
                    btnCopy.setText(getString(AppResourceIds.bills_detail_view_sf_ticket));
                    btnCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(entityJson)) {
                                Context activity = getActivity();
                                if (activity != null && !TextUtils.isEmpty(entityJson)) {
                                    BillsNewDetailEntity entity = GsonHelper.getGson().fromJson(entityJson, BillsNewDetailEntity.class);
                                    // Only relativeId is checked here. res2 is passed as the
                                    // popcorn id even when empty, and relativeId travels under the
                                    // popcorn_res0 key.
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

        // The same view is returned whether or not arguments were present.
        return view;
    }
}
