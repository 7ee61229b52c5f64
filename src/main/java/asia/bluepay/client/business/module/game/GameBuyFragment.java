/*
 * Shows one page of game coin products for one games type. newInstance stores the type in the
 * arguments. The base class calls onCreateViewImpl once per instance to read that type, inflate
 * the layout and wire the views to the shared presenter. Visibility changes from the pager then
 * start loading and page tracking once the view exists, and end tracking when the page is hidden.
 */
package asia.bluepay.client.business.module.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.game.view.AutoGridView;
import asia.bluepay.wallet.base.widget.PhoneEditView;

import unnamed.Analytics;

public class GameBuyFragment extends GameBaseCacheViewFragment {
    /**
     * The log tag is the class simple name with "ll" appended.
     */
    public static final String TAG = GameBuyFragment.class.getSimpleName() + "ll";
    public static final String sARGS = "GameBuyFragmentArgs";
    public static String AF_PAGE_NAME = "page_newgame";

    // Views
    public PhoneEditView phoneView;
    public RelativeLayout topTipLayout;
    public TextView topTipArrow;
    public AutoGridView gridView;
    // Data
    public String gamesType;
    public boolean isDefaultType = false;

    /**
     * For example, newInstance("2") stores "2" under GameBuyFragmentArgs; onCreateViewImpl then
     * reads it, isDefaultType becomes false, and the top tip stays hidden.
     */
    public static GameBuyFragment newInstance(String gamesType) {
        Log.v(TAG, "gamesType --> " + gamesType);
        Bundle args = new Bundle();
        args.putString(sARGS, gamesType);
        GameBuyFragment fragment = new GameBuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    /**
     * Must set rootView, because GameBaseCacheViewFragment returns that field and caches it.
     */
    protected void onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            gamesType = arguments.getString(sARGS);
            Log.v(TAG, "mGamesType --> " + gamesType);
            // A null or empty type falls back to "4" and counts as the default type; with no
            // arguments bundle at all, gamesType stays null and isDefaultType stays false.
            if (TextUtils.isEmpty(gamesType)) {
                isDefaultType = true;
                gamesType = "4";
            } else {
                isDefaultType = gamesType.equals("4");
            }
        }
        // Inflated with no parent, so the cached view has no container yet; the base class can
        // then attach it to any container and detach it later.
        rootView = inflater.inflate(R.layout.fragment_game_buy_layout, null);

        phoneView = rootView.findViewById(R.id.game_buy_phone);
        topTipLayout = rootView.findViewById(R.id.rl_top_tip);
        topTipArrow = rootView.findViewById(R.id.tv_top_tip_arrow);
        gridView = rootView.findViewById(R.id.gv_game_buy);

        // The top tip row appears only on the default "4" page.
        topTipLayout.setVisibility(isDefaultType ? View.VISIBLE : View.GONE);

        // The presenter serves as the grid item click listener, the arrow click listener and both
        // phone view listeners.
        gridView.setOnItemClickListener(presenterHolder.presenter);
        topTipArrow.setOnClickListener(presenterHolder.presenter);
        phoneView.setPhoneLegalListener(presenterHolder.presenter);
        phoneView.setOnClickedListener(presenterHolder.presenter);
        phoneView.setPhoneTextSize(R.dimen.text_size_24sp);
        phoneView.setIsNeedTourist(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before the view exists are dropped here; the base onCreateView repeats
        // the visible check once the view is built.
        if (viewCreated) {
            if (isVisibleToUser && !mHasLoadedOnce) {
                presenterHolder.presenter.loadProductsIfNeeded();
                Analytics.getTracker().onPageStart(AF_PAGE_NAME, null);
            }

            if (!isVisibleToUser) {
                Analytics.getTracker().onPageEnd(AF_PAGE_NAME, null);
                // Calls onPause directly when the page is hidden, on top of ending the page
                // tracking.
                onPause();
            }
        }
    }

}
