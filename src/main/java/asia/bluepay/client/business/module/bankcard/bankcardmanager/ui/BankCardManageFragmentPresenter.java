/*
 * Drives the bound-card list in BankCardManagerFragment: loadBankCards fetches the cards, and
 * applyBankList orders them with sortCards and hands them to a BankCardAdapter. The dialog
 * callbacks send remove, cancel and activate requests to BankCardApi. Every request runs on the
 * computation scheduler, reports on the main thread and is composed with the fragment's
 * bindToDestroyEvent, with the fragment's loading dialog passed to its observer. The presenter
 * registers with EventBus while attached, so a logout clears the fragment's notice tag. Deleting a
 * card that is not from a remote source opens BankCardManageDeleteActivity instead of calling the
 * gateway.
 */
package asia.bluepay.client.business.module.bankcard.bankcardmanager.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.BankBindListEntity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.BankCardItemEntity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.delete.BankCardManageDeleteActivity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.AppConfig2;
import unnamed.AppSchedulers;
import unnamed.BankCardAdapter;
import unnamed.BankCardApi;
import unnamed.BankCardDeleteCallback;
import unnamed.BankCardRemoveCallback;
import unnamed.BasePresenter;
import unnamed.DataSourceUtils;
import unnamed.DialogObserver;
import unnamed.LanguageUtils;
import unnamed.LogoutEvent;
import unnamed.MainThreadScheduler;
import unnamed.RemoveBankCardCallback;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.WalletUtils;

public class BankCardManageFragmentPresenter extends BasePresenter implements View.OnClickListener {

    /**
     * Current cards in display order; replaced with a fresh list on each load and reordered in
     * place by sortCards.
     */
    public LinkedList<BankCardItemEntity> cardList;
    public BankCardAdapter adapter;
    /**
     * Wanted edit state; applyBankList copies it onto the adapter.
     */
    public boolean editable;

    /**
     * Shared, static request for WalletUtils.fetchUserInfo (asks for bindCardActivity). It is sent on every resume of
     * BankCardManagerFragment.
     */
    public static final LinkedHashMap<String, Object> bindCardParams = new LinkedHashMap<>();

    static {
        bindCardParams.put("bindCardActivity", "1");
    }

