/*
 * Cinema list page hosted by SFMainActivity and driven by SFSelectCinemaFragmentPresenter.
 * onCreateView inflates the page, makes the presenter the click listener of the area and feature
 * choosers, and sets up a vertical RecyclerView. Each time the page becomes visible,
 * setUserVisibleHint adds a search button to the action bar and, when needNetRequest allows it,
 * starts the first load. onResume reloads from page 0 with the last location and keyword, but only
 * after an earlier load and while the page is visible.
 */
package asia.bluepay.client.business.module.major;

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
import asia.bluepay.client.business.module.major.bean.SFCinemaData;
import asia.bluepay.client.business.module.major.bean.SFCinemaIntentEntity;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.baseactivity.BaseWalletFragment;

import java.util.List;

import unnamed.Analytics;
import unnamed.SelectCinemaLocationListener;
import unnamed.LocationHelper;
import unnamed.ModuleRoute;
import unnamed.ResourceUtil;
import unnamed.UserConfig;

@ModuleRoute(SFSelectCinemaFragmentPresenter.class)
public class SFSelectCinemaFragment extends BeamFragment<SFSelectCinemaFragmentPresenter> {
    /**
     * Used for the screen event and returned by getAFPageName; logPageStart passes the same
     * literal directly.
     */
    public static final String AF_PAGE_NAME = "page_major_ cinemalist1";

    public BlueSmartRefreshLayout refreshLayout;
    public RecyclerView cinemaRecyclerView;
    public View backgroundView;
    public View bottomTipView;
    public View selectCinemaView;
    public TextView noDataText;
    public TextView bottomTipText;

    public RelativeLayout areaChooseLayout;
    public TextView areaText;
    public ImageView areaArrow;

    public RelativeLayout featureChooseLayout;
    public TextView featureText;
    public ImageView featureArrow;

    public int pageOffset = 0;

    /**
     * setUserVisibleHint can run before onCreateView; this flag keeps it from touching views or
     * the action bar until they exist.
     */
    public boolean viewCreated = false;
    /**
     * Read by onResume through presenter.view to decide whether to reload.
     */
    public boolean visibleToUser;

    public void showCinemaList() {
        // Shows the footer container while hiding its text.
        bottomTipView.setVisibility(View.VISIBLE);
        bottomTipText.setVisibility(View.GONE);
    }

