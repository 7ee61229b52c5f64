/*
 * Mirrors the received presenter for sent history. It shows a header summary and a paged cash or
 * gift-card list, chosen by historyType, and reads pages at pageOffset with pageSize rows. setView
 * wires the list, the type button and the refresh and load-more listeners, then loads the first
 * page. Every request here passes "2" where the received side passes "1", and the two type menu
 * items hand off to separate listener objects that get this presenter.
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
import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.DialogObserver;
import unnamed.GiftCardTabSelectListener;
import unnamed.MainThreadScheduler;
import unnamed.MovieTicketUtils;
import unnamed.RedPackCashClickListener;
import unnamed.RedPackHistoryCallback2;
import unnamed.RedPackHistoryLoadMoreListener;
import unnamed.RedPackHistorySendCallback;
import unnamed.RedPackRefreshListener;
import unnamed.StringUtils;
import unnamed.WalletUtils;
import unnamed.Schedulers;

public class RedPackHistorySendFragmentPresenter extends BasePresenter implements View.OnClickListener {

    /**
     * Offset of the page refreshList asks for; the value is sent to the server as a string.
     */
    public int pageOffset = 0;
    public int pageSize = 10;
    /**
     * A value of 1 shows gift cards; every other value shows the cash list.
     */
    public int historyType = 0;

    public RedPackMoneyHistoryAdapter cashAdapter;
    public RedPackBigCHistoryAdapter giftCardAdapter;

    @Override
    public void setView(@NonNull Object view) {
        this.view = (RedPackHistorySendFragment) view;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(((RedPackHistorySendFragment) this.view).getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((RedPackHistorySendFragment) this.view).recyclerView.setLayoutManager(linearLayoutManager);

        ((RedPackHistorySendFragment) this.view).typeButton.setOnClickListener(this);

        ((RedPackHistorySendFragment) this.view).refreshLayout.layoutRefreshListener = new RedPackRefreshListener(this);
        ((RedPackHistorySendFragment) this.view).refreshLayout.setOnLoadMoreListener(new RedPackHistoryLoadMoreListener(this));

        // The header only loads on setup when the gift-card type is already selected, because
        // historyType starts at 0.
        if (historyType == 1) {
            loadHeaderInfo();
        }
        refreshList();
    }

    public final void loadHeaderInfo() {
        // Results come back on the main thread because onData sets text and images on the
        // fragment's views.
        MovieTicketUtils.getRedPackHistoryInit("2").subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get()).compose(((RedPackHistorySendFragment) view).bindToDestroyEvent()).subscribe(new DialogObserver(((RedPackHistorySendFragment) view).getLoadingDialog()) {
            @Override
            public void onNoData(BlueNoDataException nde) {

            }

            @Override
            public void onData(Object data) {
                RedPackHistoryInitEntity rp = (RedPackHistoryInitEntity) data;
                // Null values become empty before loading or display, and the default user icon
                // stands in while the image loads.
                StringUtils.getRequestManager().load(AppHelper.nullToEmpty((Object) rp.getUserIcon())).dontAnimate().placeholder(R.drawable.user_default_icon).into(((RedPackHistorySendFragment) view).userIcon);
                ((RedPackHistorySendFragment) view).totalMsg.setText(AppHelper.nullToEmpty((Object) rp.getTitle()));
                ((RedPackHistorySendFragment) view).totalAmount.setText(WalletUtils.formatNumber(AppHelper.nullToEmpty((Object) rp.getAmount()), false));
                ((RedPackHistorySendFragment) view).moneyLabel.setText(TextUtils.isEmpty(rp.getCurrencyType()) ? ((RedPackHistorySendFragment) view).getString(R.string.pay_currency_text) : rp.getCurrencyType());
            }

            // Errors are ignored here, so the header keeps its previous values.
            @Override
            public void onFail(String errCode, String errMsg) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_red_pack_type) {
            ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(((RedPackHistorySendFragment) view).getActivity());
            // Each menu item gets a listener built with this presenter, so the listener can change
            // the shared fields and call refreshList.
            builder.addItem(R.string.money_packet_cash, new RedPackCashClickListener(this));
            builder.addItem(R.string.money_packet_gift_card, new GiftCardTabSelectListener(this));
            builder.create();
        }
    }

    /**
     * Each call attaches the adapter for the current type, creating it only on first use, and then
     * requests the page at the current pageOffset.
     */
    public final void refreshList() {
        if (historyType == 1) {
            ((RedPackHistorySendFragment) view).typeButton.setText(((RedPackHistorySendFragment) view).getString(R.string.money_packet_gift_card));
            if (giftCardAdapter == null) {
                // Unlike the received presenter, both adapters here are constructed with an extra
                // true argument.
                giftCardAdapter = new RedPackBigCHistoryAdapter(((RedPackHistorySendFragment) view).getContext(), true);
            }
            ((RedPackHistorySendFragment) view).recyclerView.setAdapter(giftCardAdapter);
            // The gift-card and cash results go to different callback classes, each given the
            // presenter and the loading dialog.
            MovieTicketUtils.getRedPackBigCHistory(Integer.toString(pageOffset), Integer.toString(pageSize), "2").subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get()).compose(((RedPackHistorySendFragment) view).bindToDestroyEvent()).subscribe(new RedPackHistoryCallback2(this, ((RedPackHistorySendFragment) view).getLoadingDialog()));
        } else {
            ((RedPackHistorySendFragment) view).typeButton.setText(((RedPackHistorySendFragment) view).getString(R.string.money_packet_cash));
            if (cashAdapter == null) {
                cashAdapter = new RedPackMoneyHistoryAdapter(((RedPackHistorySendFragment) view).getContext(), true);
            }
            ((RedPackHistorySendFragment) view).recyclerView.setAdapter(cashAdapter);
            MovieTicketUtils.getRedPackMoneyHistory(Integer.toString(pageOffset), Integer.toString(pageSize), "2").subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get()).compose(((RedPackHistorySendFragment) view).bindToDestroyEvent()).subscribe(new RedPackHistorySendCallback(this, ((RedPackHistorySendFragment) view).getLoadingDialog()));
        }
    }

    /**
     * Does nothing unless the refresh layout reports an opening state; otherwise it finishes both
     * the refresh and the load-more at once.
     */
    public static void closeRefreshLayout(RedPackHistorySendFragmentPresenter presenter) {
        if (((RedPackHistorySendFragment) presenter.view).refreshLayout.getState().isOpening) {
            ((RedPackHistorySendFragment) presenter.view).refreshLayout.finishRefresh(true);
            ((RedPackHistorySendFragment) presenter.view).refreshLayout.finishLoadMore(0);
        }
    }
}
