/*
 * Presents the received history as a paged list of either cash or gift-card records, with a header
 * summary above it. setView wires the list layout, the type button and the refresh and load-more
 * listeners, then loads the first page. The shared fields historyType and pageOffset choose which
 * adapter and which request refreshList uses. The type menu resets them and reloads, and
 * closeRefreshLayout ends any running refresh or load-more animation.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.moneypacket.adapter.RedPackBigCHistoryAdapter;
import asia.bluepay.client.business.module.moneypacket.adapter.RedPackMoneyHistoryAdapter;
import asia.bluepay.client.business.module.moneypacket.bean.RedPackHistoryInitEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import unnamed.ActionSheetDialog;
import unnamed.Analytics;
import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.DialogObserver;
import unnamed.MainThreadScheduler;
import unnamed.MovieTicketUtils;
import unnamed.RedPackHistoryCallback;
import unnamed.RedPackHistoryLoadCallback;
import unnamed.RedPackReceivedLoadMoreListener;
import unnamed.RedPackReceivedRefreshListener;
import unnamed.StringUtils;
import unnamed.WalletUtils;
import unnamed.Schedulers;

public class RedPackHistoryReceivedFragmentPresenter extends BasePresenter implements View.OnClickListener {

    /**
     * Offset of the next page, sent to the server as a string; switching type resets it to 0 so
     * the new list starts from its first page.
     */
    public int pageOffset = 0;
    public int pageSize = 10;
    /**
     * Zero selects the cash list and 1 the gift-card list; any other value falls through to the
     * cash branch in refreshList.
     */
    public int historyType = 0;

    /**
     * Each adapter is created lazily on first use and then kept, so switching back to a type
     * reuses its adapter instead of building a new one.
     */
    public RedPackMoneyHistoryAdapter cashAdapter;
    public RedPackBigCHistoryAdapter giftCardAdapter;

    @Override
    public void setView(@NonNull Object view) {
        // Every later access casts view back to the fragment, so setView must be given a
        // RedPackHistoryReceivedFragment or those casts throw ClassCastException.
        this.view = (RedPackHistoryReceivedFragment) view;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(((RedPackHistoryReceivedFragment) this.view).getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((RedPackHistoryReceivedFragment) this.view).recyclerView.setLayoutManager(linearLayoutManager);

        ((RedPackHistoryReceivedFragment) this.view).type.setOnClickListener(this);

        ((RedPackHistoryReceivedFragment) this.view).refreshLayout.layoutRefreshListener = new RedPackReceivedRefreshListener(this);
        ((RedPackHistoryReceivedFragment) this.view).refreshLayout.setOnLoadMoreListener(new RedPackReceivedLoadMoreListener(this));

        // historyType is 0 on a fresh presenter, so the header request only runs here if the
        // gift-card type was already selected before setView.
        if (historyType == 1) {
            loadHeaderInfo();
        }
        refreshList();
    }

    public final void loadHeaderInfo() {
        // Work is subscribed on the computation scheduler and observed on the main thread so
        // onData can touch views; bindToDestroyEvent ties the subscription to the fragment's
        // destroy event.
        MovieTicketUtils.getRedPackHistoryInit("1").subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get()).compose(((RedPackHistoryReceivedFragment) view).bindToDestroyEvent()).subscribe(new DialogObserver(((RedPackHistoryReceivedFragment) view).getLoadingDialog()) {
            @Override
            public void onNoData(BlueNoDataException nde) {

            }

            @Override
            public void onData(Object data) {
                // Null icon, title and amount are turned into empty values before use, so a
                // partial response still fills the header without failing.
                RedPackHistoryInitEntity rp = (RedPackHistoryInitEntity) data;
                StringUtils.getRequestManager().load(AppHelper.nullToEmpty((Object) rp.getUserIcon())).placeholder(R.drawable.user_default_icon).dontAnimate().into(((RedPackHistoryReceivedFragment) view).userIcon);
                ((RedPackHistoryReceivedFragment) view).totalMsg.setText(AppHelper.nullToEmpty((Object) rp.getTitle()));
                ((RedPackHistoryReceivedFragment) view).totalAmount.setText(WalletUtils.formatNumber(AppHelper.nullToEmpty((Object) rp.getAmount()), false));
                ((RedPackHistoryReceivedFragment) view).moneyLabel.setText(TextUtils.isEmpty(rp.getCurrencyType()) ? ((RedPackHistoryReceivedFragment) view).getString(R.string.pay_currency_text) : rp.getCurrencyType());
            }

            // Failure and no-data are ignored, so the header keeps whatever it showed before.
            @Override
            public void onFail(String errCode, String errMsg) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_red_pack_type) {
            ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(((RedPackHistoryReceivedFragment) view).getActivity());
            ActionSheetDialog.Params params = builder.params;
            // The sheet cannot be dismissed with back, but a tap outside it closes it.
            params.cancelable = false;
            params.canceledOnTouchOutside = true;
            builder.addItem(R.string.money_packet_cash, (item, which) -> {
                // Choosing the type already shown returns at once, so it neither logs an analytics
                // event nor reloads.
                if (historyType == 0) return;
                Analytics.getInstance().trackEvent("View_MyGiftPackets", "ClickCash", null);
                // Offset and type are reset before refreshList, which reads both to choose the
                // request and page.
                pageOffset = 0;
                historyType = 0;
                ((RedPackHistoryReceivedFragment) view).type.setText(((RedPackHistoryReceivedFragment) view).getString(R.string.money_packet_cash));
                ((RedPackHistoryReceivedFragment) view).refreshLayout.setEnableLoadMore(true);
                // Clearing the reused adapter keeps rows from an earlier cash load from showing
                // while the first page is fetched.
                if (cashAdapter != null) {
                    cashAdapter.clearData();
                }
                // The header is refreshed on every type switch, while setView only loads it for
                // the gift-card type.
                loadHeaderInfo();
                refreshList();
            });
            builder.addItem(R.string.money_packet_gift_card, (item, which) -> {
                if (historyType == 1) return;
                Analytics.getInstance().trackEvent("View_MyGiftPackets", "ClickGiftCard", null);
                pageOffset = 0;
                historyType = 1;
                ((RedPackHistoryReceivedFragment) view).type.setText(((RedPackHistoryReceivedFragment) view).getString(R.string.money_packet_gift_card));
                ((RedPackHistoryReceivedFragment) view).refreshLayout.setEnableLoadMore(true);
                if (giftCardAdapter != null) {
                    giftCardAdapter.clearData();
                }
                loadHeaderInfo();
                refreshList();
            });
            builder.create();
        }
    }

    /**
     * Sets the type label, makes sure the matching adapter exists and is attached, then requests
     * one page of pageSize rows at pageOffset; each branch passes the same "1" argument and hands
     * the result to its own callback object.
     */
    public final void refreshList() {
        if (historyType == 1) {
            ((RedPackHistoryReceivedFragment) view).type.setText(((RedPackHistoryReceivedFragment) view).getString(R.string.money_packet_gift_card));
            if (giftCardAdapter == null) {
                giftCardAdapter = new RedPackBigCHistoryAdapter(((RedPackHistoryReceivedFragment) view).getContext());
            }
            ((RedPackHistoryReceivedFragment) view).recyclerView.setAdapter(giftCardAdapter);
            MovieTicketUtils.getRedPackBigCHistory(Integer.toString(pageOffset), Integer.toString(pageSize), "1").subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get()).compose(((RedPackHistoryReceivedFragment) view).bindToDestroyEvent()).subscribe(new RedPackHistoryCallback(this, ((RedPackHistoryReceivedFragment) view).getLoadingDialog()));
        } else {
            ((RedPackHistoryReceivedFragment) view).type.setText(((RedPackHistoryReceivedFragment) view).getString(R.string.money_packet_cash));
            if (cashAdapter == null) {
                cashAdapter = new RedPackMoneyHistoryAdapter(((RedPackHistoryReceivedFragment) view).getContext());
            }
            ((RedPackHistoryReceivedFragment) view).recyclerView.setAdapter(cashAdapter);
            MovieTicketUtils.getRedPackMoneyHistory(Integer.toString(pageOffset), Integer.toString(pageSize), "1").subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get()).compose(((RedPackHistoryReceivedFragment) view).bindToDestroyEvent()).subscribe(new RedPackHistoryLoadCallback(this, ((RedPackHistoryReceivedFragment) view).getLoadingDialog()));
        }
    }

    /**
     * A static helper that takes the presenter as an argument. It only acts while the refresh
     * layout reports an opening state, and then it finishes the refresh and the load-more
     * together.
     */
    public static void closeRefreshLayout(RedPackHistoryReceivedFragmentPresenter presenter) {
        if (((RedPackHistoryReceivedFragment) presenter.view).refreshLayout.getState().isOpening) {
            ((RedPackHistoryReceivedFragment) presenter.view).refreshLayout.finishRefresh(true);
            ((RedPackHistoryReceivedFragment) presenter.view).refreshLayout.finishLoadMore(0);
        }
    }
}
