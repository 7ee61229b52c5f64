/*
 * Hosts the cinema list screen as a fragment whose clicks and data loading are handled by
 * SFSelectCinemaFragmentPresenter, reached through presenterHolder. onCreateView inflates the
 * layout, keeps the chooser, list and tip views in public fields, and routes both choosers' clicks
 * to the presenter. The presenter later reads and writes those fields directly. Visibility drives
 * the rest: setUserVisibleHint tracks the page, puts a search button in the host activity's action
 * bar, and loads cinemas from the cached location or asks for the location first. onResume reloads
 * from the first page when the presenter has flagged a pending reload and the page is visible.
 */
package asia.bluepay.client.business.module.sf;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BeamFragment;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.baseactivity.BaseWalletFragment;

import unnamed.Analytics;
import unnamed.LocationCallback2;
import unnamed.LocationHelper;
import unnamed.ModuleRoute;
import unnamed.ResourceUtil;
import unnamed.SFSelectCinemaLocationCallback;
import unnamed.UserConfig;

@ModuleRoute(SFSelectCinemaFragmentPresenter.class)
public class SFSelectCinemaFragment extends BeamFragment<SFSelectCinemaFragmentPresenter> {
    /**
     * Page name sent with page start, page end and events; getAFPageName returns it, so the
     * presenter tags its own events with the same value.
     */
    public static final String AF_PAGE_NAME = "page_sf_cinemalist";
    public RelativeLayout regionChooser;
    public TextView regionText;
    public BlueSmartRefreshLayout refreshLayout;
    public RecyclerView cinemaList;
    public ImageView regionArrow;
    public View dimBackground;
    public View selectCinemaView;
    public TextView bottomTipText;
    public View bottomTipView;
    public RelativeLayout featureChooser;
    public TextView featureText;
    public ImageView featureArrow;
    public TextView noDataText;
    /**
     * Set in onCreateView. setUserVisibleHint checks it before touching views or the action bar,
     * because the hint can arrive before the view exists.
     */
    public boolean viewCreated = false;
    public boolean userVisible;// 本页面是否已对用户可见
    /**
     * Read by the presenter after each successful load: 0 makes it wait for bottomTipView's
     * layout, and any other value posts an update to selectCinemaView.
     */
    public int mode;


    /**
     * Called by the presenter after each successful load; it shows the separately inflated bottom
     * tip view and hides the bottom tip text.
     */
    public void showCinemaList() {
        bottomTipView.setVisibility(View.VISIBLE);
        bottomTipText.setVisibility(View.GONE);
    }

    /**
     * Swaps the list for the empty-state text; the presenter calls it when the first page
     * (limitStart 0) fails or has no data, and the next successful load hides the text again.
     */
    public void showNoData() {
        noDataText.setVisibility(View.VISIBLE);
        cinemaList.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_sf_select_cinema, null);
        viewCreated = true;
        regionChooser = view.findViewById(R.id.ll_sf_cinema_choose);
        regionText = view.findViewById(R.id.tv_sf_cinema_choosed);
        refreshLayout = view.findViewById(R.id.bsrl_sf_select_cinema);
        cinemaList = view.findViewById(R.id.lv_sf_cinema);
        regionArrow = view.findViewById(R.id.iv_sf_cinema_arror_icon);
        dimBackground = view.findViewById(R.id.v_background);

        // The presenter implements View.OnClickListener and switches on the clicked view's id, so
        // both choosers share one listener.
        regionChooser.setOnClickListener((View.OnClickListener) presenterHolder.presenter); // 影院选取器
        bottomTipText = view.findViewById(R.id.tv_sf_list_bottom_tip);
        selectCinemaView = view.findViewById(R.id.v_sf_select_cinema);

        featureChooser = view.findViewById(R.id.rl_sf_feature_choose); // 影院特点选择
        featureChooser.setOnClickListener((View.OnClickListener) presenterHolder.presenter);
        featureText = view.findViewById(R.id.tv_sf_feature_choosed);
        featureArrow = view.findViewById(R.id.iv_sf_feature_arror_icon);

        noDataText = view.findViewById(R.id.tv_sf_search_no_data);

