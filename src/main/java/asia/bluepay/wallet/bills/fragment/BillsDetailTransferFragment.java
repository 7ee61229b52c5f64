/*
 * Builds the withdrawal bill detail screen from a BillsNewDetailEntity passed in the fragment
 * arguments. onCreateView inflates the layout and looks up every view. It then loads two avatars
 * with Glide, shows a signed amount and a status text whose color depends on the status, and fills
 * two list views through BillsDetailAdapter. Last, it paints a three-step progress track (points,
 * lines, texts) according to trade_status. The two public show methods hold the shared final-step
 * paintings and receive the views as arguments, because no view references are kept in fields; the
 * only state kept is detailEntity.
 */
package asia.bluepay.wallet.bills.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.ScrollviewListView;
import asia.bluepay.wallet.bills.entity.BillsNewDetailEntity;

import com.bumptech.glide.Glide;

import unnamed.AppHelper;
import unnamed.BillsDetailAdapter;
import unnamed.ColorRes9;
import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.StringRes;

public class BillsDetailTransferFragment extends Fragment {

    /**
     * Set from the "detailData" parcelable each time onCreateView runs with an arguments bundle;
     * stays null when the fragment was created without arguments.
     */
    public BillsNewDetailEntity detailEntity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching here as well would make it a child twice.
        View mView = inflater.inflate(LayoutRes.fragment_bills_detail_transfer, container, false);
        CircleImageView iv_withdrawal_bills_detail_left = (CircleImageView) mView.findViewById(IdRes.iv_withdrawal_bills_detail_left);
        ImageView iv_withdrawal_bills_detail_center = (ImageView) mView.findViewById(IdRes.iv_withdrawal_bills_detail_center);
        CircleImageView iv_withdrawal_bills_detail_right = (CircleImageView) mView.findViewById(IdRes.iv_withdrawal_bills_detail_right);
        TextView tv_withdrawal_bills_detail_top_amount = (TextView) mView.findViewById(IdRes.tv_withdrawal_bills_detail_top_amount);
        TextView tv_withdrawal_bills_detail_status = (TextView) mView.findViewById(IdRes.tv_withdrawal_bills_detail_status);

        // Each list gets an adapter only when its data section is non-empty, so an empty or null
        // section leaves that list with no adapter at all.
        ScrollviewListView slv_bills_detail_1 = (ScrollviewListView) mView.findViewById(IdRes.slv_bills_detail_1);
        ScrollviewListView slv_bills_detail_2 = (ScrollviewListView) mView.findViewById(IdRes.slv_bills_detail_2);

        ImageView iv_bill_detail_withdrawal_point_1 = (ImageView) mView.findViewById(IdRes.iv_bill_detail_withdrawal_point_1);
        ImageView iv_bill_detail_withdrawal_point_2 = (ImageView) mView.findViewById(IdRes.iv_bill_detail_withdrawal_point_2);
        ImageView iv_bill_detail_withdrawal_point_3 = (ImageView) mView.findViewById(IdRes.iv_bill_detail_withdrawal_point_3);

        TextView tv_bill_detail_withdrawal_text_1 = (TextView) mView.findViewById(IdRes.tv_bill_detail_withdrawal_text_1);
        TextView tv_bill_detail_withdrawal_text_2 = (TextView) mView.findViewById(IdRes.tv_bill_detail_withdrawal_text_2);
        TextView tv_bill_detail_withdrawal_text_3 = (TextView) mView.findViewById(IdRes.tv_bill_detail_withdrawal_text_3);

        // The middle connector is made of two views, 2_1 and 2_2, and every branch below gives
        // both halves the same color.
        View v_bill_detail_withdrawal_line_1 = mView.findViewById(IdRes.v_bill_detail_withdrawal_line_1);
        View v_bill_detail_withdrawal_line_2_1 = mView.findViewById(IdRes.v_bill_detail_withdrawal_line_2_1);
        View v_bill_detail_withdrawal_line_2_2 = mView.findViewById(IdRes.v_bill_detail_withdrawal_line_2_2);
        View v_bill_detail_withdrawal_line_3 = mView.findViewById(IdRes.v_bill_detail_withdrawal_line_3);
        View rl_bills_detail_call_center = mView.findViewById(IdRes.rl_bills_detail_call_center);