    public void showNoData() {
        noDataText.setVisibility(View.VISIBLE);
        cinemaRecyclerView.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_major_select_cinema, null);
        viewCreated = true;
        areaChooseLayout = view.findViewById(R.id.ll_sf_cinema_choose);
        areaText = view.findViewById(R.id.tv_sf_cinema_choosed);
        refreshLayout = view.findViewById(R.id.bsrl_cinema_major_select);
        cinemaRecyclerView = view.findViewById(R.id.lv_sf_cinema);
        areaArrow = view.findViewById(R.id.iv_sf_cinema_arror_icon);
        backgroundView = view.findViewById(R.id.v_background);
        // The presenter must already exist here, because it becomes the click handler for both
        // choosers.
        areaChooseLayout.setOnClickListener(presenterHolder.presenter);
        bottomTipText = view.findViewById(R.id.tv_sf_list_bottom_tip);
        selectCinemaView = view.findViewById(R.id.v_sf_select_cinema);
        featureChooseLayout = view.findViewById(R.id.rl_sf_feature_choose);
        featureChooseLayout.setOnClickListener(presenterHolder.presenter);
        featureText = view.findViewById(R.id.tv_sf_feature_choosed);
        featureArrow = view.findViewById(R.id.iv_sf_feature_arror_icon);
        noDataText = view.findViewById(R.id.tv_sf_search_no_data);
        // The footer is inflated on its own and given a LinearLayout parent, separate from the
        // page layout.
        bottomTipView = View.inflate(getActivity(), R.layout.view_sf_bottom_tip, null);
        LinearLayout layout = new LinearLayout(getActivity());
        layout.addView(bottomTipView);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(RecyclerView.VERTICAL);
        cinemaRecyclerView.setLayoutManager(llm);
        cinemaRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 1.0F, R.color.common_background));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        SFSelectCinemaFragmentPresenter p = presenterHolder.presenter;
        // A reload needs both an earlier load and visibility; page is zeroed and refresh is true,
        // so the list is replaced rather than appended.
        if (p.loaded) {
            if (((SFSelectCinemaFragment) p.view).visibleToUser) {
                p.page = 0;
                p.loadCinemas(true, false, p.lastLatitude, p.lastLongitude, p.keyword);
            }
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        if (viewCreated && isVisibleToUser) {
            Analytics.getInstance().logPageStart("page_major_ cinemalist1", null);

            ((SFMainActivity) getActivity()).setActionBarTitle(R.string.sf_select_cinema_title);
            // search button in the action bar
            LinearLayout customSearch = new LinearLayout(getActivity());
            // A new button and container are added to the action bar on every visible call.
            ImageButton searchBtn = new ImageButton(getActivity());
            searchBtn.setImageResource(R.drawable.selector_sf_search_bg);
            searchBtn.setBackgroundColor(Color.TRANSPARENT);
            searchBtn.setOnClickListener(v -> {
                Analytics.getInstance().logEventWithArgs(getAFPageName(), "view_ cinemalist _search1", null);
                SFSelectCinemaFragmentPresenter presenter = presenterHolder.presenter;
                // Passes the adapter's current cinemas to search as parcelable data, with entrance
                // 0 and empty movie fields.
                List<SFCinemaData> cinemas = presenter.cinemaAdapter.cinemas;
                SFCinemaIntentEntity data = new SFCinemaIntentEntity();
                data.cinema_data = cinemas;
                Intent intent = new Intent(((SFSelectCinemaFragment) presenter.view).getActivity(), SFSearchCinemaActivity.class);
                intent.putExtra("intent_Parcelable_cinema_search_data", data);
                intent.putExtra("intent_int_entrance", 0);
                intent.putExtra("movie_name", "");
                intent.putExtra("intent_string_movie_img", "");
                intent.putExtra("intent_string_movie_date", "");
                intent.putExtra("movie_id", "");
                intent.putExtra("maincode", "");
                intent.putExtra("intent_string_movie_date_query", "");
                ((SFSelectCinemaFragment) presenter.view).startActivity(intent);
            });
            customSearch.addView(searchBtn);
            customSearch.setGravity(Gravity.CENTER_VERTICAL);
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((SFMainActivity) getActivity()).getActionBarView().addCustomView(customSearch, params, null);

            // Loading happens only when needNetRequest allows it for the current uid. With no
            // stored latitude, the load waits for SelectCinemaLocationListener.
            if (needNetRequest(UserConfig.getInstance().getUid())) {
                SFSelectCinemaFragmentPresenter presenter = presenterHolder.presenter;
                String latitude = LocationHelper.getLatitude();
                String longitude = LocationHelper.getLongitude();
                presenter.showLoading(true);
                if (TextUtils.isEmpty(latitude)) {
                    ResourceUtil.requestLocationPermissionFragment((BaseWalletFragment) presenter.view, new SelectCinemaLocationListener(presenter));
                } else {
                    ResourceUtil.requestLocationPermissionFragment((BaseWalletFragment) presenter.view, null);
                    // The first load uses refresh false and no offset reset.
                    presenter.loadCinemas(false, false, latitude, longitude, "");
                }
            }
        }

        // When the page is hidden, it logs the screen event and calls onPause directly, outside
        // the normal lifecycle.
        if (viewCreated && !isVisibleToUser) {
            Analytics.getInstance().logScreenEvent(AF_PAGE_NAME, null);
            onPause();
        }
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }


}
