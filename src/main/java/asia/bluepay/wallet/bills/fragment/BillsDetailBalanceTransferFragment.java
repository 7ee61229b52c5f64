/*
 * Builds the detail screen for a balance-transfer bill from a BillsNewDetailEntity passed in the
 * fragment arguments under "detailData". onCreateView inflates the layout and loads the left and
 * right avatars. It then shows the signed amount and a status text coloured by trade status, and
 * fills up to two lists from data.one and data.two. When no arguments are given, nothing is filled
 * and the views keep their layout defaults.
 */
package asia.bluepay.wallet.bills.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.ScrollviewListView;
import asia.bluepay.wallet.bills.entity.BillsNewDetailEntity;

import com.bumptech.glide.Glide;

import unnamed.AppHelper;
import unnamed.AppLayoutIds;
import unnamed.AppViewIds;
import unnamed.AppDrawableIds;
import unnamed.BillsDetailAdapter;
import unnamed.StringUtils;

/**
 * 转账
 */
public class BillsDetailBalanceTransferFragment extends Fragment {

    /**
     * Set from the arguments in onCreateView, and stays null when no arguments were supplied.
     */
    public BillsNewDetailEntity detailEntity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(AppLayoutIds.fragment_bills_detail_balance_transfer, container, false);

        CircleImageView ivLeft = view.findViewById(AppViewIds.iv_withdrawal_bills_detail_left);
        ImageView ivCenter = view.findViewById(AppViewIds.iv_withdrawal_bills_detail_center);
        CircleImageView ivRight = view.findViewById(AppViewIds.iv_withdrawal_bills_detail_right);
        TextView tvTopAmount = view.findViewById(AppViewIds.tv_withdrawal_bills_detail_top_amount);
        TextView tvStatus = view.findViewById(AppViewIds.tv_withdrawal_bills_detail_status);
        RelativeLayout lineLayout1 = view.findViewById(AppViewIds.rl_bills_detail_line_1);
        ScrollviewListView mSlvBillsDetailList1 = view.findViewById(AppViewIds.slv_bills_detail_1);
        ScrollviewListView mSlvBillsDetailList2 = view.findViewById(AppViewIds.slv_bills_detail_2);


        // call_center
        View call_center = view.findViewById(AppViewIds.rl_bills_detail_call_center);
        AppHelper.setBackClickListener(getActivity(), call_center);

        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("detail_id");
            bundle.getString("info_type");
            // Callers must put a BillsNewDetailEntity under "detailData" whenever they pass
            // arguments, because every later step reads its fields directly.
            detailEntity = bundle.getParcelable("detailData");

            //头像 左边
            StringUtils.glideWith(view).load(detailEntity.left_pic)
                    .placeholder(AppDrawableIds.user_default_icon)
                    .dontAnimate().into(ivLeft);

            //头像 右边
            Glide.with(view.getContext().getApplicationContext())
                    .load(detailEntity.right_pic)
                    .placeholder(AppDrawableIds.user_default_icon)
                    .dontAnimate().into(ivRight);

            String payPrice = detailEntity.pay_price;
            // The unsigned amount is the default. operator_type "1" formats the amount onto a
            // builder that starts with "+", and "2" onto one that starts with "-". Any other
            // value, including null, keeps no sign.
            String amount = StringUtils.formatAmount(new StringBuilder(), detailEntity.currency, payPrice);
            if ("1".equals(detailEntity.operator_type)) {// 加上 + 号
                amount = StringUtils.formatAmount(StringUtils.builderOf("+"),
                        detailEntity.currency, payPrice);
            } else if ("2".equals(detailEntity.operator_type)) { // 加上 - 号
                amount = StringUtils.formatAmount(StringUtils.builderOf("-"),
                        detailEntity.currency, payPrice);
            }
            tvTopAmount.setText(amount);
            tvStatus.setText(detailEntity.trade_status_msg);
            // The colour comes from AppHelper.getStatusColor keyed on the raw trade_status code,
            // while the text is the server-supplied message.
            tvStatus.setTextColor(AppHelper.getStatusColor(getActivity(), detailEntity.trade_status));


            // detailEntity.data must be non-null here. An empty first section hides the line-1
            // layout instead of leaving an empty list.
            if (!AppHelper.isEmptyCollection(detailEntity.data.one)) {
                BillsDetailAdapter adapter = new BillsDetailAdapter(getActivity(), detailEntity.data.one);
                mSlvBillsDetailList1.setAdapter(adapter);
            } else {
                lineLayout1.setVisibility(View.GONE);
            }

            // When the second section is empty, its list just gets no adapter and nothing else is
            // hidden.
            if (!AppHelper.isEmptyCollection(detailEntity.data.two)) {
                BillsDetailAdapter adapter = new BillsDetailAdapter(getActivity(), detailEntity.data.two);
                mSlvBillsDetailList2.setAdapter(adapter);
            }
        }
        return view;
    }
}
