/*
 * Runs the voucher overview screen. loadVouchers fetches a summary with three sections, coupons,
 * tickets and cards, and fills in each section's counter, prompt icon and list. setView must run
 * first: it stores the activity and sets up pull-to-refresh and the item clicks for the three
 * lists. onViewReady then starts the first load. Every successful load builds new adapters for the
 * non-empty sections, and the item-click handlers read from these adapters. onClick takes the
 * header rows to full list screens, logging an analytics event before each navigation.
 */
package asia.bluepay.client.business.module.voucher;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.game.GameManageActivity;
import asia.bluepay.client.business.module.sf.SFMyPopcornDetailActivity;
import asia.bluepay.client.business.module.sf.SFTicketsDetailActivity;
import asia.bluepay.client.business.module.voucher.bean.VoucherItemEntity;
import asia.bluepay.client.business.module.voucher.bigc.BigCDetailActivity;
import asia.bluepay.client.business.module.voucher.majorTicket.MajorTicketBowlingKTVActivity;
import asia.bluepay.client.business.module.voucher.other.OtherTicketDetailActivity;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.cashier.bean.VoucherMainEntity;
import asia.bluepay.wallet.cashier.bean.VoucherMainItemEntity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.DialogObserver;
import unnamed.MainThreadScheduler;
import unnamed.RxSchedulers;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.TicketService;
import unnamed.VoucherAdapter;

public class VoucherActivityPresenter extends BasePresenter<VoucherActivity> implements View.OnClickListener {

    /**
     * Each adapter is replaced only when its section's list is non-empty. Otherwise it keeps its
     * earlier value, or stays null, while its list view is hidden.
     */
    public VoucherAdapter couponAdapter;
    public VoucherAdapter ticketAdapter;
    public VoucherAdapter cardAdapter;