    @Override
    public void setView(@NonNull Object attachedView) {
        view = (BankCardManagerFragment) attachedView;

        // EventBus rejects a second registration of the same subscriber, so the check lets setView
        // run more than once without that error.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Cancel button of the unbind dialog; no request follows, so the loading state is dropped.
     */
    public void onUnbindCancel(DialogInterface dialog, int which) {
        Analytics.getTracker().trackEvent(BankCardMainActivity.PAGE_NAME, "view_unbind_cancel", null);
        hideLoadingState();
    }

    @Override
    public void onDestroy() {
        // Undoes the registration from setView, so the destroyed presenter gets no more logout
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void loadBankCards() {
        // Every outcome except no network hides the no-net view and rebuilds the list. Data goes
        // to applyBankList, while no data and a failure both pass null, which shows an empty list.
        // No network shows the no-net view, whose retry calls loadBankCards again.
        WalletUtils.fetchBankBindList("-1")
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((BankCardManagerFragment) view).bindToDestroyEvent())
                .subscribe(new DialogObserver<BankBindListEntity>(((BankCardManagerFragment) view).getLoadingDialog()) {
                    @Override
                    public void onData(BankBindListEntity bindList) {
                        ((BankCardManagerFragment) BankCardManageFragmentPresenter.this.view).hideNoNetView();
                        applyBankList(BankCardManageFragmentPresenter.this, bindList);
                    }

                    @Override
                    public void onNoData(BlueNoDataException exception) {
                        ((BankCardManagerFragment) BankCardManageFragmentPresenter.this.view).hideNoNetView();
                        applyBankList(BankCardManageFragmentPresenter.this, null);
                    }

                    @Override
                    public void onFail(String errId, String msg) {
                        ((BankCardManagerFragment) BankCardManageFragmentPresenter.this.view).hideNoNetView();
                        applyBankList(BankCardManageFragmentPresenter.this, null);
                    }

                    @Override
                    public void onNoNet(BlueNoNetException exception) {
                        ((BankCardManagerFragment) BankCardManageFragmentPresenter.this.view)
                                .showNoNetView(v -> loadBankCards());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the FAQ tile is handled; it opens the web page at BASE_H5 plus /bank/notice, titled
        // with the FAQ string.
        if (i == R.id.rl_tip_bluepay_qa) {
            String url = StringUtils.concatUrl(new StringBuilder(), AppConfig2.BASE_H5, "/bank/notice");
            ARouter.getInstance().build("/web/WebActivity")
                    .withString("pageTitle", getContext2().getString(R.string.faq_title))
                    .withString("url_key", url)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        }
    }

    /**
     * Delivered on the main thread, since the handler touches a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LogoutEvent event) {
        ((BankCardManagerFragment) view).mPublicNoticeView.setTag(null);
    }

    /**
     * Removes duplicate entries, as the entity's equals decides, and reorders the list in place.
     * The default card comes first, then the cards whose bankStatus is not "1", then those with
     * "1", each group keeping its earlier order. For example, A(default), B("1"), C("0"), D("1")
     * becomes A, C, B, D. Only one default card is kept: if several carry the flag, the last one
     * seen stays and the others leave the list. The adapter, if set, gets the result in every
     * case, including an empty or null list.
     */
    public void sortCards() {
        if (!AppHelper.isEmptyCollection(cardList)) {
            LinkedList<BankCardItemEntity> validCard = new LinkedList<>();
            LinkedList<BankCardItemEntity> invalidCard = new LinkedList<>();
            BankCardItemEntity defaultCard = null;
            // The set copy is taken before clear(), so the loop reads the old contents while
            // cardList is rebuilt.
            LinkedHashSet<BankCardItemEntity> set = new LinkedHashSet<>(cardList);
            cardList.clear();
            for (BankCardItemEntity item : set) {
                if (item.getDefaultFlag().equals("1")) {
                    defaultCard = item;
                } else {
                    if (item.getBankStatus().equals("1")) {
                        validCard.add(item);
                    } else {
                        invalidCard.add(item);
                    }
                }
            }
            if (defaultCard != null) {
                cardList.addFirst(defaultCard);
            }
            cardList.addAll(invalidCard);
            cardList.addAll(validCard);
        }
        if (adapter != null) {
            adapter.setData(cardList);
        }
    }

    public void onDeleteConfirm(BankCardItemEntity cardItemEntity, DialogInterface dialog, int which) {
        Analytics.getTracker().trackEvent(BankCardMainActivity.PAGE_NAME, "view_delete_confirm", null);
        // Remote-source cards are removed by the gateway call, with each field passed through
        // AppHelper.nullToEmpty, and RemoveBankCardCallback gets the card. Other cards are deleted
        // on a web page: BankCardManageDeleteActivity reads the bankBindId extra and posts it.
        if (DataSourceUtils.isRemoteSource(cardItemEntity.getDataSource())) {
            ((BankCardManagerFragment) view).showLoading();
            LinkedHashMap<String, Object> param = new LinkedHashMap<>();
            param.put("api", "1");
            param.put("lang", LanguageUtils.getCurrentLanguage());
            param.put("bankBdId", AppHelper.nullToEmpty(cardItemEntity.getBankBdId()));
            param.put("dataSource", AppHelper.nullToEmpty(cardItemEntity.getDataSource()));
            param.put("bankName", AppHelper.nullToEmpty(cardItemEntity.getBankName()));
            param.put("account", AppHelper.nullToEmpty(cardItemEntity.getAccount()));
            param.put("cardType", AppHelper.nullToEmpty(cardItemEntity.getCardType()));
            param.put("creditCardChannel", AppHelper.nullToEmpty(cardItemEntity.getCreditCardChannel()));

            ServiceClientFactory.getGatewayService(BankCardApi.class).removeCard(param)
                    .subscribeOn(AppSchedulers.computationScheduler)
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(((BankCardManagerFragment) view).bindToDestroyEvent())
                    .subscribe(new RemoveBankCardCallback(this, ((BankCardManagerFragment) view).getLoadingDialog(), cardItemEntity));
        } else {
            Intent intent = new Intent(((BankCardManagerFragment) view).getActivity(), BankCardManageDeleteActivity.class);
            intent.putExtra("bankBindId", cardItemEntity.getBankBdId());
            ((BankCardManagerFragment) view).startActivity(intent);
        }
    }

    /**
     * Cancel button of the delete dialog; no request follows, so the loading state is dropped.
     */
    public void onDeleteCancel(DialogInterface dialog, int which) {
        Analytics.getTracker().trackEvent(BankCardMainActivity.PAGE_NAME, "view_delete_cancel", null);
        hideLoadingState();
    }

    /**
     * Cancels the card by bank_bd_id; BankCardRemoveCallback receives the row's list position.
     */
    public void onUnbindConfirm(BankCardItemEntity cardItemEntity, int position, DialogInterface dialog, int which) {
        Analytics.getTracker().trackEvent(BankCardMainActivity.PAGE_NAME, "view_unbind_confirm", null);
        LinkedHashMap<String, Object> params = StringUtils.singletonMap("bank_bd_id", cardItemEntity.getBankBdId());
        ServiceClientFactory.getGatewayService(BankCardApi.class).cancelCard(params).subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((BankCardManagerFragment) view).bindToDestroyEvent())
                .subscribe(new BankCardRemoveCallback(this, ((BankCardManagerFragment) view).getLoadingDialog(), position));
    }

    /**
     * Static and only logs: unlike the other cancel handlers, it leaves the loading state as it
     * is.
     */
    public static void onActiveCancel(DialogInterface dialog, int which) {
        Analytics.getTracker().trackEvent(BankCardMainActivity.PAGE_NAME, "view_active_cancel", null);
    }

    /**
     * Activates the card with the given bind id; BankCardDeleteCallback receives the row position.
     */
    public void onActiveConfirm(String bindId, int position, DialogInterface dialog, int which) {
        Analytics.getTracker().trackEvent(BankCardMainActivity.PAGE_NAME, "view_active_confirm", null);
        HashMap<String, Object> param = new LinkedHashMap<>();
        param.put("bank_bd_id", bindId);
        ServiceClientFactory.getGatewayService(BankCardApi.class)
                .activateCard(param)
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((BankCardManagerFragment) view).bindToDestroyEvent())
                .subscribe(new BankCardDeleteCallback(this, ((BankCardManagerFragment) view).getLoadingDialog(), position));
    }

    /**
     * Static, so observers can call it with the presenter they belong to. A null or empty result
     * yields an empty list and skips sortCards. Otherwise the cards are copied into a new
     * LinkedList before sorting, so the received entity's list stays in its original order.
     */
    public static void applyBankList(BankCardManageFragmentPresenter presenter, BankBindListEntity bindListEntity) {
        if (bindListEntity == null || AppHelper.isEmptyCollection(bindListEntity.getBankCardItemEntities())) {
            presenter.cardList = new LinkedList<>();
        } else {
            presenter.cardList = new LinkedList<>(bindListEntity.getBankCardItemEntities());
            presenter.sortCards();
        }
        // The adapter is created on the first load and again for each new list view (its "Add card" row is the list's footer).
        if (null == presenter.adapter || presenter.adapter.listView != ((BankCardManagerFragment) presenter.view).bankCardList) {
            presenter.adapter = new BankCardAdapter((BaseWalletActivity) ((BankCardManagerFragment) presenter.view).getActivity(),
                    ((BankCardManagerFragment) presenter.view).bankCardList, presenter);
        }
        // setData runs even when sortCards already called it, so a newly built adapter also gets
        // the list.
        presenter.adapter.setData(presenter.cardList);
        BankCardAdapter adapter = presenter.adapter;
        // editable is read from the presenter and pushed to the adapter, and after that the
        // adapter is set on the list view on every call.
        boolean editable = presenter.editable;
        // refresh the list only when the edit state actually changes
        if (editable != adapter.editable) {
            adapter.editable = editable;
            adapter.notifyDataSetChanged();
        }
        ((BankCardManagerFragment) presenter.view).bankCardList.setAdapter(presenter.adapter);
    }

}
