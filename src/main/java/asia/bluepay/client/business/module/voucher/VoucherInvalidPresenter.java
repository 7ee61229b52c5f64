/*
 * Runs the invalid-voucher screen. It loads coupons in pages of pageSize items, keeps the next
 * limit_start in offset, and lets the user clear the list. setView adds the clear icon, registers
 * with EventBus, sets the adapter and starts the first load. CouponListCallback then updates
 * offset, the adapter and the refresh layout from each response. onClearConfirm sends a delete
 * request handled by VoucherInvalidObserver. onDestroy removes pending handler work and
 * unregisters from EventBus.
 */
package asia.bluepay.client.business.module.voucher;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.adapter.VoucherInvalidAdapter;
import asia.bluepay.client.business.module.voucher.bean.VoucherItemEntity;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.ClearClickListener;
import unnamed.MainThreadScheduler;
import unnamed.RxSchedulers;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.TicketService;
import unnamed.VoucherEvent;
import unnamed.VoucherInvalidObserver;

public class VoucherInvalidPresenter extends BasePresenter<VoucherInvalidActivity>
        implements VoucherInvalidAdapter.VoucherClickListener {

    public VoucherInvalidAdapter adapter;
    /**
     * The limit_start of the next page. CouponListCallback adds pageSize after each full page, so
     * with pageSize 10 it goes 0, 10, 20.
     */
    public int offset = 0;
    public int pageSize = 10;

    public Handler handler;

    /**
     * Cancelling the clear only logs an analytics event. No request is sent.
     */
    public static void onClearCancel(DialogInterface dialog, int which) {
        Analytics.getInstance().logEvent(VoucherInvalidActivity.AF_PAGE_NAME, "view_voucher_clear_cancel", null);
    }

    @Override
    public void setView(@NonNull VoucherInvalidActivity view) {
        attachedView = view;
        // A Handler on the main looper. onDestroy removes its pending callbacks and sets it to
        // null.
        handler = new Handler(Looper.getMainLooper());

        // ClearIcon
        ImageView settingIcon = new ImageView(attachedView);
        settingIcon.setImageResource(R.drawable.nav_invalid_voucher_clear);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        attachedView.getActionBarView().addActionView(settingIcon, layoutParams, new ClearClickListener(this));

        // The isRegistered check stops a second setView from registering again, which EventBus
        // would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        adapter = new VoucherInvalidAdapter(attachedView);
        attachedView.recyclerView.setAdapter(adapter);

        // offset is still 0 here, so the first response takes CouponListCallback's first-page
        // branch.
        loadCoupons(offset);

        // Pull to refresh starts again from the first page; load more goes on from offset.
        attachedView.refreshLayout.refreshListener = refreshLayout -> {
            offset = 0;
            loadCoupons(0);
        };
        // Load-more asks from the current offset, which CouponListCallback moves forward only
        // after a full page.
        attachedView.refreshLayout.setLoadMoreListener(refreshLayout -> loadCoupons(offset));
    }


    public final void loadCoupons(int start) {
        // Load-more is switched back on when loading from the top, because an earlier short or
        // empty page may have switched it off. This check reads offset, not start.
        if (offset == 0) {
            attachedView.refreshLayout.setLoadMoreEnabled(true);
        }
        // limit and limit_start are sent as strings. For example, the second page with pageSize 10
        // sends limit "10" and limit_start "10".
        HashMap param = StringUtils.newHashMap("limit", pageSize + "", "limit_start", start + "");
        param.put("type", "2");
        param.put("req0", "");
        param.put("req1", "");
        param.put("req2", "");
        param.put("api", "2");

        ServiceClientFactory.getGatewayService(TicketService.class)
                .getVoucherList(param)
                .subscribeOn(RxSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(attachedView.bindToDestroyEvent())
                .subscribe(new CouponListCallback(this,attachedView.getLoadingDialog(),start));
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoucherEvent event) {
        throw null;
    }

    @Override
    public void onVoucherClick(int position, VoucherItemEntity entity) {
        // An item click only logs, with the item's card id as the event parameter. It does not
        // navigate.
        Analytics.getInstance().logEvent(VoucherInvalidActivity.AF_PAGE_NAME, "view_voucher_invalid_item", new String[]{entity.getCardId()});

    }

    /**
     * Confirming logs an event, shows the loading state and sends one delete request with card_id
     * "0". VoucherInvalidObserver handles the response, using the loading dialog.
     */
    public void onClearConfirm(DialogInterface dialog, int which) {
        Analytics.getInstance().logEvent(VoucherInvalidActivity.AF_PAGE_NAME, "view_voucher_clear_confirm", null);
        showLoadingState(true);
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("card_id", "0");

        ServiceClientFactory.getGatewayService(TicketService.class)
                .deleteVoucher(map)
                .subscribeOn(RxSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(attachedView.bindToDestroyEvent())
                .subscribe(new VoucherInvalidObserver(this, attachedView.getLoadingDialog()));
    }

    /**
     * The shared end of a request that returned no data or failed. On the first page it hides the
     * list, shows the empty view and ends refresh. On a later page it ends load-more and switches
     * it off, keeping the items already shown.
     */
    public static void updateListState(VoucherInvalidPresenter presenter){
        if (presenter.offset == 0) {
            presenter.attachedView.refreshLayout.setVisibility(View.GONE);
            presenter.attachedView.emptyView9.setVisibility(View.VISIBLE);
            presenter.attachedView.refreshLayout.finishRefresh(true);
        } else if (presenter.offset > 0) {
            presenter.attachedView.refreshLayout.finishLoadMore(0);
            presenter.attachedView.refreshLayout.setLoadMoreEnabled(false);
        }
    }
}