    @Override
    public void setView(@NonNull VoucherActivity activity) {
        attachedView = activity;

        activity.binding.trlVoucherMainRefresh.refreshListener = refreshLayout -> loadVouchers();

        // A coupon click logs the event, then copies the summary item at this position in
        // couponAdapter into a new VoucherItemEntity. The amount is copied into both amount and
        // amountDes.
        attachedView.binding.slvVoucher.setOnItemClickListener((parent, view, position, id) -> {
            Analytics.getInstance().logEvent(attachedView.getAFPageName(), "CheckVoucherType", null);

            VoucherMainItemEntity data = couponAdapter.getItem(position);

            VoucherItemEntity entity = new VoucherItemEntity();
            entity.setCardId(data.getCardId());
            entity.setAmount(data.getAmount());
            entity.setAmountDes(data.getAmount());
            entity.setDetailFoot(data.getDetailFoot());
            entity.setDetailHeader(data.getDetailHeader());
            entity.setDetailStatusIcon(data.getDetailStatusIcon());
            entity.setDetailTitle(data.getDetailTitle());
            entity.setUsageCondition(data.getUsageCondition());
            entity.setVoucherStatus(data.getVoucherStatus());
            entity.setRedirect_activity(data.getRedirect_activity());
            entity.setRedirect_title(data.getRedirect_title());
        });

        // Logs the event, then opens a detail screen chosen by the item's card_type string.
        attachedView.binding.slvTicket.setOnItemClickListener((parent, view, position, id) -> {
            Analytics.getInstance().logEvent(attachedView.getAFPageName(), "CheckTicketType", null);

            VoucherMainItemEntity data = ticketAdapter.getItem(position);
            // "1" opens SFTicketsDetailActivity with the id and status in a Bundle. "2" opens
            // SFMyPopcornDetailActivity. "3" opens BigCDetailActivity. Both "4" and "5" open
            // MajorTicketBowlingKTVActivity. Any other value, null included, falls through to
            // OtherTicketDetailActivity, because the string literal is the receiver of equals.
            if ("1".equals(data.getCard_type())){
                // 电影票
                Intent intent = new Intent(attachedView, SFTicketsDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("intent_string_trans_id", data.getId());// id
                bundle.putString("intent_string_ticket_status", data.getVoucherStatus());
                intent.putExtras(bundle);
                attachedView.startActivity(intent);
            } else if ("2".equals(data.getCard_type())) {
                // 爆米花
                Intent intent = new Intent(attachedView, SFMyPopcornDetailActivity.class);
                intent.putExtra("intent_string_popcorn_id", data.getId());
                intent.putExtra("intent_string_popcorn_res0", "");
                attachedView.startActivity(intent);
            } else if ("3".equals(data.getCard_type())) {
                // 大商
                BigCDetailActivity.start(getContext(), data.getId());
            } else if ("4".equals(data.getCard_type()) || "5".equals(data.getCard_type())) {
                // bowling
                MajorTicketBowlingKTVActivity.start(getContext(), data.getId());
            } else {
                OtherTicketDetailActivity.start(getContext(), data.getId());
            }

        });

        // Every card item opens the same GameManageActivity. The clicked position and the adapter
        // item are not read.
        attachedView.binding.slvCashCard.setOnItemClickListener((parent,view,position,id) -> {
            Analytics.getInstance().logEvent(attachedView.getAFPageName(), "CheckTicketType", null);

            AppEvent.startActivity(attachedView,GameManageActivity.class);
        });
    }

    @Override
    public void onViewReady() {
        // The first load runs here, after setView has set attachedView and the listeners that the
        // response handling relies on.
        loadVouchers();
    }

    public void loadVouchers() {
        // The parameters are the same on every call: req0, req1 and req2 are empty strings and api
        // is "1".
        HashMap param = StringUtils.newHashMap("req0", "", "req1", "");
        param.put("req2", "");
        param.put("api", "1");

        // The request runs on the computation scheduler and its callbacks run on the main thread,
        // since they touch views. The stream is composed with the activity's bindToDestroyEvent,
        // and the loading dialog goes to DialogObserver.
        ServiceClientFactory.getGatewayService(TicketService.class)
                .getVoucherMain(param)
                .subscribeOn(RxSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(attachedView.bindToDestroyEvent())
                .subscribe(new DialogObserver<VoucherMainEntity>(attachedView.getLoadingDialog()) {
                    @Override
                    public void onData(VoucherMainEntity data) {
                        // The refresh indicator is ended for every outcome handled here: data, no
                        // data and failure.
                        attachedView.binding.trlVoucherMainRefresh.finishRefresh(true);

                        // Each prompt icon is shown only when its tip flag equals the string "1".
                        // Any other value, or null, hides it.
                        if ("1".equals(data.getCouponTip())) {
                            attachedView.binding.ivVoucherPrompt.setVisibility(View.VISIBLE);
                        } else {
                            attachedView.binding.ivVoucherPrompt.setVisibility(View.GONE);
                        }

                        if ("1".equals(data.getTicketTip())) {
                            attachedView.binding.ivTicketPrompt.setVisibility(View.VISIBLE);
                        } else {
                            attachedView.binding.ivTicketPrompt.setVisibility(View.GONE);
                        }

                        if ("1".equals(data.getCardTip())) {
                            attachedView.binding.ivGamecardPrompt.setVisibility(View.VISIBLE);
                        } else {
                            attachedView.binding.ivGamecardPrompt.setVisibility(View.GONE);
                        }

                        // A count is written only when it is non-empty, formatted into that
                        // section's string resource. When a count is empty, the TextView keeps the
                        // text from the previous load.
                        if (!TextUtils.isEmpty(data.getCouponNum())) {
                            attachedView.binding.tvVoucherVoucherNum.setText(String.format(attachedView.getString(R.string.voucher_main_voucher_num), data.getCouponNum()));
                        }

                        if (!TextUtils.isEmpty(data.getTicketNum())) {
                            attachedView.binding.tvVoucherTicketNum.setText(String.format(attachedView.getString(R.string.voucher_main_ticket_num), data.getTicketNum()));

                        }

                        if (!TextUtils.isEmpty(data.getCardNum())) {
                            attachedView.binding.tvVoucherCardNum.setText(String.format(attachedView.getString(R.string.voucher_main_card_num), data.getCardNum()));
                        }

                        // A non-empty section shows its list and hides its empty label, and an
                        // empty section does the reverse. Each load builds a new adapter, so the
                        // item clicks read from the latest data.
                        if (!AppHelper.isEmptyCollection(data.getCoupon())) {
                            attachedView.binding.tvVoucherMainNoCoupon.setVisibility(View.GONE);
                            attachedView.binding.slvVoucher.setVisibility(View.VISIBLE);
                            couponAdapter = new VoucherAdapter(attachedView, data.getCoupon());
                            // Only the coupon adapter sets useAmountTitle. The ticket and card
                            // adapters keep the default.
                            couponAdapter.useAmountTitle = true;
                            attachedView.binding.slvVoucher.setAdapter(couponAdapter);
                        } else {
                            attachedView.binding.slvVoucher.setVisibility(View.GONE);
                            attachedView.binding.tvVoucherMainNoCoupon.setVisibility(View.VISIBLE);
                        }

                        if (!AppHelper.isEmptyCollection(data.getTicket())) {
                            attachedView.binding.tvVoucherMainNoTicket.setVisibility(View.GONE);
                            attachedView.binding.slvTicket.setVisibility(View.VISIBLE);
                            ticketAdapter = new VoucherAdapter(attachedView, data.getTicket());
                            attachedView.binding.slvTicket.setAdapter(ticketAdapter);
                        } else {
                            attachedView.binding.slvTicket.setVisibility(View.GONE);
                            attachedView.binding.tvVoucherMainNoTicket.setVisibility(View.VISIBLE);
                        }

                        if (!AppHelper.isEmptyCollection(data.getCard())) {
                            attachedView.binding.slvCashCard.setVisibility(View.VISIBLE);
                            attachedView.binding.tvVoucherMainNoCards.setVisibility(View.GONE);
                            cardAdapter = new VoucherAdapter(attachedView, data.getCard());
                            attachedView.binding.slvCashCard.setAdapter(cardAdapter);
                        } else {
                            attachedView.binding.slvCashCard.setVisibility(View.GONE);
                            attachedView.binding.tvVoucherMainNoCards.setVisibility(View.VISIBLE);
                        }
                    }

                    // No data and failure leave every section as it was and only stop the refresh
                    // indicator.
                    @Override
                    public void onNoData(BlueNoDataException e) {
                        attachedView.binding.trlVoucherMainRefresh.finishRefresh(true);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        attachedView.binding.trlVoucherMainRefresh.finishRefresh(true);
                    }
                });

    }

    /**
     * ll_voucher navigates through ARouter to /voucher/main. ll_ticket opens TicketListActivity,
     * and ll_gamecard opens GameManageActivity. Any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_voucher:
                Analytics.getInstance().logEvent(attachedView.getAFPageName(), "TotalVoucher", null);
                ARouter.getInstance().build("/voucher/main").navigation();
                break;
            case R.id.ll_ticket:
                Analytics.getInstance().logEvent(attachedView.getAFPageName(), "TotalTicket", null);
                AppEvent.startActivity(attachedView,TicketListActivity.class);
                break;
            case R.id.ll_gamecard:
                Analytics.getInstance().logEvent(attachedView.getAFPageName(), "TotalTicket", null);
                AppEvent.startActivity(attachedView,GameManageActivity.class);
                break;
            default:
                break;
        }
    }
}
