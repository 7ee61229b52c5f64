/*
 * Shows the bound-card list, the notice banner and the FAQ tile, and leaves the work to
 * BankCardManageFragmentPresenter. Each resume logs the page, reloads the cards, asks for user
 * info with the shared bindCardParams request and shows the public notice.
 */
package asia.bluepay.client.business.module.bankcard.bankcardmanager.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BeamFragment;
import asia.bluepay.wallet.common.function.notice.PublicNoticeView;

import unnamed.Analytics;
import unnamed.AppSchedulers;
import unnamed.BankCardBindObserver;
import unnamed.BankCardTouchListener;
import unnamed.ModuleRoute;
import unnamed.MainThreadScheduler;
import unnamed.WalletUtils;

/**
 * the fragment of bankcard manager, which includes the bankcard list.
 */
@ModuleRoute(BankCardManageFragmentPresenter.class)
public class BankCardManagerFragment extends BeamFragment<BankCardManageFragmentPresenter> {

    public static final String AF_PAGE_NAME = "page_bankcard_manager";

    public ListView bankCardList;
    public RelativeLayout qaTipLayout;

    public PublicNoticeView mPublicNoticeView;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent. Each new view brings a new bankCardList, which
        // makes applyBankList build a new adapter for it.
        View layout = inflater.inflate(R.layout.activity_bank_card_manage, null);
        mPublicNoticeView = layout.findViewById(R.id.layout_notice);
        bankCardList = layout.findViewById(R.id.bank_card_list);
        qaTipLayout = layout.findViewById(R.id.rl_tip_bluepay_qa);
        // The presenter is the click listener, and its onClick acts on the rl_tip_bluepay_qa id.
        qaTipLayout.setOnClickListener((View.OnClickListener) presenterHolder.presenter);
        qaTipLayout.setOnTouchListener(new BankCardTouchListener(this));
        return layout;
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.getTracker().trackPageEnd(AF_PAGE_NAME, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.getTracker().trackPageStart(AF_PAGE_NAME, null);
        ((BankCardManageFragmentPresenter) presenterHolder.presenter).loadBankCards();
        BankCardManageFragmentPresenter presenter = (BankCardManageFragmentPresenter) presenterHolder.presenter;
        WalletUtils.fetchUserInfo(BankCardManageFragmentPresenter.bindCardParams)
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new BankCardBindObserver(presenter, null));
        // The presenter's view is this fragment, as set in setView, so the notice goes into this
        // fragment's banner.
        BankCardManagerFragment fragment =
                (BankCardManagerFragment) ((BankCardManageFragmentPresenter) presenterHolder.presenter).view;
        fragment.showPublicNotice(fragment.mPublicNoticeView);
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

}
