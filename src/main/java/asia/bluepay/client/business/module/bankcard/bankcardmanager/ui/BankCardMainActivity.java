/*
 * Hosts the bank card screens: BankCardManagerFragment fills fl_container at start, and tapping
 * the top tip bar swaps in BankCardVirtualFragment on the back stack, which onBackPressed pops.
 * The action bar carries an add-card button wrapped in an UnReadLayout. A tap on it clears its
 * unread mark, logs the event and, for a logged-in user, starts KYC behind a loading dialog. Page
 * start and end are tracked on resume and pause under PAGE_NAME.
 */
package asia.bluepay.client.business.module.bankcard.bankcardmanager.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;
import asia.bluepay.wallet.unread.UnReadLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.Analytics;
import unnamed.DensityUtils;
import unnamed.KycCallbackImpl;
import unnamed.UnReadManager;
import unnamed.ViewUtils;

/**
 * the main host for bankcard packages.
 */
@Route(path = "/bankcard/main")
public class BankCardMainActivity extends BaseActivity {

    /**
     * Same text as BankCardManagerFragment.AF_PAGE_NAME, so the activity and its list fragment
     * report under one page name; the fragment presenter also logs its dialog events under it.
     */
    public static final String PAGE_NAME = "page_bankcard_manager";

    public boolean topViewAdded = false;

    public BankCardManagerFragment managerFragment;
    public BankCardVirtualFragment virtualFragment;

    @Override
    public void addTopView(View topView) {
        // The flag keeps the top view from being added twice; it goes in at index 1 of
        // content_container, after the first child.
        if (!topViewAdded) {
            LinearLayout contentLayout = findViewById(R.id.content_container);
            contentLayout.addView(topView, 1);
            topViewAdded = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColorResId(R.color.common_status_bar_blue_color);
        setContentView(R.layout.bank_card_activity_main);
        getActionBarView().setStyle(0);
        View addButton = View.inflate(this, R.layout.view_actionbar_red_promt, null);
        ((ImageView) addButton.findViewById(R.id.actionbar_icon)).setImageResource(R.drawable.selector_ic_addcard_bg);

        // The add button's slot is 30dp wide, and the unread wrapper gets 4dp padding on every
        // side.
        int width = DensityUtils.dpToPx(this, 30.0F);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        UnReadLayout unReadLayout = new UnReadLayout(this);
        String unReadId = getString(R.string.unread_bank_add);
        unReadLayout.setUnReadId(unReadId);
        unReadLayout.addView(addButton);
        int padding = DensityUtils.dpToPx(this, 4.0F);
        unReadLayout.setPadding(padding, padding, padding, padding);

        getActionBarView().addRightView(unReadLayout, params, view -> {
            // Double taps are ignored; without a login the tap only clears the unread mark and
            // logs the event.
            if (!ViewUtils.isFastClick()) {
                UnReadManager.getInstance().clearUnRead(unReadId);
                Analytics.getTracker().trackEvent(PAGE_NAME, "view_add_bankcard", null);
                if (Analytics.getLoginStatus().isLoggedIn()) {
                    showLoading();
                    Analytics.getKycService().startKyc(new KycCallbackImpl(this));
                }
            }
        });
        getActionBarView().setTitle(R.string.bank_card);
        managerFragment = new BankCardManagerFragment();
        // commitAllowingStateLoss lets the first fragment go in even if the activity state was
        // already saved, instead of throwing.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, managerFragment).commitAllowingStateLoss();
        // The top bar opens the virtual card in the same place, as the page it shows; back returns to the bound cards.
        findViewById(R.id.rl_top_tip_bar_layout).setOnClickListener(v -> {
            virtualFragment = new BankCardVirtualFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, virtualFragment).addToBackStack(null).commit();
            // Running the transaction now creates the fragment's view, so its created flag is set
            // before setUserVisibleHint(true) refreshes and loads the card data.
            getSupportFragmentManager().executePendingTransactions();
            virtualFragment.setUserVisibleHint(true);
        });
        loadPublicNotice("bankcard.bankcardmanager.ui.BankCardMainFragment");
    }

    /** Back (the key or the action bar's) from the virtual card returns to the bound cards; from the cards it leaves. */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.getTracker().trackPageEnd(PAGE_NAME, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.getTracker().trackPageStart(PAGE_NAME, null);
    }

}