        // bottomTipView is inflated on its own and placed in a standalone LinearLayout rather than
        // in the fragment layout; showCinemaList and the presenter's layout callback act on it.
        bottomTipView = View.inflate(getActivity(), R.layout.view_sf_bottom_tip, null);
        LinearLayout mLinearLayout = new LinearLayout(getActivity());
        mLinearLayout.addView(bottomTipView);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        cinemaList.setLayoutManager(manager);
        // Rows are separated by a 1.0-thick divider in the common background colour.
        cinemaList.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1.0F,
                R.color.common_background));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        SFSelectCinemaFragmentPresenter presenter = (SFSelectCinemaFragmentPresenter) presenterHolder.presenter;
        // pendingReload is set when a CollectEvent changes a cinema's type. Resetting limitStart
        // to 0 and passing refresh true makes the load replace the list rather than append, and it
        // reuses the last coordinates and city code.
        if (presenter.pendingReload && ((SFSelectCinemaFragment) presenter.view).userVisible) {
            presenter.limitStart = 0;
            presenter.loadCinemas(true, false, presenter.latitude, presenter.longitude, presenter.cityCode);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // The title and the right-hand search button are set again each time the page becomes
        // visible, and only after the view exists.
        if (viewCreated && isVisibleToUser) {
            Analytics.getInstance().trackPageStart(AF_PAGE_NAME, null);
            ((SFMainActivity) getActivity()).setActionBarTitle(R.string.sf_select_cinema_title);
            LinearLayout ll = new LinearLayout(getActivity());
            ImageButton searchButton = new ImageButton(getActivity());
            searchButton.setImageResource(R.drawable.selector_sf_search_bg);
            searchButton.setBackgroundColor(Color.TRANSPARENT);
            searchButton.setOnClickListener(view -> {
                SFSelectCinemaFragmentPresenter searchPresenter =
                        (SFSelectCinemaFragmentPresenter) presenterHolder.presenter;
                Analytics.getInstance().trackEvent(((SFSelectCinemaFragment) searchPresenter.view).getAFPageName(),
                        "view_cinemalist_search", null);
                Intent intent = new Intent(((SFSelectCinemaFragment) searchPresenter.view).getActivity(),
                        SFSearchCinemaActivity.class);
                // All movie extras are empty strings; only the entrance (0) and the cinema-search
                // flag ("0") carry values.
                intent.putExtra("intent_int_entrance", 0);
                intent.putExtra("movie_name", "");
                intent.putExtra("intent_string_movie_img", "");
                intent.putExtra("intent_string_movie_date", "");
                intent.putExtra("movieId", "");
                intent.putExtra("mainCode", "");
                intent.putExtra("intent_string_movie_date_query", "");
                intent.putExtra("intent_string_cinema_search", "0");
                ((SFSelectCinemaFragment) searchPresenter.view).startActivity(intent);
            });
            ll.addView(searchButton);
            ll.setGravity(Gravity.CENTER_VERTICAL);
            ActionBar.LayoutParams contentParams = new ActionBar.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            ((SFMainActivity) getActivity()).getActionBarView().setRightView(ll, contentParams, null);

            // needNetRequest is keyed by the user id; when it returns false the current list stays
            // as it is and no loading state is shown.
            if (needNetRequest(UserConfig.getInstance().getUid())) {
                SFSelectCinemaFragmentPresenter presenter = (SFSelectCinemaFragmentPresenter) presenterHolder.presenter;
                String latitude = LocationHelper.getLatitude();
                String longitude = LocationHelper.getLongitude();
                presenter.showLoadingState(true);
                // With no cached latitude, the location permission flow runs with a callback built
                // from the presenter. Otherwise it runs without a callback, and cinemas load at
                // once from the cached coordinates with an empty city code and refresh false, so
                // the result replaces the list only if the adapter is empty.
                if (TextUtils.isEmpty(latitude)) {
                    ResourceUtil.requestLocationDenyPermissionFragment((BaseWalletFragment) presenter.view,
                            new SFSelectCinemaLocationCallback(presenter));
                } else {
                    ResourceUtil.requestLocationDenyPermissionFragment((BaseWalletFragment) presenter.view,
                            (LocationCallback2) null);
                    presenter.loadCinemas(false, false, latitude, longitude, "");
                }
            }
        }
        // Hiding the page ends the page tracking and calls onPause directly; like the start event,
        // this happens only once the view exists.
        if (viewCreated && !isVisibleToUser) {
            Analytics.getInstance().trackPageEnd(AF_PAGE_NAME, null);
            onPause();
        }

    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }


}