        // The call-center row is handed to AppHelper.setBackClickListener together with the host
        // activity, so it is wired even when no arguments arrive.
        AppHelper.setBackClickListener(getActivity(), rl_bills_detail_call_center);

        // Without arguments nothing is bound, and every view keeps the content and colors defined
        // in the layout.
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("detail_id");
            bundle.getString("info_type");
            // Every later read goes through detailEntity, including detailEntity.data, so this key
            // must carry a BillsNewDetailEntity with its data object filled.
            detailEntity = bundle.getParcelable("detailData");

            // Glide is given the application context, so these image loads follow the application
            // lifecycle rather than the activity's.
            Context context = container.getContext().getApplicationContext();
            // The default user icon shows while loading or if the load fails, and dontAnimate sets
            // the image without a transition.
            Glide.with(context)
                    .load(detailEntity.left_pic)
                    .placeholder(DrawableRes.user_default_icon)
                    .dontAnimate()
                    .into(iv_withdrawal_bills_detail_left);
            Glide.with(context)
                    .load(detailEntity.right_pic)
                    .placeholder(DrawableRes.user_default_icon)
                    .dontAnimate()
                    .into(iv_withdrawal_bills_detail_right);
            // The amount is the raw string from the entity, with no number formatting. For
            // example, currency "THB" and pay_price "100.00" give "+THB100.00" for operator_type
            // "1", "-THB100.00" for "2", and "THB100.00" for any other value or null.
            String amountFormat = detailEntity.pay_price;
            String moneyText = detailEntity.currency + detailEntity.pay_price;
            if ("1".equals(detailEntity.operator_type)) {
                moneyText = "+" + detailEntity.currency + amountFormat;
            } else if ("2".equals(detailEntity.operator_type)) {
                moneyText = "-" + detailEntity.currency + amountFormat;
            }
            tv_withdrawal_bills_detail_top_amount.setText(moneyText);
            tv_withdrawal_bills_detail_status.setText(detailEntity.trade_status_msg);
            // The color comes from AppHelper.getStatusColor applied to the raw trade_status
            // string, the same value that selects the progress branch below.
            tv_withdrawal_bills_detail_status.setTextColor(AppHelper.getStatusColor(getActivity(), detailEntity.trade_status));

            if (!AppHelper.isEmptyCollection(detailEntity.data.one)) {
                slv_bills_detail_1.setAdapter(new BillsDetailAdapter(getActivity(), detailEntity.data.one));
            }
            if (!AppHelper.isEmptyCollection(detailEntity.data.two)) {
                slv_bills_detail_2.setAdapter(new BillsDetailAdapter(getActivity(), detailEntity.data.two));
            }

            if ("1".equals(detailEntity.trade_status)) {
                iv_bill_detail_withdrawal_point_1.setImageResource(DrawableRes.shape_withdrawal_progress_point);
                iv_bill_detail_withdrawal_point_2.setImageResource(DrawableRes.shape_withdrawal_progress_point_gray);
                iv_bill_detail_withdrawal_point_3.setImageResource(DrawableRes.shape_withdrawal_progress_point_gray);

                int progressColor = getResources().getColor(ColorRes9.common_blue);
                int grayColor = getResources().getColor(ColorRes9.common_divider_color);
                v_bill_detail_withdrawal_line_1.setBackgroundColor(progressColor);
                v_bill_detail_withdrawal_line_2_1.setBackgroundColor(grayColor);
                v_bill_detail_withdrawal_line_2_2.setBackgroundColor(grayColor);
                v_bill_detail_withdrawal_line_3.setBackgroundColor(grayColor);

                tv_bill_detail_withdrawal_text_1.setTextColor(progressColor);
                tv_bill_detail_withdrawal_text_2.setTextColor(grayColor);
                tv_bill_detail_withdrawal_text_3.setTextColor(grayColor);
            }

