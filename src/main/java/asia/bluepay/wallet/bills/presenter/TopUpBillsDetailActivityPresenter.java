/*
 * Fetches one bill's detail from the gateway and builds its page inside the activity's
 * detailContainer, picking a layout by payment_channel and then by infoType, pay_type, res0 or
 * productId. bindView reads the detail id, info type and new_api flag from the launching intent. A
 * new_api of "1" asks the V2 endpoint and hands the reply to TopUpBillsCallback2, while any other
 * value goes through loadDetail, which stores the reply in billDetail and calls renderDetail.
 * showNewDetailHeader and addDetailFragment turn a BillsNewDetailEntity into a template fragment
 * instead of an inflated layout. Shared helpers colour the status, sign amounts, and wire the
 * contact, continue-pay, cancel and email actions, and finishWithResult posts a BillsStatusEvent
 * before closing the activity.
 */
package asia.bluepay.wallet.bills.presenter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.SFMyPopcornDetailActivity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;
import asia.bluepay.wallet.bills.activity.TopUpBillsDetailActivity;
import asia.bluepay.wallet.bills.entity.BillsDetailEntity;
import asia.bluepay.wallet.bills.entity.BillsNewDetailEntity;
import asia.bluepay.wallet.bills.entity.PromtPayDetailEntity;
import asia.bluepay.wallet.bills.entity.TTMDetailEntity;
import asia.bluepay.wallet.bills.fragment.BillsDetailBalanceTransferFragment;
import asia.bluepay.wallet.bills.fragment.BillsDetailDefaultFragment;
import asia.bluepay.wallet.bills.fragment.BillsDetailOneTwoCallFragment;
import asia.bluepay.wallet.bills.fragment.BillsDetailTopUpFragment;
import asia.bluepay.wallet.bills.fragment.BillsDetailTransferFragment;
import asia.bluepay.wallet.service.cashier.ICashierService;

import com.bumptech.glide.Glide;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import unnamed.LayoutRes;
import unnamed.TopUpBillsCancelCallback;
import unnamed.AppResourceIds;
import unnamed.CopyCodeClickListener;
import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.BillsDetailNavigator;
import unnamed.CommonUtils;
import unnamed.ConfirmDialog;
import unnamed.BillsStatusEvent;
import unnamed.NoOpDialogClickListener2;
import unnamed.Schedulers;
import unnamed.LanguageUtils;
import unnamed.EditTextDialogBuilder;
import unnamed.ViewUtils;
import unnamed.AppContextHolder;
import unnamed.MainThreadScheduler;
import unnamed.BlueLog;
import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.NoOpAttachStateListener;
import unnamed.TopUpBillsSubmitListener;
import unnamed.SendEmailCallback;
import unnamed.TopUpBillsCallback2;
import unnamed.PayResultServiceImpl;
import unnamed.CounterRefillViewHolder;
import unnamed.BarCodeRenderTask;
import unnamed.QrCodeRenderTask;
import unnamed.BillsApi;
import unnamed.ApiFactory;
import unnamed.DialogObserver;
import unnamed.ColorRes9;
import unnamed.IdRes;
import unnamed.DrawableRes;
import unnamed.GsonHelper;

/**
 * Presenter层，调用API，并将API调用结果更新到View展示
 */
public class TopUpBillsDetailActivityPresenter extends BeamBasePresenter implements View.OnClickListener {
    /**
     * Static, so the last loaded detail is shared by every presenter instance. bindView clears it
     * and loadDetail's onData sets it before rendering. Every render helper reads this field at
     * the moment it runs, so each one shows whatever detail was loaded last. The pay and view
     * click handlers use the detail that was current when their page was rendered.
     */
    public static BillsDetailEntity billDetail;
    /**
     * Copied from the "detail_id" extra in bindView and read again later at click time. It is sent
     * as the request's detail_id, as ref0 of a pay request, to the cancel and email requests, and
     * in the BillsStatusEvent.
     */
    public String detailId;
    /**
     * Copied from the "info_type" extra. It is sent as detail_other on both detail requests. The
     * value "-2" changes the action bar title and makes the top-up channels use the SMS-remind
     * layout instead of the normal one.
     */
    public String infoType;
    /**
     * 是否使用新的详情API
     */
    public String newApi;

    /**
     * Overwritten by every addDetailFragment call, together with fragmentTransaction, so both only
     * ever refer to the last fragment added.
     */
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;

    /**
     * Runs once the activity is attached. It stores the activity as attachedView, resets the
     * shared detail, reads the three intent extras and starts exactly one detail request, choosing
     * which endpoint by newApi.
     */
    @Override
    public void bindView(@NonNull Object view) {

        TopUpBillsDetailActivity activity = (TopUpBillsDetailActivity) view;
        this.attachedView = activity;

        // Clearing the static field here means nothing from a page opened earlier can leak into
        // this one before the new reply arrives.
        if (null != billDetail) {
            billDetail = null;
        }

        // A missing extra gives null. A null newApi fails the "1".equals check below and so takes
        // the loadDetail path, and a null infoType is sent as detail_other unchanged.
        detailId = activity.getIntent().getStringExtra("detail_id");
        infoType = activity.getIntent().getStringExtra("info_type");
        newApi = activity.getIntent().getStringExtra("new_api");
        BlueLog.info("detail_id", "detail_id" + "=" + detailId);
        // The title is set before any data is loaded, so it shows while the request is still
        // pending.
        if ("-2".equals(infoType)) {
            activity.getActionBarView().setTitle(ViewUtils.getStringById(AppResourceIds.bills_detail_top_up_title));
        }
        // The V2 path sends "api" = "1", whereas loadDetail sends "2". Its result goes to
        // TopUpBillsCallback2 rather than to renderDetail, so the inflated layouts in this file
        // are not used on this path.
        if ("1".equals(newApi)) {
            // The id is captured in a local so that the callback receives the value that was
            // requested, even if detailId is reassigned later.
            String detailIdFinal = detailId;
            this.showLoading(true);
            HashMap params = StringUtils.buildMap("detail_id", detailIdFinal, "detail_other", infoType);
            String currentLanguage = LanguageUtils.getCurrentLanguage();
            params.put("lang", currentLanguage);
            params.put("api", "1");
            // The request runs on the computation scheduler and its result is observed on the main
            // thread, because the callback touches views. The lifecycle transformer from the
            // activity ends the stream when the activity goes away, so no callback arrives after
            // that.
            ApiFactory.getGatewayService(BillsApi.class)
                    .getBillsDetailsV2(params)
                    .subscribeOn(Schedulers.computationScheduler)
                    .observeOn(MainThreadScheduler.get())
                    .compose(activity.bindToLifecycle())
                    .subscribe(new TopUpBillsCallback2(this, activity.getLoadingDialog(), false, detailIdFinal));
        } else {
            // finishAfter is false here, so the page stays open after rendering.
            loadDetail(detailId, false);
        }

    }