            // These are separate ifs, not else-ifs, but a status can equal only one literal, so at
            // most one branch runs. Statuses other than 1, 2, 3, 4, 5 and 7 leave the track as the
            // layout defines it.
            if ("2".equals(detailEntity.trade_status)) {//2：提现成功
                showWithdrawalSuccess(iv_bill_detail_withdrawal_point_1, iv_bill_detail_withdrawal_point_2, iv_bill_detail_withdrawal_point_3,
                        v_bill_detail_withdrawal_line_1, v_bill_detail_withdrawal_line_2_1, v_bill_detail_withdrawal_line_2_2, v_bill_detail_withdrawal_line_3,
                        tv_bill_detail_withdrawal_text_1, tv_bill_detail_withdrawal_text_2, tv_bill_detail_withdrawal_text_3);
            }

            if ("3".equals(detailEntity.trade_status)) {//3：提现失败
                showWithdrawalFailed(iv_bill_detail_withdrawal_point_1, iv_bill_detail_withdrawal_point_2, iv_bill_detail_withdrawal_point_3,
                        v_bill_detail_withdrawal_line_1, v_bill_detail_withdrawal_line_2_1, v_bill_detail_withdrawal_line_2_2, v_bill_detail_withdrawal_line_3,
                        tv_bill_detail_withdrawal_text_1, tv_bill_detail_withdrawal_text_2, tv_bill_detail_withdrawal_text_3);
            }
            // Status "4" reuses the same all-blue painting as "2".
            if ("4".equals(detailEntity.trade_status)) {//4：提现成功
                showWithdrawalSuccess(iv_bill_detail_withdrawal_point_1, iv_bill_detail_withdrawal_point_2, iv_bill_detail_withdrawal_point_3,
                        v_bill_detail_withdrawal_line_1, v_bill_detail_withdrawal_line_2_1, v_bill_detail_withdrawal_line_2_2, v_bill_detail_withdrawal_line_3,
                        tv_bill_detail_withdrawal_text_1, tv_bill_detail_withdrawal_text_2, tv_bill_detail_withdrawal_text_3);
            }

            // Status "5" reuses the failed painting of "3", with blue steps one and two and a red
            // step three.
            if ("5".equals(detailEntity.trade_status)) {//5:提现失败
                showWithdrawalFailed(iv_bill_detail_withdrawal_point_1, iv_bill_detail_withdrawal_point_2, iv_bill_detail_withdrawal_point_3,
                        v_bill_detail_withdrawal_line_1, v_bill_detail_withdrawal_line_2_1, v_bill_detail_withdrawal_line_2_2, v_bill_detail_withdrawal_line_3,
                        tv_bill_detail_withdrawal_text_1, tv_bill_detail_withdrawal_text_2, tv_bill_detail_withdrawal_text_3);
            }

            // Status "7" lights steps one and two, including both halves of the middle line, and
            // leaves step three gray.
            if ("7".equals(detailEntity.trade_status)) {
                iv_bill_detail_withdrawal_point_1.setImageResource(DrawableRes.shape_withdrawal_progress_point);
                iv_bill_detail_withdrawal_point_2.setImageResource(DrawableRes.shape_withdrawal_progress_point);
                iv_bill_detail_withdrawal_point_3.setImageResource(DrawableRes.shape_withdrawal_progress_point_gray);

                int progressColor = getResources().getColor(ColorRes9.common_blue);
                int grayColor = getResources().getColor(ColorRes9.common_divider_color);
                v_bill_detail_withdrawal_line_1.setBackgroundColor(progressColor);
                v_bill_detail_withdrawal_line_2_1.setBackgroundColor(progressColor);
                v_bill_detail_withdrawal_line_2_2.setBackgroundColor(progressColor);
                v_bill_detail_withdrawal_line_3.setBackgroundColor(grayColor);

                tv_bill_detail_withdrawal_text_1.setTextColor(progressColor);
                tv_bill_detail_withdrawal_text_2.setTextColor(progressColor);
                tv_bill_detail_withdrawal_text_3.setTextColor(grayColor);
            }
        }

        // The view is returned whether or not any arguments were bound.
        return mView;
    }

    /**
     * 提现到账
     */
    public final void showWithdrawalSuccess(ImageView iv_bill_detail_withdrawal_point_1, ImageView iv_bill_detail_withdrawal_point_2, ImageView iv_bill_detail_withdrawal_point_3,
                                       View v_bill_detail_withdrawal_line_1, View v_bill_detail_withdrawal_line_2_1, View v_bill_detail_withdrawal_line_2_2, View v_bill_detail_withdrawal_line_3,
                                       TextView tv_bill_detail_withdrawal_text_1, TextView tv_bill_detail_withdrawal_text_2, TextView tv_bill_detail_withdrawal_text_3) {
        // All three points, all four line pieces and all three texts turn common_blue, overwriting
        // whatever the layout or an earlier branch set.
        iv_bill_detail_withdrawal_point_1.setImageResource(DrawableRes.shape_withdrawal_progress_point);
        iv_bill_detail_withdrawal_point_2.setImageResource(DrawableRes.shape_withdrawal_progress_point);
        iv_bill_detail_withdrawal_point_3.setImageResource(DrawableRes.shape_withdrawal_progress_point);

        // getResources needs the fragment attached to its activity, which is the case while
        // onCreateView is running, the only caller shown.
        int progressColor = getResources().getColor(ColorRes9.common_blue);
        v_bill_detail_withdrawal_line_1.setBackgroundColor(progressColor);
        v_bill_detail_withdrawal_line_2_1.setBackgroundColor(progressColor);
        v_bill_detail_withdrawal_line_2_2.setBackgroundColor(progressColor);
        v_bill_detail_withdrawal_line_3.setBackgroundColor(progressColor);

        tv_bill_detail_withdrawal_text_1.setTextColor(progressColor);
        tv_bill_detail_withdrawal_text_2.setTextColor(progressColor);
        tv_bill_detail_withdrawal_text_3.setTextColor(progressColor);

        // Only the third step's label is replaced; the labels of steps one and two keep their
        // layout text and only change color.
        tv_bill_detail_withdrawal_text_3.setText(StringRes.bills_wallet_withdrawal_to_success);
    }

    /**
     * 提现失败
     */
    public final void showWithdrawalFailed(ImageView iv_bill_detail_withdrawal_point_1, ImageView iv_bill_detail_withdrawal_point_2, ImageView iv_bill_detail_withdrawal_point_3,
                                      View v_bill_detail_withdrawal_line_1, View v_bill_detail_withdrawal_line_2_1, View v_bill_detail_withdrawal_line_2_2, View v_bill_detail_withdrawal_line_3,
                                      TextView tv_bill_detail_withdrawal_text_1, TextView tv_bill_detail_withdrawal_text_2, TextView tv_bill_detail_withdrawal_text_3) {
        // Steps one and two are painted as completed, while step three gets the failed point
        // drawable.
        iv_bill_detail_withdrawal_point_1.setImageResource(DrawableRes.shape_withdrawal_progress_point);
        iv_bill_detail_withdrawal_point_2.setImageResource(DrawableRes.shape_withdrawal_progress_point);
        iv_bill_detail_withdrawal_point_3.setImageResource(DrawableRes.shape_withdrawal_progress_point_failed);

        int progressColor = getResources().getColor(ColorRes9.common_blue);
        // Red is used only for the last connector and the third label, so the failure shows on the
        // final step alone.
        int redColor = getResources().getColor(ColorRes9.main_ff5555);
        v_bill_detail_withdrawal_line_1.setBackgroundColor(progressColor);
        v_bill_detail_withdrawal_line_2_1.setBackgroundColor(progressColor);
        v_bill_detail_withdrawal_line_2_2.setBackgroundColor(progressColor);
        v_bill_detail_withdrawal_line_3.setBackgroundColor(redColor);

        tv_bill_detail_withdrawal_text_1.setTextColor(progressColor);
        tv_bill_detail_withdrawal_text_2.setTextColor(progressColor);
        tv_bill_detail_withdrawal_text_3.setTextColor(redColor);

        // The third label's text changes to the failure string, just as the success painting
        // changes it to the success string.
        tv_bill_detail_withdrawal_text_3.setText(StringRes.bills_detail_withdrawal_failed);
    }
}