    /**
     * Requests the detail with "api" = "2" and renders it. When finishAfter is true, the page is
     * rendered and then closed at once through finishWithResult, which also posts the new status.
     * The observer is built around the activity's loading dialog, which showLoading(true) has just
     * raised.
     */
    public void loadDetail(String detailId, boolean finishAfter) {
        TopUpBillsDetailActivity activity = (TopUpBillsDetailActivity) attachedView;
        this.showLoading(true);
        HashMap params = StringUtils.buildMap("detail_id", detailId, "detail_other", infoType);
        String currentLanguage = LanguageUtils.getCurrentLanguage();
        params.put("lang", currentLanguage);
        params.put("api", "2");
        ApiFactory.getGatewayService(BillsApi.class)
                .getBillsDetails(params)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(activity.bindToLifecycle())
                .subscribe(new DialogObserver<BillsDetailEntity>(activity.getLoadingDialog()) {
                    @Override
                    public void onData(BillsDetailEntity data) {
                        // The requested id is written onto the entity so it travels with
                        // billDetail. For example, it ends up in the JSON snapshot that
                        // showSfBillsDetail serializes for the ticket screens.
                        data.detail_id = detailId;
                        // Must come before renderDetail, because every show*, setPayPriceText and
                        // setStatusColor call reads the static field, not the data parameter.
                        billDetail = data;
                        // Both branches render in the same order. The only difference is the final
                        // finishWithResult call.
                        if (!finishAfter) {
                            // 1. Check trade status
                            checkTradeStatus(TopUpBillsDetailActivityPresenter.this, data);
                            // 2. Render detail
                            renderDetail(TopUpBillsDetailActivityPresenter.this, data);
                        } else {
                            // 1. Check trade status
                            checkTradeStatus(TopUpBillsDetailActivityPresenter.this, data);

                            // 2. Render detail
                            renderDetail(TopUpBillsDetailActivityPresenter.this, data);

                            // Posts the event built from the detail that was just stored and then
                            // finishes the activity.
                            TopUpBillsDetailActivityPresenter.this.finishWithResult();
                        }

                    }

                    // No detail is stored and nothing is rendered, so billDetail stays null and
                    // detailContainer keeps whatever it held before.
                    @Override
                    public void onNoData(BlueNoDataException e) {
                        StringUtils.showToast(e, AppContextHolder.getAppContext(), Toast.LENGTH_SHORT);
                    }

                    // The server message is shown as it is. As with onNoData, neither billDetail
                    // nor the page is changed.
                    @Override
                    public void onFail(String code, String msg) {
                        Toast.makeText(AppContextHolder.getAppContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }


    public static void checkTradeStatus(TopUpBillsDetailActivityPresenter presenter, BillsDetailEntity data) {
        String tradeStatus = data.trade_status;
        switch (tradeStatus) {
            case "1":
            case "2":
            case "4":
            default:
                break;
        }
    }


    /**
     * Fills detailContainer for one detail, chosen first by payment_channel. It reads the
     * parameter only for payment_channel, the counter-refill entity and the final cancel setup,
     * and reads billDetail everywhere else. From loadDetail, the two are the same object.
     */
    public static void renderDetail(TopUpBillsDetailActivityPresenter presenter, BillsDetailEntity data) {
        TopUpBillsDetailActivity activity = (TopUpBillsDetailActivity) presenter.attachedView;
        // payment_channel is compared with equals on this reference below, so a null channel in
        // the reply throws before anything is inflated.
        String payment_channel = data.payment_channel;
        // 控制数据加载
        if (activity.detailContainer.getChildCount() > 0) {
            activity.detailContainer.removeAllViews();
        }
        // Channels "2", "7" and "20" share this branch. Inside it, "20" only changes how the
        // bottom area is shown for status "2".
        if (payment_channel.equals("2") || payment_channel.equals("7") || payment_channel.equals("20")) {//TopUP
            // Uses the same infoType check as the title in bindView. This layout has no status
            // colouring, question link or continue-pay button.
            if ("-2".equals(presenter.infoType)) {

                activity.detailContainer.addView(View.inflate(activity, LayoutRes.activity_pre_topup_sms_remind_bills_detail, null));

                ImageView ivSfBillsDetailLeft = (ImageView) activity.findViewById(IdRes.iv_sf_bills_detail_left);
                TextView tvBillDetailProductName = (TextView) activity.findViewById(IdRes.tv_bill_detail_product_name);
                TextView tvSfBillsDetailTips = (TextView) activity.findViewById(IdRes.tv_sf_bills_detail_tips);
                TextView tvBillsDetailSendSmsNoticeType = (TextView) activity.findViewById(IdRes.tv_bills_detail_send_sms_notice_type);
                TextView tvBillsDetailSendSmsTime = (TextView) activity.findViewById(IdRes.tv_bills_detail_send_sms_time);
                TextView tvBillsDetailMobileNumber = (TextView) activity.findViewById(IdRes.tv_bills_detail_mobile_number);
                TextView tvBillsDetailSendSmsNoticeAmount = (TextView) activity.findViewById(IdRes.tv_bills_detail_send_sms_notice_amount);

                // Glide is given the application context, so the load is not tied to the activity.
                // The logo drawable is shown while left_pic loads and if it fails.
                Glide.with(tvBillsDetailSendSmsNoticeAmount.getContext().getApplicationContext())
                        .load(billDetail.left_pic)
                        .placeholder(DrawableRes.bluepay)
                        .dontAnimate()
                        .into(ivSfBillsDetailLeft);

                // The string resource is used as a format pattern with price as its argument.
                tvSfBillsDetailTips.setText(String.format(ViewUtils.getStringById(AppResourceIds.bills_detail_send_sms_notice_tip), billDetail.price));
                tvBillDetailProductName.setText(ViewUtils.getStringById(AppResourceIds.bills_detail_send_sms_notice_name));
                tvBillsDetailSendSmsNoticeType.setText(ViewUtils.getStringById(AppResourceIds.bills_detail_send_sms_notice_type_success));
                tvBillsDetailSendSmsTime.setText(billDetail.create_time);
                tvBillsDetailMobileNumber.setText(billDetail.top_user_name);
                // Passes only price, with the currency, for the single amount line.
                StringUtils.setAmountText(new StringBuilder().append(billDetail.price), billDetail.currency, tvBillsDetailSendSmsNoticeAmount);
            } else {

                // The normal top-up layout. Its ids are shared with the mpay layouts further down.
                activity.detailContainer.addView(View.inflate(activity, LayoutRes.activity_topup_bills_detail, null));


                ImageView ivTopupBillsDetailLeft = (ImageView) activity.findViewById(IdRes.iv_topup_bills_detail_left);
                ImageView ivTopupBillsDetailCenter = (ImageView) activity.findViewById(IdRes.iv_topup_bills_detail_center);
                ImageView ivTopupBillsDetailRight = (ImageView) activity.findViewById(IdRes.iv_topup_bills_detail_right);
                TextView tvTopupBillsDetailTopAmount = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_top_amount);
                TextView tvTopupBillsDetailStatus = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_status);
                TextView tvTopupBillsDetailServiceName = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_service_name);
                TextView tvTopupBillsDetailTelco = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_telco);
                TextView tvTopupBillsDetailMobileNumber = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_mobile_number);
                TextView tvTopupBillsDetailAmount = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_amount);
                TextView tvTopupBillsDetailServiceFee = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_service_fee);
                TextView tvTopupBillsDetailTotalAmount = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_total_amount);
                TextView tvTopupBillsDetailTransactionId = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_transaction_id);
                TextView tvTopupBillsDetailTime = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_time);
                LinearLayout llTopupBillsDetailBottom = (LinearLayout) activity.findViewById(IdRes.ll_topup_bills_detail_bottom);
                Button btnTopupBillsDetailSendEmail = (Button) activity.findViewById(IdRes.btn_topup_bills_detail_send_email);

                View v_bills_question_layout_empty = activity.findViewById(IdRes.v_bills_question_layout_empty);
                View vBillsQuestionLayout = activity.findViewById(IdRes.v_bills_question_layout);
                // Listeners are attached first. The status checks below only decide which of these
                // views are visible.
                presenter.setQuestionClickListener(vBillsQuestionLayout);

                TextView tvTopupBillsDetailWaitPayDes = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_wait_pay_des);
                Button btnTopupBillsDetailContinuePay = (Button) activity.findViewById(IdRes.btn_topup_bills_detail_continue_pay);
                // Attaching it here captures the current billDetail for the click, even though the
                // button only becomes visible for status "6".
                presenter.setPayButtonListener(btnTopupBillsDetailContinuePay);

                Glide.with(activity.getApplicationContext())
                        .load(billDetail.left_pic)
                        .placeholder(DrawableRes.bluepay)
                        .dontAnimate()
                        .into(ivTopupBillsDetailLeft);
                // If right_pic is empty, the centre image is hidden together with the right one,
                // so the header shows a single logo.
                if (TextUtils.isEmpty(billDetail.right_pic)) {
                    ivTopupBillsDetailCenter.setVisibility(View.GONE);
                    ivTopupBillsDetailRight.setVisibility(View.GONE);
                } else {
                    Glide.with(activity.getApplicationContext())
                            .load(billDetail.right_pic)
                            .placeholder(DrawableRes.bills_detail_normal_bg)
                            .dontAnimate()
                            .into(ivTopupBillsDetailRight);
                }


                // Shows pay_price with the currency and the operator_type sign. For example,
                // operator_type "2" puts a leading "-" in front.
                presenter.setPayPriceText(tvTopupBillsDetailTopAmount);
                tvTopupBillsDetailStatus.setText(billDetail.trade_status_msg);
                tvTopupBillsDetailServiceName.setText(billDetail.product_msg);
                tvTopupBillsDetailTelco.setText(billDetail.product_name);
                tvTopupBillsDetailMobileNumber.setText(billDetail.top_user_name);
                // The chained StringUtils calls pair price with the amount view, poundage with the
                // service-fee view and total_price with the total view, each with
                // billDetail.currency.
                StringUtils.setAmountText(StringUtils.appendAmount(StringUtils.appendAmount(new StringBuilder().append(billDetail.price), billDetail.currency, tvTopupBillsDetailAmount)
                        .append(billDetail.poundage), billDetail.currency, tvTopupBillsDetailServiceFee)
                        .append(billDetail.total_price), billDetail.currency, tvTopupBillsDetailTotalAmount);

                tvTopupBillsDetailTransactionId.setText(billDetail.trans_id);
                tvTopupBillsDetailTime.setText(billDetail.create_time);

                // Status "2" decides between the send-email bar and the contact link. Status "6"
                // shows the continue-pay prompt. Any other status shows only the contact link.
                if (billDetail.trade_status.equals("2")) {

                    // For status "2" on any channel except "20", the send-email bar replaces the
                    // contact link. Its listener is attached only in this case, so channel "20"
                    // never gets one.
                    if (!"20".equals(payment_channel)) {
                        llTopupBillsDetailBottom.setVisibility(View.VISIBLE);
                        btnTopupBillsDetailSendEmail.setOnClickListener(new TopUpBillsSubmitListener(presenter));
                        v_bills_question_layout_empty.setVisibility(View.GONE);
                        vBillsQuestionLayout.setVisibility(View.GONE);
                    } else {
                        llTopupBillsDetailBottom.setVisibility(View.GONE);
                        v_bills_question_layout_empty.setVisibility(View.VISIBLE);
                        vBillsQuestionLayout.setVisibility(View.VISIBLE);
                    }


                } else if (billDetail.trade_status.equals("6")) {
                    // Status "6" hides both the bottom bar and the contact link, and shows the
                    // wait-pay text and the continue-pay button wired above.
                    llTopupBillsDetailBottom.setVisibility(View.GONE);
                    v_bills_question_layout_empty.setVisibility(View.GONE);
                    vBillsQuestionLayout.setVisibility(View.GONE);
                    tvTopupBillsDetailWaitPayDes.setVisibility(View.VISIBLE);
                    btnTopupBillsDetailContinuePay.setVisibility(View.VISIBLE);
                } else {
                    // Statuses other than "2" and "6" leave the wait-pay views as the layout
                    // defines them.
                    llTopupBillsDetailBottom.setVisibility(View.GONE);
                    v_bills_question_layout_empty.setVisibility(View.VISIBLE);
                    vBillsQuestionLayout.setVisibility(View.VISIBLE);
                }

                // Only statuses "1" to "7" change the colour; any other value keeps the layout's
                // colour.
                presenter.setStatusColor(tvTopupBillsDetailStatus);
            }

        } else if (payment_channel.equals("3") || payment_channel.equals("6")) {

            // Channels "3" and "6" share the card layout. Only "6" adds the res0 row and can show
            // the copy button.
            activity.detailContainer.addView(View.inflate(activity, LayoutRes.activity_card_bills_detail, null));

            ImageView ivCardBillsDetailLeft = (ImageView) activity.findViewById(IdRes.iv_card_bills_detail_left);

            TextView tvCardBillsDetailTopAmount = (TextView) activity.findViewById(IdRes.tv_card_bills_detail_top_amount);
            TextView tvCardBillsDetailStatus = (TextView) activity.findViewById(IdRes.tv_card_bills_detail_status);
            RelativeLayout rlCardBillsDetailBluecoins = (RelativeLayout) activity.findViewById(IdRes.rl_card_bills_detail_bluecoins);
            TextView tvCardBillsDetailPinCode = (TextView) activity.findViewById(IdRes.tv_card_bills_detail_pin_code);
            TextView tvCardBillsDetailPayType = (TextView) activity.findViewById(IdRes.tv_card_bills_detail_pay_type);
            TextView tvCardBillsDetailCardType = (TextView) activity.findViewById(IdRes.tv_card_bills_detail_card_type);
            TextView tvCardBillsDetailMobileNumber = (TextView) activity.findViewById(IdRes.tv_card_bills_detail_mobile_number);
            TextView tvCardBillsDetailAmount = (TextView) activity.findViewById(IdRes.tv_card_bills_detail_amount);
            TextView tvCardBillsDetailServiceFee = (TextView) activity.findViewById(IdRes.tv_card_bills_detail_service_fee);
            TextView tvCardBillsDetailTotalAmount = (TextView) activity.findViewById(IdRes.tv_card_bills_detail_total_amount);
            TextView tvCardBillsDetailTransactionId = (TextView) activity.findViewById(IdRes.tv_card_bills_detail_transaction_id);
            TextView tvCardBillsDetailTime = (TextView) activity.findViewById(IdRes.tv_card_bills_detail_time);
            Button btnCardBillsDetailCopy = (Button) activity.findViewById(IdRes.btn_card_bills_detail_copy);

            View vBillsQuestionLayout = activity.findViewById(IdRes.v_bills_question_layout);
            presenter.setQuestionClickListener(vBillsQuestionLayout);

            TextView tvCardBillsDetailWaitPayDes = (TextView) activity.findViewById(IdRes.tv_card_bills_detail_wait_pay_des);
            Button btnCardBillsDetailContinuePay = (Button) activity.findViewById(IdRes.btn_card_bills_detail_continue_pay);
            presenter.setPayButtonListener(btnCardBillsDetailContinuePay);

            Glide.with(tvCardBillsDetailTime.getContext().getApplicationContext())
                    .load(billDetail.left_pic)
                    .placeholder(DrawableRes.bluepay)
                    .dontAnimate()
                    .into(ivCardBillsDetailLeft);

            presenter.setPayPriceText(tvCardBillsDetailTopAmount);
            tvCardBillsDetailStatus.setText(billDetail.trade_status_msg);

            // The row that holds res0 stays at its layout visibility for channel "3", and only "6"
            // makes it visible and fills it.
            if ("6".equals(payment_channel)) {
                rlCardBillsDetailBluecoins.setVisibility(View.VISIBLE);
                tvCardBillsDetailPinCode.setText(billDetail.res0);
            }

            tvCardBillsDetailPayType.setText(billDetail.pay_type);
            tvCardBillsDetailCardType.setText(billDetail.product_name);
            tvCardBillsDetailMobileNumber.setText(billDetail.top_user_name);
            // Same price, poundage and total_price pairing as the top-up layout.
            StringUtils.setAmountText(StringUtils.appendAmount(StringUtils.appendAmount(new StringBuilder().append(billDetail.price), billDetail.currency, tvCardBillsDetailAmount).append(billDetail.poundage), billDetail.currency, tvCardBillsDetailServiceFee).append(billDetail.total_price), billDetail.currency, tvCardBillsDetailTotalAmount);

            tvCardBillsDetailTransactionId.setText(billDetail.trans_id);
            tvCardBillsDetailTime.setText(billDetail.create_time);

            // Coloured before the status branch below, which only changes visibility, so the order
            // of these two steps does not matter.
            presenter.setStatusColor(tvCardBillsDetailStatus);

            // Status "6" hides the contact link and shows the continue-pay prompt. Any other
            // status shows the contact link.
            if (billDetail.trade_status.equals("6")) {//待支付
                vBillsQuestionLayout.setVisibility(View.GONE);
                tvCardBillsDetailWaitPayDes.setVisibility(View.VISIBLE);
                btnCardBillsDetailContinuePay.setVisibility(View.VISIBLE);
            } else {
                vBillsQuestionLayout.setVisibility(View.VISIBLE);
                // 支付成功的订单需要显示按钮
                if (billDetail.trade_status.equals("2") && "6".equals(payment_channel)) {
                    // The copy button is shown and wired only for a channel "6" bill with status
                    // "2". In every other case it keeps its layout state.
                    btnCardBillsDetailCopy.setVisibility(View.VISIBLE);
                    btnCardBillsDetailCopy.setOnClickListener(new CopyCodeClickListener(presenter));
                }
            }
            // The shared header product name comes from res1. Only the card, integral and
            // showSfBillsDetail layouts set it.
            TextView tvBillDetailProductName = activity.findViewById(IdRes.tv_bill_detail_product_name);
            tvBillDetailProductName.setText(billDetail.res1);

        } else if (payment_channel.equals("12") || payment_channel.equals("15")) {

            // Channels "12" and "15" share this layout. "15" only swaps the label of the account
            // row.
            activity.detailContainer.addView(View.inflate(activity, LayoutRes.activity_transfer_bills_detail, null));


            CircleImageView ivTransferBillsDetailLeft = (CircleImageView) activity.findViewById(IdRes.iv_transfer_bills_detail_left);
            ImageView ivTransferBillsDetailCenter = (ImageView) activity.findViewById(IdRes.iv_transfer_bills_detail_center);
            CircleImageView ivTransferBillsDetailRight = (CircleImageView) activity.findViewById(IdRes.iv_transfer_bills_detail_right);
            TextView tvTransferBillsDetailTopAmount = (TextView) activity.findViewById(IdRes.tv_transfer_bills_detail_top_amount);
            TextView tvTransferBillsDetailStatus = (TextView) activity.findViewById(IdRes.tv_transfer_bills_detail_status);
            TextView tvTransferBillsDetailPayMethod = (TextView) activity.findViewById(IdRes.tv_transfer_bills_detail_pay_method);
            TextView tvTransferBillsDetailTransferInstructions = (TextView) activity.findViewById(IdRes.tv_transfer_bills_detail_transfer_instructions);
            TextView tvTransferBillsDetailAccount = (TextView) activity.findViewById(IdRes.tv_transfer_bills_detail_account);
            TextView tvTransferBillsDetailMobileOtherAccount = (TextView) activity.findViewById(IdRes.tv_transfer_bills_detail_mobile_other_account);
            RelativeLayout rlTransferBillsDetailOrderId = (RelativeLayout) activity.findViewById(IdRes.rl_transfer_bills_detail_order_id);
            TextView tvTransferBillsDetailOrderId = (TextView) activity.findViewById(IdRes.tv_transfer_bills_detail_order_id);
            TextView tvTransferBillsDetailTransactionId = (TextView) activity.findViewById(IdRes.tv_transfer_bills_detail_transaction_id);
            TextView tvTransferBillsDetailTime = (TextView) activity.findViewById(IdRes.tv_transfer_bills_detail_time);

            View vBillsQuestionLayout = activity.findViewById(IdRes.v_bills_question_layout);
            presenter.setQuestionClickListener(vBillsQuestionLayout);

            // Both images always load, with the user icon as placeholder. Unlike the top-up
            // header, an empty right_pic does not hide anything here.
            Glide.with(tvTransferBillsDetailTime.getContext().getApplicationContext())
                    .load(billDetail.left_pic)
                    .placeholder(DrawableRes.user_default_icon)
                    .dontAnimate()
                    .into(ivTransferBillsDetailLeft);

            Glide.with(tvTransferBillsDetailTime.getContext().getApplicationContext())
                    .load(billDetail.right_pic)
                    .placeholder(DrawableRes.user_default_icon)
                    .dontAnimate()
                    .into(ivTransferBillsDetailRight);

            presenter.setPayPriceText(tvTransferBillsDetailTopAmount);
            tvTransferBillsDetailStatus.setText(billDetail.trade_status_msg);
            tvTransferBillsDetailPayMethod.setText(billDetail.pay_type);

            tvTransferBillsDetailTransferInstructions.setText(billDetail.product_name);

            tvTransferBillsDetailMobileOtherAccount.setText(billDetail.top_user_name);

            // setText gets a resource id, so the label comes from the string resources, not from
            // the bill.
            if ("15".equals(payment_channel)) {
                tvTransferBillsDetailAccount.setText(AppResourceIds.bills_detail_sender_amount);
            } else {
                tvTransferBillsDetailAccount.setText(AppResourceIds.bills_detail_receiver_amount);
            }

            // The order-id row is hidden when order_id is empty. Otherwise the row is left visible
            // and filled.
            if (TextUtils.isEmpty(billDetail.order_id)) {
                rlTransferBillsDetailOrderId.setVisibility(View.GONE);
            } else {
                tvTransferBillsDetailOrderId.setText(billDetail.order_id);
            }
            tvTransferBillsDetailTransactionId.setText(billDetail.trans_id);
            tvTransferBillsDetailTime.setText(billDetail.create_time);

            presenter.setStatusColor(tvTransferBillsDetailStatus);
        } else if (payment_channel.equals("9")) {
            // The pay_type match ignores case. Every other channel "9" bill takes the recharge
            // layout below.
            if ("Tesco Lotus".equalsIgnoreCase(data.pay_type)) {
                // The holder keeps the views and the entity for the deferred bar-code and QR
                // tasks, which read them after this method returns.
                CounterRefillViewHolder counterRefillViewHolder = new CounterRefillViewHolder(presenter);
                ViewGroup detailContainer = activity.detailContainer;
                View view = View.inflate(detailContainer.getContext(), LayoutRes.layout_bills_counter_refill, null);
                // The holder is also registered on the view's attach-state changes through
                // NoOpAttachStateListener.
                view.addOnAttachStateChangeListener(new NoOpAttachStateListener(counterRefillViewHolder));
                detailContainer.addView(view);
                counterRefillViewHolder.leftImage = (ImageView) view.findViewById(IdRes.image1);
                counterRefillViewHolder.rightImage = (ImageView) view.findViewById(IdRes.image2);
                counterRefillViewHolder.amountText = (TextView) view.findViewById(IdRes.amount);
                counterRefillViewHolder.statusText = (TextView) view.findViewById(IdRes.st);
                counterRefillViewHolder.barCodeImage = (ImageView) view.findViewById(IdRes.bar_code_img);
                counterRefillViewHolder.codeText = (TextView) view.findViewById(IdRes.code);
                counterRefillViewHolder.qrCodeImage = (ImageView) view.findViewById(IdRes.qr_code_img);
                counterRefillViewHolder.uptimeText = (TextView) view.findViewById(IdRes.uptime);
                // The holder takes the data parameter, not billDetail. From loadDetail this is the
                // same object.
                counterRefillViewHolder.entity = data;
                Glide.with(counterRefillViewHolder.leftImage.getContext().getApplicationContext())
                        .load(counterRefillViewHolder.entity.getLeft_pic())
                        .into(counterRefillViewHolder.leftImage);
                Glide.with(counterRefillViewHolder.leftImage.getContext().getApplicationContext())
                        .load(counterRefillViewHolder.entity.getRight_pic())
                        .into(counterRefillViewHolder.rightImage);
                // Passes a builder started with the currency and then pay_price. Unlike
                // setPayPriceText, no operator_type sign is added here.
                StringUtils.setAmountText(new StringBuilder().append(counterRefillViewHolder.entity.currency), counterRefillViewHolder.entity.pay_price, counterRefillViewHolder.amountText);
                counterRefillViewHolder.statusText.setText(counterRefillViewHolder.entity.trade_status_msg);
                TextView statusText = counterRefillViewHolder.statusText;
                String trade_status = counterRefillViewHolder.entity.trade_status;
                TopUpBillsDetailActivity holderActivity = (TopUpBillsDetailActivity) counterRefillViewHolder.presenter.attachedView;
                // Repeats setStatusColor's mapping but reads the holder's entity: "1"/"6"
                // progress, "2"/"4"/"7" success, "3"/"5" failed, and the colour is unchanged
                // otherwise.
                if ("1".equals(trade_status) || "6".equals(trade_status)) {
                    statusText.setTextColor(holderActivity.getResources().getColor(ColorRes9.status_progress_color));
                } else if ("2".equals(trade_status) || "4".equals(trade_status) || "7".equals(trade_status)) {
                    statusText.setTextColor(holderActivity.getResources().getColor(ColorRes9.status_success_color));
                } else if ("3".equals(trade_status) || "5".equals(trade_status)) {
                    statusText.setTextColor(holderActivity.getResources().getColor(ColorRes9.status_failed_color));
                }
                TextView uptimeText = counterRefillViewHolder.uptimeText;
                // The string resource is formatted with getExpiredTime() as its argument.
                uptimeText.setText(uptimeText.getResources().getString(AppResourceIds.code_uptime, counterRefillViewHolder.entity.getExpiredTime()));
                counterRefillViewHolder.codeText.setText(counterRefillViewHolder.entity.product_msg);
                // The bar-code and QR images are drawn by tasks queued with View.post. They run
                // later on the main thread, after this view has been added to the container.
                counterRefillViewHolder.barCodeImage.post(new BarCodeRenderTask(counterRefillViewHolder));
                counterRefillViewHolder.qrCodeImage.post(new QrCodeRenderTask(counterRefillViewHolder));
                // The contact link is looked up inside this inflated view instead of through the
                // activity.
                presenter.setQuestionClickListener(view.findViewById(IdRes.v_bills_question_layout));
            } else {

                // The recharge layout, used for channel "9" bills whose pay_type does not match.
                activity.detailContainer.addView(View.inflate(activity, LayoutRes.activity_recharge_bills_detail, null));


                CircleImageView ivRechargeBillsDetailLeft = (CircleImageView) activity.findViewById(IdRes.iv_recharge_bills_detail_left);
                ImageView ivRechargeBillsDetailCenter = (ImageView) activity.findViewById(IdRes.iv_recharge_bills_detail_center);
                CircleImageView ivRechargeBillsDetailRight = (CircleImageView) activity.findViewById(IdRes.iv_recharge_bills_detail_right);
                TextView tvRechargeBillsDetailTopAmount = (TextView) activity.findViewById(IdRes.tv_recharge_bills_detail_top_amount);
                TextView tvRechargeBillsDetailStatus = (TextView) activity.findViewById(IdRes.tv_recharge_bills_detail_status);
                TextView tvRechargeBillsDetailPayMethod = (TextView) activity.findViewById(IdRes.tv_recharge_bills_detail_pay_method);
                TextView tvRechargeBillsDetailRechargeInstructions = (TextView) activity.findViewById(IdRes.tv_recharge_bills_detail_recharge_instructions);
                TextView tvRechargeBillsDetailOrderId = (TextView) activity.findViewById(IdRes.tv_recharge_bills_detail_order_id);
                TextView tvRechargeBillsDetailTransactionId = (TextView) activity.findViewById(IdRes.tv_recharge_bills_detail_transaction_id);
                TextView tvRechargeBillsDetailTime = (TextView) activity.findViewById(IdRes.tv_recharge_bills_detail_time);

                View vBillsQuestionLayout = activity.findViewById(IdRes.v_bills_question_layout);
                presenter.setQuestionClickListener(vBillsQuestionLayout);

                Glide.with(vBillsQuestionLayout.getContext().getApplicationContext())
                        .load(billDetail.left_pic)
                        .placeholder(DrawableRes.user_default_icon)
                        .dontAnimate()
                        .into(ivRechargeBillsDetailLeft);

                Glide.with(vBillsQuestionLayout.getContext().getApplicationContext())
                        .load(billDetail.right_pic)
                        .placeholder(DrawableRes.user_default_icon)
                        .dontAnimate()
                        .into(ivRechargeBillsDetailRight);

                presenter.setPayPriceText(tvRechargeBillsDetailTopAmount);
                tvRechargeBillsDetailStatus.setText(billDetail.trade_status_msg);
                tvRechargeBillsDetailPayMethod.setText(billDetail.pay_type);
                tvRechargeBillsDetailRechargeInstructions.setText(billDetail.product_name);
                // order_id is written even when empty. This layout has no hiding rule for it,
                // unlike the transfer one.
                tvRechargeBillsDetailOrderId.setText(billDetail.order_id);
                tvRechargeBillsDetailTransactionId.setText(billDetail.trans_id);
                tvRechargeBillsDetailTime.setText(billDetail.create_time);

                presenter.setStatusColor(tvRechargeBillsDetailStatus);
            }
        } else if (payment_channel.equals("0")) {

            // Channel "0" gets a single amount line with no fee or total.
            activity.detailContainer.addView(View.inflate(activity, LayoutRes.activity_integral_bills_detail, null));

            ImageView ivIntegralBillsDetailLeft = (ImageView) activity.findViewById(IdRes.iv_integral_bills_detail_left);

            TextView tvIntegralBillsDetailTopAmount = (TextView) activity.findViewById(IdRes.tv_integral_bills_detail_top_amount);
            TextView tvIntegralBillsDetailStatus = (TextView) activity.findViewById(IdRes.tv_integral_bills_detail_status);
            TextView tvIntegralBillsDetailProduct = (TextView) activity.findViewById(IdRes.tv_integral_bills_detail_product);
            TextView tvIntegralBillsDetailAmount = (TextView) activity.findViewById(IdRes.tv_integral_bills_detail_amount);
            TextView tvIntegralBillsDetailTransactionId = (TextView) activity.findViewById(IdRes.tv_integral_bills_detail_transaction_id);
            TextView tvIntegralBillsDetailTime = (TextView) activity.findViewById(IdRes.tv_integral_bills_detail_time);

            View vBillsQuestionLayout = activity.findViewById(IdRes.v_bills_question_layout);
            presenter.setQuestionClickListener(vBillsQuestionLayout);

            Glide.with(vBillsQuestionLayout.getContext().getApplicationContext())
                    .load(billDetail.left_pic)
                    .placeholder(DrawableRes.bluepay)
                    .dontAnimate()
                    .into(ivIntegralBillsDetailLeft);

            presenter.setPayPriceText(tvIntegralBillsDetailTopAmount);
            tvIntegralBillsDetailStatus.setText(billDetail.trade_status_msg);
            tvIntegralBillsDetailProduct.setText(billDetail.product_name);
            // Only price and the currency are passed; poundage and total_price are not shown here.
            StringUtils.setAmountText(new StringBuilder().append(billDetail.price), billDetail.currency, tvIntegralBillsDetailAmount);
            tvIntegralBillsDetailTransactionId.setText(billDetail.trans_id);
            tvIntegralBillsDetailTime.setText(billDetail.create_time);

            presenter.setStatusColor(tvIntegralBillsDetailStatus);

            TextView tvBillDetailProductName = activity.findViewById(IdRes.tv_bill_detail_product_name);
            tvBillDetailProductName.setText(billDetail.res1);
        } else if (payment_channel.equals("10")) {

            // The withdrawal layout shows a three-step progress of points, lines and labels whose
            // colours depend on trade_status.
            activity.detailContainer.addView(View.inflate(activity, LayoutRes.activity_withdrawal_bills_detail, null));


            CircleImageView ivWithdrawalBillsDetailLeft = (CircleImageView) activity.findViewById(IdRes.iv_withdrawal_bills_detail_left);
            ImageView ivTransferBillsDetailCenter = (ImageView) activity.findViewById(IdRes.iv_withdrawal_bills_detail_center);
            CircleImageView ivWithdrawalBillsDetailRight = (CircleImageView) activity.findViewById(IdRes.iv_withdrawal_bills_detail_right);
            TextView tvWithdrawalBillsDetailTopAmount = (TextView) activity.findViewById(IdRes.tv_withdrawal_bills_detail_top_amount);
            TextView tvWithdrawalBillsDetailStatus = (TextView) activity.findViewById(IdRes.tv_withdrawal_bills_detail_status);
            TextView tvWithdrawalBillsDetailPayMethod = (TextView) activity.findViewById(IdRes.tv_withdrawal_bills_detail_pay_method);
            TextView tvWithdrawalBillsDetailWithdrawalInstructions = (TextView) activity.findViewById(IdRes.tv_withdrawal_bills_detail_withdrawal_instructions);
            TextView tvWithdrawalBillsDetailOrderId = (TextView) activity.findViewById(IdRes.tv_withdrawal_bills_detail_order_id);
            TextView tvWithdrawalBillsDetailTime = (TextView) activity.findViewById(IdRes.tv_withdrawal_bills_detail_time);
            ImageView iv_bill_detail_withdrawal_point_1 = (ImageView) activity.findViewById(IdRes.iv_bill_detail_withdrawal_point_1);
            ImageView iv_bill_detail_withdrawal_point_2 = (ImageView) activity.findViewById(IdRes.iv_bill_detail_withdrawal_point_2);
            ImageView iv_bill_detail_withdrawal_point_3 = (ImageView) activity.findViewById(IdRes.iv_bill_detail_withdrawal_point_3);
            TextView tv_bill_detail_withdrawal_text_1 = (TextView) activity.findViewById(IdRes.tv_bill_detail_withdrawal_text_1);
            TextView tv_bill_detail_withdrawal_text_2 = (TextView) activity.findViewById(IdRes.tv_bill_detail_withdrawal_text_2);
            TextView tv_bill_detail_withdrawal_text_3 = (TextView) activity.findViewById(IdRes.tv_bill_detail_withdrawal_text_3);
            View v_bill_detail_withdrawal_line_1 = (View) activity.findViewById(IdRes.v_bill_detail_withdrawal_line_1);
            View v_bill_detail_withdrawal_line_2_1 = (View) activity.findViewById(IdRes.v_bill_detail_withdrawal_line_2_1);
            View v_bill_detail_withdrawal_line_2_2 = (View) activity.findViewById(IdRes.v_bill_detail_withdrawal_line_2_2);
            View v_bill_detail_withdrawal_line_3 = (View) activity.findViewById(IdRes.v_bill_detail_withdrawal_line_3);

            View vBillsQuestionLayout = activity.findViewById(IdRes.v_bills_question_layout);
            presenter.setQuestionClickListener(vBillsQuestionLayout);

            Glide.with(vBillsQuestionLayout.getContext().getApplicationContext())
                    .load(billDetail.left_pic)
                    .placeholder(DrawableRes.user_default_icon)
                    .dontAnimate()
                    .into(ivWithdrawalBillsDetailLeft);

            Glide.with(vBillsQuestionLayout.getContext().getApplicationContext())
                    .load(billDetail.right_pic)
                    .placeholder(DrawableRes.user_default_icon)
                    .dontAnimate()
                    .into(ivWithdrawalBillsDetailRight);

            presenter.setPayPriceText(tvWithdrawalBillsDetailTopAmount);
            tvWithdrawalBillsDetailStatus.setText(billDetail.trade_status_msg);
            tvWithdrawalBillsDetailPayMethod.setText(billDetail.pay_type);
            tvWithdrawalBillsDetailWithdrawalInstructions.setText(billDetail.product_name);
            tvWithdrawalBillsDetailOrderId.setText(billDetail.order_id);
            tvWithdrawalBillsDetailTime.setText(billDetail.create_time);
            presenter.setStatusColor(tvWithdrawalBillsDetailStatus);
            // Status "1" lights only the first point and its line and leaves the rest in the
            // divider colour. Statuses not listed here keep the layout's look.
            if ("1".equals(billDetail.trade_status)) {
                iv_bill_detail_withdrawal_point_1.setImageResource(DrawableRes.shape_withdrawal_progress_point);
                iv_bill_detail_withdrawal_point_2.setImageResource(DrawableRes.shape_withdrawal_progress_point_gray);
                iv_bill_detail_withdrawal_point_3.setImageResource(DrawableRes.shape_withdrawal_progress_point_gray);
                v_bill_detail_withdrawal_line_1.setBackgroundColor(activity.getResources().getColor(ColorRes9.common_blue));
                v_bill_detail_withdrawal_line_2_1.setBackgroundColor(activity.getResources().getColor(ColorRes9.common_divider_color));
                v_bill_detail_withdrawal_line_2_2.setBackgroundColor(activity.getResources().getColor(ColorRes9.common_divider_color));
                v_bill_detail_withdrawal_line_3.setBackgroundColor(activity.getResources().getColor(ColorRes9.common_divider_color));
                tv_bill_detail_withdrawal_text_1.setTextColor(activity.getResources().getColor(ColorRes9.common_blue));
                tv_bill_detail_withdrawal_text_2.setTextColor(activity.getResources().getColor(ColorRes9.common_divider_color));
                tv_bill_detail_withdrawal_text_3.setTextColor(activity.getResources().getColor(ColorRes9.common_divider_color));
            } else if ("2".equals(billDetail.trade_status)) {
                // Status "2" uses the all-blue success style, which also sets the success text on
                // the third label.
                presenter.setWithdrawalSuccessStyle(iv_bill_detail_withdrawal_point_1, iv_bill_detail_withdrawal_point_2, iv_bill_detail_withdrawal_point_3, v_bill_detail_withdrawal_line_1, v_bill_detail_withdrawal_line_2_1, v_bill_detail_withdrawal_line_2_2, v_bill_detail_withdrawal_line_3, tv_bill_detail_withdrawal_text_1, tv_bill_detail_withdrawal_text_2, tv_bill_detail_withdrawal_text_3);
            } else if ("3".equals(billDetail.trade_status)) {
                // Status "3" uses the failed style: the first two steps are blue and the third is
                // red with the failed text.
                presenter.setWithdrawalFailedStyle(iv_bill_detail_withdrawal_point_1, iv_bill_detail_withdrawal_point_2, iv_bill_detail_withdrawal_point_3, v_bill_detail_withdrawal_line_1, v_bill_detail_withdrawal_line_2_1, v_bill_detail_withdrawal_line_2_2, v_bill_detail_withdrawal_line_3, tv_bill_detail_withdrawal_text_1, tv_bill_detail_withdrawal_text_2, tv_bill_detail_withdrawal_text_3);
            } else if ("4".equals(billDetail.trade_status)) {
                // Status "4" is styled the same as "2".
                presenter.setWithdrawalSuccessStyle(iv_bill_detail_withdrawal_point_1, iv_bill_detail_withdrawal_point_2, iv_bill_detail_withdrawal_point_3, v_bill_detail_withdrawal_line_1, v_bill_detail_withdrawal_line_2_1, v_bill_detail_withdrawal_line_2_2, v_bill_detail_withdrawal_line_3, tv_bill_detail_withdrawal_text_1, tv_bill_detail_withdrawal_text_2, tv_bill_detail_withdrawal_text_3);
            } else if ("5".equals(billDetail.trade_status)) {
                // Status "5" is styled the same as "3".
                presenter.setWithdrawalFailedStyle(iv_bill_detail_withdrawal_point_1, iv_bill_detail_withdrawal_point_2, iv_bill_detail_withdrawal_point_3, v_bill_detail_withdrawal_line_1, v_bill_detail_withdrawal_line_2_1, v_bill_detail_withdrawal_line_2_2, v_bill_detail_withdrawal_line_3, tv_bill_detail_withdrawal_text_1, tv_bill_detail_withdrawal_text_2, tv_bill_detail_withdrawal_text_3);
            } else if ("7".equals(billDetail.trade_status)) {
                // Status "7" lights the first two points and both middle line halves, and leaves
                // the third step in the divider colour.
                iv_bill_detail_withdrawal_point_1.setImageResource(DrawableRes.shape_withdrawal_progress_point);
                iv_bill_detail_withdrawal_point_2.setImageResource(DrawableRes.shape_withdrawal_progress_point);
                iv_bill_detail_withdrawal_point_3.setImageResource(DrawableRes.shape_withdrawal_progress_point_gray);
                v_bill_detail_withdrawal_line_1.setBackgroundColor(activity.getResources().getColor(ColorRes9.common_blue));
                v_bill_detail_withdrawal_line_2_1.setBackgroundColor(activity.getResources().getColor(ColorRes9.common_blue));
                v_bill_detail_withdrawal_line_2_2.setBackgroundColor(activity.getResources().getColor(ColorRes9.common_blue));
                v_bill_detail_withdrawal_line_3.setBackgroundColor(activity.getResources().getColor(ColorRes9.common_divider_color));
                tv_bill_detail_withdrawal_text_1.setTextColor(activity.getResources().getColor(ColorRes9.common_blue));
                tv_bill_detail_withdrawal_text_2.setTextColor(activity.getResources().getColor(ColorRes9.common_blue));
                tv_bill_detail_withdrawal_text_3.setTextColor(activity.getResources().getColor(ColorRes9.common_divider_color));
            }
        } else if (payment_channel.equals("18")) {
            // For channel "18", res0 chooses among the mpay layouts. Those helpers empty the
            // container themselves before inflating.
            String res0 = billDetail.res0;
            // A null res0, or one made only of whitespace, falls back to showSfBillsDetail.
            if (res0 != null && res0.trim().length() > 0) {
                if (billDetail.res0.equals("mpay_credit")) {//信用卡
                    presenter.showMpayCreditDetail();
                } else if (billDetail.res0.equals("mpay_leasing")) {//租赁
                    presenter.showMpayLeasingDetail();
                } else if (billDetail.res0.equals("mpay_utility")) {//公共事业
                    // The utility layout is used without the barcode row.
                    presenter.showMpayUtilityDetail(false);
                } else if (billDetail.res0.equals("mpay_telco")) {//电信
                    // These res0 values turn on the barcode row. A res0 that matches nothing gets
                    // the utility layout without it.
                    presenter.showMpayUtilityDetail(true);
                } else if (billDetail.res0.equals("mpay_ais_fibre")) {//网络
                    presenter.showMpayUtilityDetail(true);
                } else {
                    presenter.showMpayUtilityDetail(false);
                }
            } else {
                // With no usable res0, channel "18" uses the generic layout and passes the channel
                // on.
                presenter.showSfBillsDetail(payment_channel);
            }
        } else if ("19".equals(payment_channel)
                || "40".equals(payment_channel)
                || "22".equals(payment_channel)
                || "21".equals(payment_channel)
                || "24".equals(payment_channel)
                || "26".equals(payment_channel)
                || "36".equals(payment_channel)
                || "35".equalsIgnoreCase(payment_channel)) {
            // These channels pass their value on, because showSfBillsDetail treats "19", "22" and
            // "40" differently.
            presenter.showSfBillsDetail(payment_channel);
        } else if ("28".equals(payment_channel)) {
            // "28" parses res2 into a TTMDetailEntity; see showTtmDetail.
            presenter.showTtmDetail();
        } else if ("29".equals(payment_channel)) {
            // "29" parses res2 into a PromtPayDetailEntity; see showPromptPayDetail.
            presenter.showPromptPayDetail();
        } else if (payment_channel.equals("104") || payment_channel.equals("105")) {
            presenter.showSfBillsDetail(payment_channel);
        } else {
            // Any channel not matched above also gets the generic layout.
            presenter.showSfBillsDetail(payment_channel);
        }
        // Runs after every branch above and uses data's status and pay_type, so the action-bar
        // button always matches the bill that was just rendered.
        presenter.setupCancelAction(data.trade_status, data.pay_type);
    }

    /**
     * 设置支付取消按钮
     */
    public final void setupCancelAction(String tradeStatus, String payType) {
        // The right action-bar button is a cancel button only for status "6". Even then, the
        // pay_type compared case-insensitively here hides it, and every other status hides it too.
        TopUpBillsDetailActivity activity = (TopUpBillsDetailActivity) attachedView;
        if ("6".equals(tradeStatus)) {
            if ("Tesco Lotus".equalsIgnoreCase(payType)) {
                activity.getActionBarView().setRightButton(View.GONE, "", 0, null);
            } else {
                // The click only opens a confirm dialog. The request is sent only from its
                // positive button.
                activity.getActionBarView().setRightButton(View.VISIBLE, activity.getResources().getString(AppResourceIds.cancel), 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
                        builder.setMessage(AppResourceIds.bills_detail_cancel_bill_dialog_msg);
                        builder.setPositiveButton(AppResourceIds.ok, (dialog, which) -> {
                            TopUpBillsDetailActivityPresenter.this.showLoading(true);
                            // The cancel request uses the presenter's detailId and "2". The field
                            // is read when the user confirms, and the result goes to
                            // TopUpBillsCancelCallback.
                            AppHelper.queryDeleteEntity(activity, detailId, "2").subscribeOn(Schedulers.computationScheduler)
                                    .observeOn(MainThreadScheduler.get())
                                    .compose(activity.bindToLifecycle())
                                    .subscribe(new TopUpBillsCancelCallback(TopUpBillsDetailActivityPresenter.this, activity.getLoadingDialog()));
                        });
                        // A null listener for the negative button leaves the dialog to close
                        // without any request.
                        builder.setNegativeButton(AppResourceIds.cancel, null);
                        builder.create();
                    }
                });
            }
        } else {
            activity.getActionBarView().setRightButton(View.GONE, "", 0, null);
        }
    }


    /**
     * Generic layout shared by many channels. It does not empty detailContainer itself, so it
     * relies on renderDetail having done that first.
     */
    public final void showSfBillsDetail(String payment_channel) {
        TopUpBillsDetailActivity activity = (TopUpBillsDetailActivity) attachedView;

        activity.detailContainer.addView(View.inflate(activity, LayoutRes.activity_sf_bills_detail, null));

        ImageView ivSfBillsDetailLeft = (ImageView) activity.findViewById(IdRes.iv_sf_bills_detail_left);

        TextView tvSfBillsDetailTopAmount = (TextView) activity.findViewById(IdRes.tv_sf_bills_detail_top_amount);

        TextView tvSfBillsDetailStatus = (TextView) activity.findViewById(IdRes.tv_sf_bills_detail_status);

        TextView tvSfBillsDetailProductName = (TextView) activity.findViewById(IdRes.tv_sf_bills_detail_product_name);

        TextView tvSfBillsDetailPayType = (TextView) activity.findViewById(IdRes.tv_sf_bills_detail_pay_type);

        TextView tvSfBillsDetailAmount = (TextView) activity.findViewById(IdRes.tv_sf_bills_detail_amount);

        TextView tvSfBillsDetailServiceFee = (TextView) activity.findViewById(IdRes.tv_sf_bills_detail_service_fee);

        TextView tvSfBillsDetailTotalAmount = (TextView) activity.findViewById(IdRes.tv_sf_bills_detail_total_amount);
        TextView tvSfBillsDetailTransactionId = (TextView) activity.findViewById(IdRes.tv_sf_bills_detail_transaction_id);
        TextView tvSfBillsDetailTime = (TextView) activity.findViewById(IdRes.tv_sf_bills_detail_time);

        TextView tvSfBillsDetailTips = (TextView) activity.findViewById(IdRes.tv_sf_bills_detail_tips);
        Button btnSfBillsDetailView = (Button) activity.findViewById(IdRes.btn_sf_bills_detail_view);

        View vBillsQuestionLayout = activity.findViewById(IdRes.v_bills_question_layout);
        setQuestionClickListener(vBillsQuestionLayout);

        TextView tvSfBillsDetailWaitPayDes = (TextView) activity.findViewById(IdRes.tv_sf_bills_detail_wait_pay_des);
        Button btnSfBillsDetailContinuePay = (Button) activity.findViewById(IdRes.btn_sf_bills_detail_continue_pay);
        // Wired on every render, but the button is only made visible for status "6" further down.
        setPayButtonListener(btnSfBillsDetailContinuePay);
        Glide.with(tvSfBillsDetailTips.getContext().getApplicationContext())
                .load(billDetail.left_pic)
                .placeholder(DrawableRes.bluepay)
                .dontAnimate()
                .into(ivSfBillsDetailLeft);

        setPayPriceText(tvSfBillsDetailTopAmount);
        tvSfBillsDetailStatus.setText(billDetail.trade_status_msg);
        tvSfBillsDetailProductName.setText(billDetail.product_name);
        tvSfBillsDetailPayType.setText(billDetail.pay_type);
        // Same price, poundage and total_price pairing as the other fee layouts.
        StringUtils.setAmountText(StringUtils.appendAmount(StringUtils.appendAmount(new StringBuilder().append(billDetail.price), billDetail.currency, tvSfBillsDetailAmount).append(billDetail.poundage), billDetail.currency, tvSfBillsDetailServiceFee).append(billDetail.total_price), billDetail.currency, tvSfBillsDetailTotalAmount);
        tvSfBillsDetailTransactionId.setText(billDetail.trans_id);
        tvSfBillsDetailTime.setText(billDetail.create_time);

        // The tips line is hidden only when both foot texts are empty. If only footText2 is set,
        // it is shown alone. Otherwise the builder holds footText1 plus a newline and is passed
        // with footText2 as the second argument.
        if (TextUtils.isEmpty(billDetail.footText1) && TextUtils.isEmpty(billDetail.footText2)) {
            tvSfBillsDetailTips.setVisibility(View.GONE);
        } else {
            tvSfBillsDetailTips.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(billDetail.footText1)) {
                tvSfBillsDetailTips.setText(billDetail.footText2);
            } else {
                StringUtils.setAmountText(new StringBuilder().append(billDetail.footText1).append("\n"), billDetail.footText2, tvSfBillsDetailTips);
            }
        }


        setStatusColor(tvSfBillsDetailStatus);

        // Status "6" hides the contact link and shows the wait-pay text and continue-pay button.
        // Only channel "22" gets a different wait-pay string.
        if (billDetail.trade_status.equals("6")) {//待支付
            vBillsQuestionLayout.setVisibility(View.GONE);
            tvSfBillsDetailWaitPayDes.setVisibility(View.VISIBLE);
            if ("22".equals(payment_channel)) {//popcorn
                tvSfBillsDetailWaitPayDes.setText(AppResourceIds.bills_detail_wait_pay_des);
            } else {
                tvSfBillsDetailWaitPayDes.setText(AppResourceIds.bills_detail_sf_wait_pay_des);
            }
            btnSfBillsDetailContinuePay.setVisibility(View.VISIBLE);
        } else {
            // For any status other than "6", the contact link is shown. The view button is set up
            // only for status "2" on channels "19", "40" and "22".
            vBillsQuestionLayout.setVisibility(View.VISIBLE);
            // The detail is serialized once here, when the page is rendered. The view buttons
            // below pass this snapshot on, and their relativeId and res0 checks read the detail
            // rendered here.
            final String json = AppHelper.getGson().toJson(billDetail);
            final BillsDetailEntity detail = billDetail;
            // 支付成功的订单需要显示按钮
            if (billDetail.trade_status.equals("2") && "19".equals(payment_channel)) {
                // Channel "19" hands the JSON snapshot to the BillsDetailNavigator held in
                // AppHelper.apiClient.primary.
                btnSfBillsDetailView.setVisibility(View.VISIBLE);
                btnSfBillsDetailView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing opens unless the snapshot has a non-empty relativeId and res0
                        // and the JSON string is non-empty.
                        if (!TextUtils.isEmpty(detail.relativeId) && !TextUtils.isEmpty(detail.res0)
                                && !TextUtils.isEmpty(json)) {
                            ((BillsDetailNavigator) AppHelper.apiClient.primary).openTicketDetail(getContext(), json);
                        }
                    }
                });
            }


            // Channel "40" does not use the JSON. It starts the activity directly with relativeId
            // and res0 as extras, after the same non-empty checks.
            if (billDetail.trade_status.equals("2") && "40".equals(payment_channel)) {
                btnSfBillsDetailView.setVisibility(View.VISIBLE);
                btnSfBillsDetailView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(detail.relativeId) && !TextUtils.isEmpty(detail.res0)
                                && !TextUtils.isEmpty(json)) {
                            // Channel "40" is the major cinema's, whose ticket detail is the
                            // module.major screen; the navigator opens the sf one of "19".
                            Intent intent = new Intent(getContext(), asia.bluepay.client.business.module.major.SFTicketsDetailActivity.class);
                            // The extra names are what the target screen reads. relativeId goes in
                            // as the trans id and res0 as the ticket status.
                            intent.putExtra("intent_string_trans_id", detail.relativeId);
                            intent.putExtra("intent_string_ticket_status", detail.res0);
                            getContext().startActivity(intent);
                        }
                    }
                });
            }

            // Channel "22" needs only relativeId and the JSON to be non-empty, not res0, and it
            // also checks that the context is not null.
            if (billDetail.trade_status.equals("2") && "22".equals(payment_channel)) {
                btnSfBillsDetailView.setVisibility(View.VISIBLE);
                btnSfBillsDetailView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(detail.relativeId) && !TextUtils.isEmpty(json)) {
                            Context context = getContext();
                            if (context != null && !TextUtils.isEmpty(json)) {
                                // The snapshot is parsed back into a new entity with GsonHelper's
                                // Gson, so the extras come from the JSON taken at render time.
                                BillsDetailEntity entity = GsonHelper.getGson().fromJson(json, BillsDetailEntity.class);
                                Intent intent = new Intent(context, SFMyPopcornDetailActivity.class);
                                // res2 is passed as the popcorn id and relativeId under the
                                // "intent_string_popcorn_res0" key.
                                intent.putExtra("intent_string_popcorn_id", entity.res2);
                                intent.putExtra("intent_string_popcorn_res0", entity.relativeId);
                                context.startActivity(intent);
                            }
                        }
                    }
                });
            }

        }

        // Set for every status, after the status-specific steps above.
        TextView tvBillDetailProductName = activity.findViewById(IdRes.tv_bill_detail_product_name);
        tvBillDetailProductName.setText(billDetail.res1);
    }

    /**
     * mpay credit layout. It empties the container itself, then reads reference1 and fee from the
     * "paramMap" object inside res2 and masks long references.
     */
    public final void showMpayCreditDetail() {
        TopUpBillsDetailActivity activity = (TopUpBillsDetailActivity) attachedView;
        activity.detailContainer.removeAllViews();
        View view = View.inflate(activity, LayoutRes.activity_mpay_credit_detail, null);
        activity.detailContainer.addView(view);


        ImageView ivTopupBillsDetailLeft = (ImageView) activity.findViewById(IdRes.iv_topup_bills_detail_left);
        ImageView ivTopupBillsDetailCenter = (ImageView) activity.findViewById(IdRes.iv_topup_bills_detail_center);
        ImageView ivTopupBillsDetailRight = (ImageView) activity.findViewById(IdRes.iv_topup_bills_detail_right);
        TextView tvTopupBillsDetailTopAmount = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_top_amount);
        TextView tvTopupBillsDetailStatus = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_status);
        TextView tvTopupBillsDetailServiceName = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_service_name);
        TextView tvTopupBillsDetailTelco = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_telco);
        TextView tvTopupBillsDetailCreditNumber = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_credit_number);
        TextView tvTopupBillsDetailAmount = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_amount);
        TextView tvTopupBillsDetailServiceFee = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_service_fee);
        TextView tvTopupBillsDetailTotalAmount = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_total_amount);
        TextView tvTopupBillsDetailTransactionId = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_transaction_id);
        TextView tvTopupBillsDetailTime = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_time);
        LinearLayout llTopupBillsDetailBottom = (LinearLayout) activity.findViewById(IdRes.ll_topup_bills_detail_bottom);
        Button btnTopupBillsDetailSendEmail = (Button) activity.findViewById(IdRes.btn_topup_bills_detail_send_email);

        View v_bills_question_layout_empty = activity.findViewById(IdRes.v_bills_question_layout_empty);
        View vBillsQuestionLayout = activity.findViewById(IdRes.v_bills_question_layout);
        setQuestionClickListener(vBillsQuestionLayout);

        TextView tvTopupBillsDetailWaitPayDes = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_wait_pay_des);
        Button btnTopupBillsDetailContinuePay = (Button) activity.findViewById(IdRes.btn_topup_bills_detail_continue_pay);
        setPayButtonListener(btnTopupBillsDetailContinuePay);

        Glide.with(activity.getApplicationContext())
                .load(billDetail.left_pic)
                .placeholder(DrawableRes.bluepay)
                .dontAnimate()
                .into(ivTopupBillsDetailLeft);
        if (TextUtils.isEmpty(billDetail.right_pic)) {
            ivTopupBillsDetailCenter.setVisibility(View.GONE);
            ivTopupBillsDetailRight.setVisibility(View.GONE);
        } else {
            Glide.with(activity.getApplicationContext())
                    .load(billDetail.right_pic)
                    .placeholder(DrawableRes.bills_detail_normal_bg)
                    .dontAnimate()
                    .into(ivTopupBillsDetailRight);
        }
        // Any failure while parsing res2 skips the rest of this block, leaving the reference and
        // fee views with their layout text. The page still renders afterwards.
        try {
            JSONObject object = new JSONObject(billDetail.res2);
            // getJSONObject and getString throw JSONException when the key is missing, so a
            // missing paramMap, reference1 or fee ends the block here.
            JSONObject paramMap = object.getJSONObject("paramMap");
            String reference1 = paramMap.getString("reference1");
            String fee = paramMap.getString("fee");
            // This unmasked text is replaced below in both branches, so it is only seen if the
            // code in between throws.
            tvTopupBillsDetailCreditNumber.setText(reference1);
            tvTopupBillsDetailServiceFee.setText(fee + billDetail.currency);
            // References longer than 10 characters keep their first 6 and last 4 characters, with
            // one "x" for each character in between. For example, "1234567890123456" (16) becomes
            // "123456xxxxxx3456", and an 11-character reference gets a single "x". Length 10 or
            // less is shown as it is.
            if (reference1 != null && reference1.length() > 10) {
                StringBuffer stringBuffer = new StringBuffer("");
                for (int i = 0; i < reference1.length() - 10; i++) {
                    stringBuffer.append("x");
                }
                String reference1_substring = reference1.substring(0, 6) + stringBuffer.toString() + reference1.substring(reference1.length() - 4, reference1.length());
                tvTopupBillsDetailCreditNumber.setText(reference1_substring);
            }else{
                tvTopupBillsDetailCreditNumber.setText(reference1);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }


        setPayPriceText(tvTopupBillsDetailTopAmount);
        tvTopupBillsDetailStatus.setText(billDetail.trade_status_msg);
        tvTopupBillsDetailServiceName.setText(billDetail.product_msg);
        tvTopupBillsDetailTelco.setText(billDetail.product_name);
        // Credit passes only price and total_price, so the service-fee view keeps the fee +
        // currency text from paramMap.
        StringUtils.setAmountText(StringUtils.appendAmount(new StringBuilder().append(billDetail.price), billDetail.currency, tvTopupBillsDetailAmount).append(billDetail.total_price), billDetail.currency, tvTopupBillsDetailTotalAmount);
        tvTopupBillsDetailTransactionId.setText(billDetail.trans_id);
        tvTopupBillsDetailTime.setText(billDetail.create_time);
        // For this layout, the bottom bar is hidden and the contact link is shown whatever the
        // status. The continue-pay views keep their layout visibility.
        llTopupBillsDetailBottom.setVisibility(View.GONE);
        v_bills_question_layout_empty.setVisibility(View.VISIBLE);
        vBillsQuestionLayout.setVisibility(View.VISIBLE);

        setStatusColor(tvTopupBillsDetailStatus);
    }

    /**
     * mpay leasing layout. It empties the container and shows reference1 and reference2 from
     * res2's "paramMap" as two reference rows.
     */
    public final void showMpayLeasingDetail() {
        TopUpBillsDetailActivity activity = (TopUpBillsDetailActivity) attachedView;
        activity.detailContainer.removeAllViews();
        View view = View.inflate(activity, LayoutRes.activity_mpay_leasing_detail, null);
        activity.detailContainer.addView(view);


        ImageView ivTopupBillsDetailLeft = (ImageView) activity.findViewById(IdRes.iv_topup_bills_detail_left);
        ImageView ivTopupBillsDetailCenter = (ImageView) activity.findViewById(IdRes.iv_topup_bills_detail_center);
        ImageView ivTopupBillsDetailRight = (ImageView) activity.findViewById(IdRes.iv_topup_bills_detail_right);
        TextView tvTopupBillsDetailTopAmount = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_top_amount);
        TextView tvTopupBillsDetailStatus = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_status);
        TextView tvTopupBillsDetailServiceName = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_service_name);
        TextView tvTopupBillsDetailTelco = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_telco);
        TextView tvTopupBillsDetailRefOne = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_Ref_one);
        TextView tvTopupBillsDetailRefTwo = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_Ref_two);
        TextView tvTopupBillsDetailAmount = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_amount);
        TextView tvTopupBillsDetailServiceFee = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_service_fee);
        TextView tvTopupBillsDetailTotalAmount = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_total_amount);
        TextView tvTopupBillsDetailTransactionId = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_transaction_id);
        TextView tvTopupBillsDetailTime = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_time);
        LinearLayout llTopupBillsDetailBottom = (LinearLayout) activity.findViewById(IdRes.ll_topup_bills_detail_bottom);
        Button btnTopupBillsDetailSendEmail = (Button) activity.findViewById(IdRes.btn_topup_bills_detail_send_email);

        View v_bills_question_layout_empty = activity.findViewById(IdRes.v_bills_question_layout_empty);
        View vBillsQuestionLayout = activity.findViewById(IdRes.v_bills_question_layout);
        setQuestionClickListener(vBillsQuestionLayout);

        TextView tvTopupBillsDetailWaitPayDes = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_wait_pay_des);
        Button btnTopupBillsDetailContinuePay = (Button) activity.findViewById(IdRes.btn_topup_bills_detail_continue_pay);
        setPayButtonListener(btnTopupBillsDetailContinuePay);

        Glide.with(activity.getApplicationContext())
                .load(billDetail.left_pic)
                .placeholder(DrawableRes.bluepay)
                .dontAnimate()
                .into(ivTopupBillsDetailLeft);
        if (TextUtils.isEmpty(billDetail.right_pic)) {
            ivTopupBillsDetailCenter.setVisibility(View.GONE);
            ivTopupBillsDetailRight.setVisibility(View.GONE);
        } else {
            Glide.with(activity.getApplicationContext())
                    .load(billDetail.right_pic)
                    .placeholder(DrawableRes.bills_detail_normal_bg)
                    .dontAnimate()
                    .into(ivTopupBillsDetailRight);
        }
        // If paramMap, reference1, reference2 or fee is missing, getJSONObject or getString
        // throws, and every write after that point in this block is skipped.
        try {
            JSONObject object = new JSONObject(billDetail.res2);
            JSONObject paramMap = object.getJSONObject("paramMap");
            String refOne = paramMap.getString("reference1");
            String refTwo = paramMap.getString("reference2");
            String fee = paramMap.getString("fee");
            // The service-fee view is written here from paramMap and is also handed to the
            // poundage step of the chain further down.
            tvTopupBillsDetailServiceFee.setText(fee + billDetail.currency);
            tvTopupBillsDetailRefOne.setText(refOne);
            tvTopupBillsDetailRefTwo.setText(refTwo);
        } catch (Exception exception) {
            exception.printStackTrace();
        }


        setPayPriceText(tvTopupBillsDetailTopAmount);
        tvTopupBillsDetailStatus.setText(billDetail.trade_status_msg);
        tvTopupBillsDetailServiceName.setText(billDetail.product_msg);
        tvTopupBillsDetailTelco.setText(billDetail.product_name);
        StringUtils.setAmountText(StringUtils.appendAmount(StringUtils.appendAmount(new StringBuilder().append(billDetail.price), billDetail.currency, tvTopupBillsDetailAmount).append(billDetail.poundage), billDetail.currency, tvTopupBillsDetailServiceFee).append(billDetail.total_price), billDetail.currency, tvTopupBillsDetailTotalAmount);

        tvTopupBillsDetailTransactionId.setText(billDetail.trans_id);
        tvTopupBillsDetailTime.setText(billDetail.create_time);
        llTopupBillsDetailBottom.setVisibility(View.GONE);

        v_bills_question_layout_empty.setVisibility(View.VISIBLE);
        vBillsQuestionLayout.setVisibility(View.VISIBLE);

        setStatusColor(tvTopupBillsDetailStatus);
    }

    /**
     * mpay utility layout. showbarcode is unboxed in the check below, so a null argument would
     * throw. renderDetail only passes true or false.
     */
    public final void showMpayUtilityDetail(Boolean showbarcode) {
        TopUpBillsDetailActivity activity = (TopUpBillsDetailActivity) attachedView;
        activity.detailContainer.removeAllViews();
        View view = View.inflate(activity, LayoutRes.activity_mpay_utility_detail, null);
        activity.detailContainer.addView(view);


        ImageView ivTopupBillsDetailLeft = (ImageView) activity.findViewById(IdRes.iv_topup_bills_detail_left);
        ImageView ivTopupBillsDetailCenter = (ImageView) activity.findViewById(IdRes.iv_topup_bills_detail_center);
        ImageView ivTopupBillsDetailRight = (ImageView) activity.findViewById(IdRes.iv_topup_bills_detail_right);
        RelativeLayout rlMpayBillDetailMeaInternetNo = (RelativeLayout) activity.findViewById(IdRes.rl_mpay_bill_detail_mea_internet_no);
        TextView tvTopupBillsDetailInternetNo = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_internet_no);
        TextView tvTopupBillsDetailTopAmount = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_top_amount);
        TextView tvTopupBillsDetailStatus = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_status);
        TextView tvTopupBillsDetailServiceName = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_service_name);
        TextView tvTopupBillsDetailTelco = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_telco);
        RelativeLayout rl_billpayment_mpay_customerid = (RelativeLayout) activity.findViewById(IdRes.rl_billpayment_mpay_customerid);
        TextView tvMapyUtilityBillDetailCustomerNumberTitle = (TextView) activity.findViewById(IdRes.tv_mapy_utility_bill_detail_customer_number_title);
        TextView tvTopupBillsDetailCustomerNumber = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_customer_number);
        TextView tvTopupBillsDetailAmount = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_amount);
        TextView tvTopupBillsDetailServiceFee = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_service_fee);
        TextView tvTopupBillsDetailTotalAmount = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_total_amount);
        TextView tvTopupBillsDetailTransactionId = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_transaction_id);
        TextView tvTopupBillsDetailTime = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_time);
        RelativeLayout rlMpayBillDetailMeaInvoiceNo = (RelativeLayout) activity.findViewById(IdRes.rl_mpay_bill_detail_mea_invoice_no);
        TextView tvTopupBillsDetailInvoiceNo = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_invoice_no);
        LinearLayout llTopupBillsDetailBottom = (LinearLayout) activity.findViewById(IdRes.ll_topup_bills_detail_bottom);
        Button btnTopupBillsDetailSendEmail = (Button) activity.findViewById(IdRes.btn_topup_bills_detail_send_email);

        View v_bills_question_layout_empty = activity.findViewById(IdRes.v_bills_question_layout_empty);
        View vBillsQuestionLayout = activity.findViewById(IdRes.v_bills_question_layout);
        setQuestionClickListener(vBillsQuestionLayout);

        TextView tvTopupBillsDetailWaitPayDes = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_wait_pay_des);
        Button btnTopupBillsDetailContinuePay = (Button) activity.findViewById(IdRes.btn_topup_bills_detail_continue_pay);
        setPayButtonListener(btnTopupBillsDetailContinuePay);

        Glide.with(activity.getApplicationContext())
                .load(billDetail.left_pic)
                .placeholder(DrawableRes.bluepay)
                .dontAnimate()
                .into(ivTopupBillsDetailLeft);
        if (TextUtils.isEmpty(billDetail.right_pic)) {
            ivTopupBillsDetailCenter.setVisibility(View.GONE);
            ivTopupBillsDetailRight.setVisibility(View.GONE);
        } else {
            Glide.with(activity.getApplicationContext())
                    .load(billDetail.right_pic)
                    .placeholder(DrawableRes.bills_detail_normal_bg)
                    .dontAnimate()
                    .into(ivTopupBillsDetailRight);
        }


        // productId picks the title of the customer-number row. "9999" also shows the invoice row.
        // Any other id keeps the layout's title.
        if ("9999".equals(billDetail.productId)) {
            tvMapyUtilityBillDetailCustomerNumberTitle.setText(activity.getString(AppResourceIds.bills_detail_contract_account));
            rlMpayBillDetailMeaInvoiceNo.setVisibility(View.VISIBLE);
        } else if ("9998".equals(billDetail.productId)) {
            tvMapyUtilityBillDetailCustomerNumberTitle.setText(activity.getString(AppResourceIds.bills_detail_contract_account_no));
        } else if ("9997".equals(billDetail.productId)) {
            tvMapyUtilityBillDetailCustomerNumberTitle.setText(activity.getString(AppResourceIds.bills_detail_branch_no));
        }

        // refOne stays null if res2 fails to parse. The customer-number row is then hidden at the
        // end.
        String refOne = null;
        try {
            JSONObject object = new JSONObject(billDetail.res2);
            JSONObject paramMap = object.getJSONObject("paramMap");
            String fee;
            // getJSONObject throws rather than return null when "paramMap" is missing, so that
            // case goes to the catch and the barcode step is skipped too. optString returns "" for
            // missing keys inside paramMap.
            if (paramMap != null) {
                refOne = paramMap.optString("reference1");
                String refTwo = paramMap.optString("reference2");

                fee = paramMap.optString("fee");
                tvTopupBillsDetailServiceFee.setText(fee + billDetail.currency);
                tvTopupBillsDetailCustomerNumber.setText(refOne);
                tvTopupBillsDetailInvoiceNo.setText(refTwo);
            }

            // The barcode is read from the top level of res2, not from paramMap.
            if (showbarcode) {
                rlMpayBillDetailMeaInternetNo.setVisibility(View.VISIBLE);
                String internetNo = object.optString("barcode");
                tvTopupBillsDetailInternetNo.setText(internetNo);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }


        setPayPriceText(tvTopupBillsDetailTopAmount);
        tvTopupBillsDetailStatus.setText(billDetail.trade_status_msg);
        tvTopupBillsDetailServiceName.setText(billDetail.product_msg);
        tvTopupBillsDetailTelco.setText(billDetail.product_name);
        StringUtils.setAmountText(StringUtils.appendAmount(StringUtils.appendAmount(new StringBuilder().append(billDetail.price), billDetail.currency, tvTopupBillsDetailAmount).append(billDetail.poundage), billDetail.currency, tvTopupBillsDetailServiceFee).append(billDetail.total_price), billDetail.currency, tvTopupBillsDetailTotalAmount);

        tvTopupBillsDetailTransactionId.setText(billDetail.trans_id);
        tvTopupBillsDetailTime.setText(billDetail.create_time);
        llTopupBillsDetailBottom.setVisibility(View.GONE);

        v_bills_question_layout_empty.setVisibility(View.VISIBLE);
        vBillsQuestionLayout.setVisibility(View.VISIBLE);

        setStatusColor(tvTopupBillsDetailStatus);
        // The customer-number row is hidden when reference1 is empty or absent.
        if (TextUtils.isEmpty(refOne)) {
            rl_billpayment_mpay_customerid.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * The TTM layout is filled from both billDetail and res2, parsed with Gson. It does not clear
     * the container itself, so it relies on renderDetail having done that first.
     */
    public final void showTtmDetail() {

        // res2 must hold the TTM JSON. Gson gives null for a null string, and the parsed object's
        // fields are read below without a null check.
        TTMDetailEntity ttmDetailEntity = AppHelper.getGson().
                fromJson(billDetail.res2,
                        TTMDetailEntity.class);

        TopUpBillsDetailActivity activity = (TopUpBillsDetailActivity) attachedView;
        activity.detailContainer.addView(View.inflate(activity, LayoutRes.activity_ttm_bills_detail, null));


        ImageView ivTopupBillsDetailLeft = (ImageView) activity.findViewById(IdRes.iv_topup_bills_detail_left);
        ImageView ivTopupBillsDetailCenter = (ImageView) activity.findViewById(IdRes.iv_topup_bills_detail_center);
        ImageView ivTopupBillsDetailRight = (ImageView) activity.findViewById(IdRes.iv_topup_bills_detail_right);
        TextView tvTopupBillsDetailTopAmount = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_top_amount);
        TextView tvTopupBillsDetailStatus = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_status);
        TextView tvTopupBillDetailEventTitle = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_event_title);
        TextView tvTopupBillDetailCustomerName = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_customer_name);
        TextView tvTopupBillDetailTransactionFee = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_transaction_fee);
        TextView tvTopupBillDetailAmount = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_amount);
        TextView tvTopupBillDetailPaidViaBbl = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_paid_via_bbl);
        TextView tvTopupBillDetailPaidViaBblKey = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_paid_via_bbl_key);
        TextView tvTopupBillsDetailCreateTime = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_create_time);
        TextView tvTopupBillsDetailPaymentTime = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_payment_time);
        TextView tvTopupBillsDetailOrderNo = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_order_no);
        TextView tvTopupBillsDetailTtmOrderNo = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_ttm_order_no);
        TextView tvTopupBillsDetailTime = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_time);
        TextView tvTopupBillsNumberTickets = (TextView) activity.findViewById(IdRes.tv_topup_bills_number_tickets);
        TextView tvTopupBillsDetailSeatNo = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_seat_no);

        TextView tv_topup_bills_detail_event_title_id = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_event_title_id);
        TextView tv_topup_bills_number_tickets_id = (TextView) activity.findViewById(IdRes.tv_topup_bills_number_tickets_id);
        TextView tv_topup_bills_detail_seat_no_id = (TextView) activity.findViewById(IdRes.tv_topup_bills_detail_seat_no_id);

        // type "2" and "1" each set their own three row labels, and any other non-null type sets a
        // third set. A null type leaves the layout's labels.
        if (ttmDetailEntity.type != null) {
            if (ttmDetailEntity.type.equals("2")) {
                tv_topup_bills_detail_event_title_id.setText(AppResourceIds.bills_detail_company);
                tv_topup_bills_number_tickets_id.setText(AppResourceIds.bills_detail_datebus);
                tv_topup_bills_detail_seat_no_id.setText(AppResourceIds.bills_detail_tripcode);
            } else if (ttmDetailEntity.type.equals("1")) {
                tv_topup_bills_detail_event_title_id.setText(AppResourceIds.bills_detail_event_title);
                tv_topup_bills_number_tickets_id.setText(AppResourceIds.bills_detail_number_tickets);
                tv_topup_bills_detail_seat_no_id.setText(AppResourceIds.bills_detail_seat_no);
            } else {
                tv_topup_bills_detail_event_title_id.setText(AppResourceIds.bills_detail_customid);
                tv_topup_bills_number_tickets_id.setText(AppResourceIds.bills_detail_ordertime);
                tv_topup_bills_detail_seat_no_id.setText(AppResourceIds.bills_detail_numberpiece);
            }
        }

        View v_bills_question_layout_empty = activity.findViewById(IdRes.v_bills_question_layout_empty);
        View vBillsQuestionLayout = activity.findViewById(IdRes.v_bills_question_layout);
        setQuestionClickListener(vBillsQuestionLayout);

        Glide.with(activity.getApplicationContext())
                .load(billDetail.left_pic)
                .placeholder(DrawableRes.bluepay)
                .dontAnimate()
                .into(ivTopupBillsDetailLeft);
        if (TextUtils.isEmpty(billDetail.right_pic)) {
            ivTopupBillsDetailCenter.setVisibility(View.GONE);
            ivTopupBillsDetailRight.setVisibility(View.GONE);
        } else {
            Glide.with(activity.getApplicationContext())
                    .load(billDetail.right_pic)
                    .placeholder(DrawableRes.bluepay)
                    .dontAnimate()
                    .into(ivTopupBillsDetailRight);
        }


        setPayPriceText(tvTopupBillsDetailTopAmount);
        tvTopupBillsDetailStatus.setText(billDetail.trade_status_msg);
        tvTopupBillDetailEventTitle.setText(ttmDetailEntity.info_2);
        tvTopupBillDetailCustomerName.setText(ttmDetailEntity.info_1);
        // The first chain passes a builder started with the currency along with price for the
        // amount view, then poundage for the transaction-fee view.
        StringUtils.setAmountText(StringUtils.appendAmount(new StringBuilder().append(billDetail.currency), billDetail.price, tvTopupBillDetailAmount).append(billDetail.currency), billDetail.poundage, tvTopupBillDetailTransactionFee);
        // The key label is checked for null before use. If present, its current text becomes the
        // prefix, and pay_type is passed after it.
        if (tvTopupBillDetailPaidViaBblKey != null) {
            StringUtils.setAmountText(new StringBuilder().append(tvTopupBillDetailPaidViaBblKey.getText()), billDetail.pay_type, tvTopupBillDetailPaidViaBblKey);
        }
        // The amount view is handed a second chain, this time with total_price, after the one
        // above. The paid-via view is given poundage.
        StringUtils.setAmountText(StringUtils.appendAmount(new StringBuilder().append(billDetail.currency), billDetail.poundage, tvTopupBillDetailPaidViaBbl).append(billDetail.currency), billDetail.total_price, tvTopupBillDetailAmount);
        tvTopupBillsDetailCreateTime.setText(billDetail.create_time);
        // The payment time shows create_time too; the reply carries no separate payment time that
        // this method uses.
        tvTopupBillsDetailPaymentTime.setText(billDetail.create_time);
        tvTopupBillsDetailOrderNo.setText(billDetail.order_id);

        tvTopupBillsDetailTtmOrderNo.setText(ttmDetailEntity.reference_No1);
        tvTopupBillsDetailTime.setText(billDetail.create_time);
        tvTopupBillsNumberTickets.setText(ttmDetailEntity.info_3);
        tvTopupBillsDetailSeatNo.setText(ttmDetailEntity.info_4);


        setStatusColor(tvTopupBillsDetailStatus);
    }

    /**
     * PromptPay layout: the header label comes from res0, and the from and to ids and names from
     * res2, parsed with Gson. It does not clear the container itself.
     */
    public final void showPromptPayDetail() {
        TopUpBillsDetailActivity activity = (TopUpBillsDetailActivity) attachedView;

        activity.detailContainer.addView(View.inflate(activity, LayoutRes.activity_promptpay_bills_detail, null));


        CircleImageView ivTransferBillsDetailLeft = (CircleImageView) activity.findViewById(IdRes.iv_transfer_bills_detail_left);
        CircleImageView ivTransferBillsDetailRight = (CircleImageView) activity.findViewById(IdRes.iv_transfer_bills_detail_right);

        TextView tvMyEwalletIdlabel = (TextView) activity.findViewById(IdRes.tv_my_ewallet_id_label);
        TextView tvToTargetIdTitle = (TextView) activity.findViewById(IdRes.tv_to_target_id_title);

        TextView tvMyEwalletIdContent = (TextView) activity.findViewById(IdRes.tv_my_ewallet_id_content);
        TextView tvMyEwalletUserName = (TextView) activity.findViewById(IdRes.tv_my_ewallet_user_name);

        TextView tvTargetIdContent = (TextView) activity.findViewById(IdRes.tv_to_target_id_content);
        TextView tvTargetUserName = (TextView) activity.findViewById(IdRes.tv_to_target_user_name);

        TextView tvTransferBillsDetailStatus = (TextView) activity.findViewById(IdRes.tv_transfer_bills_detail_status);
        TextView tvTransferToBankAccountAmountBottom = (TextView) activity.findViewById(IdRes.tv_transfer_to_bank_account_amount_bottom);
        TextView tvTransferToBankAccountFeeBottom = (TextView) activity.findViewById(IdRes.tv_transfer_to_bank_account_fee_bottom);

        TextView tvDebitAmountOndateTiem = (TextView) activity.findViewById(IdRes.tv_debit_amount_on_date_time);
        TextView tvReceivedDatetime = (TextView) activity.findViewById(IdRes.tv_received_date_time);
        View vBillsQuestionLayout = activity.findViewById(IdRes.v_bills_question_layout);
        setQuestionClickListener(vBillsQuestionLayout);


        Context context = vBillsQuestionLayout.getContext().getApplicationContext();
        Glide.with(context)
                .load(billDetail.left_pic)
                .placeholder(DrawableRes.user_default_icon)
                .dontAnimate()
                .into(ivTransferBillsDetailLeft);

        Glide.with(context)
                .load(billDetail.right_pic)
                .placeholder(DrawableRes.user_default_icon)
                .dontAnimate()
                .into(ivTransferBillsDetailRight);

        // res0 only chooses the label for the target id. An unknown or missing value uses the same
        // label as "1".
        if ("1".equals(billDetail.res0)) {//ewallet
            tvToTargetIdTitle.setText(AppResourceIds.transfer_confirm_to_target_ewallet_id);
        } else if ("2".equals(billDetail.res0)) {//card
            tvToTargetIdTitle.setText(AppResourceIds.transfer_confirm_to_target_citizen_id);
        } else if ("3".equals(billDetail.res0)) {//phone
            tvToTargetIdTitle.setText(AppResourceIds.transfer_confirm_to_target_mobile_number);
        } else {
            tvToTargetIdTitle.setText(AppResourceIds.transfer_confirm_to_target_ewallet_id);
        }

        // res2 must parse to a non-null PromtPayDetailEntity, because its getters are called
        // without a check.
        PromtPayDetailEntity promtPayDetailEntity = AppHelper.getGson().
                fromJson(billDetail.res2,
                        PromtPayDetailEntity.class);

        tvMyEwalletIdContent.setText(promtPayDetailEntity.getFromId());
        tvMyEwalletUserName.setText(promtPayDetailEntity.getFromName());

        tvTargetIdContent.setText(promtPayDetailEntity.getToId());
        tvTargetUserName.setText(promtPayDetailEntity.getToName());

        tvTransferBillsDetailStatus.setText(billDetail.trade_status_msg);
        setStatusColor(tvTransferBillsDetailStatus);

        // Shows pay_price with a fixed suffix character rather than billDetail.currency, and with
        // no operator_type sign.
        tvTransferToBankAccountAmountBottom.setText(billDetail.pay_price + "\u0e3f");
        // The fee is wrapped as "(" + poundage + the same suffix + ")".
        StringUtils.setAmountWithSuffix(new StringBuilder().append("("), billDetail.poundage, "\u0e3f)", tvTransferToBankAccountFeeBottom);
        tvDebitAmountOndateTiem.setText(billDetail.create_time);
        // Only this layout shows updateTime, as the received time.
        tvReceivedDatetime.setText(billDetail.updateTime);
    }

    /**
     * 点击支付的方法
     */
    public final void setPayButtonListener(Button btnSfBillsDetailContinuePay) {
        // Continue-pay handler. It builds a cashier PayRequest from a snapshot of the detail and
        // starts payment through Analytics, and the result is reported to PayResultServiceImpl.
        TopUpBillsDetailActivity activity = (TopUpBillsDetailActivity) attachedView;
        // The detail is captured when the listener is attached. A later reply that replaces
        // billDetail does not change what this button pays.
        final BillsDetailEntity detail = billDetail;
        btnSfBillsDetailContinuePay.setOnClickListener(v -> {
            ICashierService.PayRequest payRequest = new ICashierService.PayRequest();
            payRequest.context = activity;
            // payment_channel, id and msisdn are sent as empty strings, not null.
            payRequest.payment_channel = "";
            payRequest.tradeName = detail.product_name;
            // discount_price comes from CommonUtils.formatWithDefaults applied to price and
            // discount.
            payRequest.discount_price = CommonUtils.formatWithDefaults(detail.price, detail.discount);
            payRequest.id = "";
            payRequest.msisdn = "";
            payRequest.product_price = detail.total_price;
            // ref0 reads the detailId field at click time, not the snapshot's detail_id.
            payRequest.ref0 = detailId;
            // An app type of 1 selects "TH", and any other value selects "ID".
            String countryCode = AppConfig.currentAppType == 1 ? "TH" : "ID";
            Analytics.getInstance().payWithCallback(countryCode, activity, payRequest, new PayResultServiceImpl(this));
        });
    }

    /**
     * Colours a status view by billDetail.trade_status. "1"/"6" get the progress colour,
     * "2"/"4"/"7" success, and "3"/"5" failed. Other values, including null, keep the view's
     * current colour.
     */
    public final void setStatusColor(TextView textView) {
        TopUpBillsDetailActivity activity = (TopUpBillsDetailActivity) attachedView;
        String trade_status = billDetail.trade_status;
        if ("1".equals(trade_status) || "6".equals(trade_status)) {
            textView.setTextColor(activity.getResources().getColor(ColorRes9.status_progress_color));
        } else if ("2".equals(trade_status) || "4".equals(trade_status) || "7".equals(trade_status)) {
            textView.setTextColor(activity.getResources().getColor(ColorRes9.status_success_color));
        } else if ("3".equals(trade_status) || "5".equals(trade_status)) {
            textView.setTextColor(activity.getResources().getColor(ColorRes9.status_failed_color));
        }
    }

    /**
     * 把支付的钱弄到页面上显示出来
     */
    public final void setPayPriceText(TextView textView) {
        // Called with false, so the text includes the currency and, when operator_type is "1" or
        // "2", a leading sign.
        String tradeStatusMsg = formatAmount(billDetail.pay_price, false);
        textView.setText(tradeStatusMsg);
    }


    /**
     * Closes the detail screen and, when a detail was loaded, first posts a BillsStatusEvent so
     * listeners can update this bill's status and amount. The activity finishes even if billDetail
     * is null, and in that case no event is sent.
     */
    public void finishWithResult() {
        if (billDetail != null) {
            EventBus eventBus = EventBus.getDefault();
            // Both amounts are formatted without the currency. An empty price gives "".
            String price = !TextUtils.isEmpty(billDetail.price) ? formatAmount(billDetail.price, true) : "";
            // An empty pay_price falls back to the formatted price. For example, price "50",
            // pay_price "" and operator_type "2" give formatAmount("50", true), which passes "-"
            // and "50" to joinText.
            String payPrice = !TextUtils.isEmpty(billDetail.pay_price) ? formatAmount(billDetail.pay_price, true) : price;
            eventBus.post(new BillsStatusEvent(detailId, billDetail.trade_status, billDetail.trade_status_msg, payPrice));
        }
        ((TopUpBillsDetailActivity) attachedView).finish();
    }

    /**
     * When showPrefix is false, joinText gets the currency and then the amount. When it is true,
     * the currency is left out. operator_type "1" or "2" adds a leading "+" or "-" in both modes,
     * and any other type adds no sign.
     */
    public final String formatAmount(String amount, boolean showPrefix) {
        String result = showPrefix ? amount : StringUtils.joinText(new StringBuilder(), billDetail.currency, amount);

        // For operator_type "1" with showPrefix false, the builder starts with "+" and joinText is
        // given the currency and the amount. With showPrefix true, it is given "+" and the amount
        // on an empty builder.
        if ("1".equals(billDetail.operator_type)) {
            result = showPrefix ? StringUtils.joinText(new StringBuilder(), "+", amount) : StringUtils.joinText(new StringBuilder("+"), billDetail.currency, amount);
        } else if ("2".equals(billDetail.operator_type)) {
            result = showPrefix ? StringUtils.joinText(new StringBuilder(), "-", amount) : StringUtils.joinText(new StringBuilder("-"), billDetail.currency, amount);
        }
        return result;
    }

    /**
     * 页面的问号跳转到联系客服
     */
    public final void setQuestionClickListener(View vBillsQuestionLayout) {
        // Every layout's question view gets this listener. It asks for confirmation before
        // anything is dialled.
        vBillsQuestionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopUpBillsDetailActivity activity = (TopUpBillsDetailActivity) TopUpBillsDetailActivityPresenter.this.attachedView;
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
                builder.setMessage(AppResourceIds.bills_detail_question_dialog_text);
                builder.setPositiveButton(AppResourceIds.ok, (dialog, which) -> {
                    //启动拨打电话功能
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL only opens the dialer with the number filled in from the
                    // call-centre string. The user still has to place the call.
                    Uri data = Uri.parse("tel:" + ViewUtils.getStringById(AppResourceIds.about_call_center_num));
                    intent.setData(data);
                    ((TopUpBillsDetailActivity) TopUpBillsDetailActivityPresenter.this.attachedView).startActivity(intent);
                });
                // The shared no-op listener means the negative button only closes the dialog.
                builder.setNegativeButton(AppResourceIds.cancel, NoOpDialogClickListener2.INSTANCE);
                builder.create();
            }
        });
    }


    /**
     * Used for withdrawal statuses "3" and "5". The first two points and lines turn blue. The
     * third point uses the failed drawable, and the third line and label use
     * ColorRes9.main_ff5555.
     */
    public final void setWithdrawalFailedStyle(ImageView iv_bill_detail_withdrawal_point_1, ImageView iv_bill_detail_withdrawal_point_2, ImageView iv_bill_detail_withdrawal_point_3, View v_bill_detail_withdrawal_line_1, View v_bill_detail_withdrawal_line_2_1, View v_bill_detail_withdrawal_line_2_2, View v_bill_detail_withdrawal_line_3, TextView tv_bill_detail_withdrawal_text_1, TextView tv_bill_detail_withdrawal_text_2, TextView tv_bill_detail_withdrawal_text_3) {
        TopUpBillsDetailActivity activity = (TopUpBillsDetailActivity) attachedView;
        iv_bill_detail_withdrawal_point_1.setImageResource(DrawableRes.shape_withdrawal_progress_point);
        iv_bill_detail_withdrawal_point_2.setImageResource(DrawableRes.shape_withdrawal_progress_point);
        iv_bill_detail_withdrawal_point_3.setImageResource(DrawableRes.shape_withdrawal_progress_point_failed);
        v_bill_detail_withdrawal_line_1.setBackgroundColor(activity.getResources().getColor(ColorRes9.common_blue));
        v_bill_detail_withdrawal_line_2_1.setBackgroundColor(activity.getResources().getColor(ColorRes9.common_blue));
        v_bill_detail_withdrawal_line_2_2.setBackgroundColor(activity.getResources().getColor(ColorRes9.common_blue));
        v_bill_detail_withdrawal_line_3.setBackgroundColor(activity.getResources().getColor(ColorRes9.main_ff5555));
        tv_bill_detail_withdrawal_text_1.setTextColor(activity.getResources().getColor(ColorRes9.common_blue));
        tv_bill_detail_withdrawal_text_2.setTextColor(activity.getResources().getColor(ColorRes9.common_blue));
        tv_bill_detail_withdrawal_text_3.setTextColor(activity.getResources().getColor(ColorRes9.main_ff5555));
        // The third label's text changes only in the two style helpers. The inline "1" and "7"
        // branches keep the layout's text.
        tv_bill_detail_withdrawal_text_3.setText(AppResourceIds.bills_detail_withdrawal_failed);
    }

    /**
     * Used for withdrawal statuses "2" and "4". All three points, lines and labels become blue,
     * and the third label shows the success text.
     */
    public final void setWithdrawalSuccessStyle(ImageView iv_bill_detail_withdrawal_point_1, ImageView iv_bill_detail_withdrawal_point_2, ImageView iv_bill_detail_withdrawal_point_3, View v_bill_detail_withdrawal_line_1, View v_bill_detail_withdrawal_line_2_1, View v_bill_detail_withdrawal_line_2_2, View v_bill_detail_withdrawal_line_3, TextView tv_bill_detail_withdrawal_text_1, TextView tv_bill_detail_withdrawal_text_2, TextView tv_bill_detail_withdrawal_text_3) {
        TopUpBillsDetailActivity activity = (TopUpBillsDetailActivity) attachedView;
        iv_bill_detail_withdrawal_point_1.setImageResource(DrawableRes.shape_withdrawal_progress_point);
        iv_bill_detail_withdrawal_point_2.setImageResource(DrawableRes.shape_withdrawal_progress_point);
        iv_bill_detail_withdrawal_point_3.setImageResource(DrawableRes.shape_withdrawal_progress_point);
        v_bill_detail_withdrawal_line_1.setBackgroundColor(activity.getResources().getColor(ColorRes9.common_blue));
        v_bill_detail_withdrawal_line_2_1.setBackgroundColor(activity.getResources().getColor(ColorRes9.common_blue));
        v_bill_detail_withdrawal_line_2_2.setBackgroundColor(activity.getResources().getColor(ColorRes9.common_blue));
        v_bill_detail_withdrawal_line_3.setBackgroundColor(activity.getResources().getColor(ColorRes9.common_blue));
        tv_bill_detail_withdrawal_text_1.setTextColor(activity.getResources().getColor(ColorRes9.common_blue));
        tv_bill_detail_withdrawal_text_2.setTextColor(activity.getResources().getColor(ColorRes9.common_blue));
        tv_bill_detail_withdrawal_text_3.setTextColor(activity.getResources().getColor(ColorRes9.common_blue));
        tv_bill_detail_withdrawal_text_3.setText(AppResourceIds.bills_wallet_withdrawal_to_success);
    }

    @Override
    public void onDetach() {

    }

    /**
     * Static helper that opens an editable dialog prefilled with email. Confirming sends the
     * detail to the address if it passes a basic check, and otherwise shows an error toast.
     */
    public static void showEmailDialog(TopUpBillsDetailActivityPresenter presenter, String email) {
        TopUpBillsDetailActivity activity = (TopUpBillsDetailActivity) presenter.attachedView;
        EditTextDialogBuilder builder = new EditTextDialogBuilder(activity);
        builder.setTitle(AppResourceIds.bills_detail_email_note);
        builder.setHint(AppResourceIds.bills_detail_send_email_please);
        // The input is capped at 40 characters.
        builder.maxLength = 40;
        builder.text = email;
        builder.builder.setPositiveButton(AppResourceIds.bills_detail_send_email_comfirm, (dialog, which) -> {
            String emailValue = builder.getText();

            // The only check is that the input is non-empty and contains "@". For example, "abc"
            // shows the error toast, while "a@b" is sent.
            if (!TextUtils.isEmpty(emailValue) &&
                    emailValue.contains("@")) {
                presenter.showLoading(true);
                // This request is bound to the destroy event rather than to bindToLifecycle. The
                // result goes to SendEmailCallback along with the loading dialog.
                AppHelper.sendEmailCode("1", emailValue, presenter.detailId).subscribeOn(Schedulers.computationScheduler)
                        .observeOn(MainThreadScheduler.get())
                        .compose(activity.bindToDestroyEvent())
                        .subscribe(new SendEmailCallback(presenter, activity.getLoadingDialog()));
            } else {
                Toast.makeText(activity.getApplicationContext(), AppResourceIds.bills_detail_email_error, Toast.LENGTH_SHORT).show();
            }
        });
        builder.builder.setNegativeButton(AppResourceIds.bills_detail_send_email_close, null);
        builder.create();
    }


    /**
     * Picks the template fragment for a BillsNewDetailEntity by templateId. "2" gives top-up, "4"
     * and "5" balance transfer, "6" transfer, and "7" and "8" the one-two-call fragment. "1", "3"
     * and any other value get the default fragment.
     */
    public static void showNewDetailHeader(TopUpBillsDetailActivityPresenter presenter, String detailId, BillsNewDetailEntity data) {
        // A String switch throws NullPointerException on a null templateId, so the data must carry
        // one.
        switch (data.templateId) {
            case "1":
                presenter.addDetailFragment(detailId, data, new BillsDetailDefaultFragment());
                break;
            case "2":
                presenter.addDetailFragment(detailId, data, new BillsDetailTopUpFragment());
                break;
            case "3":
                presenter.addDetailFragment(detailId, data, new BillsDetailDefaultFragment());
                break;
            case "4":
                presenter.addDetailFragment(detailId, data, new BillsDetailBalanceTransferFragment());
                break;
            case "5":
                presenter.addDetailFragment(detailId, data, new BillsDetailBalanceTransferFragment());
                break;
            case "6":
                presenter.addDetailFragment(detailId, data, new BillsDetailTransferFragment());
                break;
            case "7":
            case "8":
                presenter.addDetailFragment(detailId, data, new BillsDetailOneTwoCallFragment());
                break;
            default:
                presenter.addDetailFragment(detailId, data, new BillsDetailDefaultFragment());
                break;
        }
    }

    /**
     * Adds the fragment with its arguments into the fl_base_bill_detail container.
     */
    public final void addDetailFragment(String detailId, BillsNewDetailEntity data, Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("detail_id", detailId);
        // The fragment reads the id and the detail back from these two keys.
        bundle.putParcelable("detailData", data);
        fragment.setArguments(bundle);

        fragmentManager = ((TopUpBillsDetailActivity) attachedView).getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // add, not replace, so calling this again stacks another fragment in the same container.
        fragmentTransaction.add(IdRes.fl_base_bill_detail, fragment);
        // commit schedules the transaction on the main thread rather than running it at once, so
        // the fragment is not yet attached when this method returns.
        fragmentTransaction.commit();
    }
}
