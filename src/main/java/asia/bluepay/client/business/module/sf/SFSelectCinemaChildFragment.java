/*
 * One page of cinema results for a movie. Its page index and show-time data come from the fragment
 * arguments. onCreateView inflates the layout, reads the arguments and attaches the presenter as
 * the click listener for the cinema and feature pickers. The first load is started from
 * setUserVisibleHint, and only once both the views exist and the page is visible. After that,
 * onResume reloads from offset 0 whenever the presenter has data and the page is visible. The
 * fragment reads and writes the presenter's dataLoaded, initialized, pageOffset, latitude,
 * longitude and sessionTag fields, so both classes depend on those names.
 */
package asia.bluepay.client.business.module.sf;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import asia.bluepay.client.business.module.sf.bean.SFCinemaMainEntity;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.baseactivity.BaseWalletFragment;

import unnamed.BasePresenter;
import unnamed.CinemaLocationListener3;
import unnamed.LocationCallback2;
import unnamed.LocationHelper;
import unnamed.ModuleRoute;
import unnamed.ResourceUtil;

@ModuleRoute(SFSelectCinemaChildFragmentPresenter.class)
public class SFSelectCinemaChildFragment extends BeamFragment<SFSelectCinemaChildFragmentPresenter> {
    /**
     * Argument key for the page's index; onCreateView reads it into position.
     */
    public static final String INTENT_INT_POSITION = "intent_int_position";
    /**
     * Argument key for the parcelable SFCinemaMainEntity read in onCreateView.
     */
    public static final String INTENT_PARCELABLE_SF_SHOW_TIME_DATA = "intent_Parcelable_sf_show_time_data";
    public static final String AF_PAGE_NAME = "page_sf_buylist";
    public View backgroundView;
    public RelativeLayout chooseCinemaLayout;
    public RecyclerView cinemaList;
    public TextView chosenCinemaText;
    public int pageIndex;
    public int position;
    public SFCinemaMainEntity cinemaMainEntity;
    public BlueSmartRefreshLayout refreshLayout;
    public TextView noDataText;
    public TextView bottomTipText;
    public View bottomTipView;
    public ImageView cinemaArrowIcon;
    public String movieId;
    public String mainCode;
    /**
     * Mirrors getUserVisibleHint each time the hint changes; onResume reads it through the
     * presenter.
     */
    public boolean userVisible;
    public View selectCinemaView;
    /**
     * Becomes true at the end of onCreateView, so a visibility hint that arrives earlier does not
     * start a load against missing views.
     */
    public boolean viewCreated = false;
    public RelativeLayout chooseFeatureLayout;
    public String movieName;
    public String movieImage;
    public TextView featureChosenText;
    public ImageView featureArrowIcon;

    public void showCinemaList() {
        // The list and the no-data text are always toggled in opposite directions.
        this.noDataText.setVisibility(View.GONE);
        this.cinemaList.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the inflated bottom-tip view visible while hiding the separate tip text found in the
     * fragment layout.
     */
    public void showBottomTip() {
        this.bottomTipView.setVisibility(View.VISIBLE);
        this.bottomTipText.setVisibility(View.GONE);
    }

    public void showNoData() {
        this.noDataText.setVisibility(View.VISIBLE);
        this.cinemaList.setVisibility(View.GONE);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The layout is inflated without a parent, so any layout parameters on its root are not
        // applied against a container.
        View inflate = layoutInflater.inflate(R.layout.activity_sf_select_cinema, null);
        // getArguments must be non-null here; a fragment created without arguments fails with a
        // NullPointerException on this line.
        this.cinemaMainEntity = (SFCinemaMainEntity) getArguments().getParcelable(INTENT_PARCELABLE_SF_SHOW_TIME_DATA);
        this.position = getArguments().getInt(INTENT_INT_POSITION);
        this.movieId = getArguments().getString("movieId");
        this.mainCode = getArguments().getString("mainCode");
        this.movieName = getArguments().getString("movie_name");
        this.movieImage = getArguments().getString("intent_string_movie_img");
        this.chooseCinemaLayout = (RelativeLayout) inflate.findViewById(R.id.ll_sf_cinema_choose);
        this.chosenCinemaText = (TextView) inflate.findViewById(R.id.tv_sf_cinema_choosed);
        this.refreshLayout = (BlueSmartRefreshLayout) inflate.findViewById(R.id.bsrl_sf_select_cinema);
        this.cinemaList = (RecyclerView) inflate.findViewById(R.id.lv_sf_cinema);
        this.cinemaArrowIcon = (ImageView) inflate.findViewById(R.id.iv_sf_cinema_arror_icon);
        this.backgroundView = inflate.findViewById(R.id.v_background);
        // The presenter has to implement View.OnClickListener or this cast throws; the cinema
        // picker and the feature picker share that one listener.
        this.chooseCinemaLayout.setOnClickListener((View.OnClickListener) this.presenterHolder.presenter);
        this.bottomTipText = (TextView) inflate.findViewById(R.id.tv_sf_list_bottom_tip);
        this.selectCinemaView = inflate.findViewById(R.id.v_sf_select_cinema);
        this.chooseFeatureLayout = (RelativeLayout) inflate.findViewById(R.id.rl_sf_feature_choose);
        this.chooseFeatureLayout.setOnClickListener((View.OnClickListener) this.presenterHolder.presenter);
        this.featureChosenText = (TextView) inflate.findViewById(R.id.tv_sf_feature_choosed);
        this.featureArrowIcon = (ImageView) inflate.findViewById(R.id.iv_sf_feature_arror_icon);
        this.noDataText = (TextView) inflate.findViewById(R.id.tv_sf_search_no_data);
        this.noDataText.setText(R.string.sf_cinema_no_theater_text);
        // This view is inflated separately from the fragment layout, so it is not found through
        // inflate.findViewById.
        this.bottomTipView = View.inflate(getActivity(), R.layout.view_sf_bottom_tip, null);
        new LinearLayout(getActivity()).addView(this.bottomTipView);
        // A vertical LinearLayoutManager, with a 1.0f divider in the common background colour
        // between rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        this.cinemaList.setLayoutManager(linearLayoutManager);
        this.cinemaList.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 1.0f, R.color.common_background));
        // Set last, so that setUserVisibleHint sees true only when every view above has been
        // assigned.
        this.viewCreated = true;
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        SFSelectCinemaChildFragmentPresenter presenter = (SFSelectCinemaChildFragmentPresenter) this.presenterHolder.presenter;
        // Reloads only after a first load has finished and while the page is visible; the offset
        // is reset so the refresh starts from the first page, with the presenter's stored
        // coordinates and sessionTag.
        if (presenter.dataLoaded && ((SFSelectCinemaChildFragment) presenter.view).userVisible) {
            presenter.pageOffset = 0;
            presenter.loadCinemas(true, false, presenter.latitude, presenter.longitude, presenter.sessionTag);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // userVisible follows whatever the framework now reports, in both directions.
        if (getUserVisibleHint()) {
            this.userVisible = true;
        } else {
            this.userVisible = false;
        }
        if (this.userVisible && this.viewCreated) {
            BasePresenter basePresenter = this.presenterHolder.presenter;
            // A missing presenter, or one that has already run its first load, ends here; this
            // gives each page at most one first load through visibility.
            if (basePresenter == null || ((SFSelectCinemaChildFragmentPresenter) basePresenter).initialized) {
                return;
            }
            SFSelectCinemaChildFragmentPresenter presenter = (SFSelectCinemaChildFragmentPresenter) basePresenter;
            if (((SFSelectCinemaChildFragment) presenter.view).position == 0) {
                // the first tab is loaded without asking for a location
                presenter.loadWithoutLocation();
            } else {
                // Coordinates come from LocationHelper's cached values. An empty latitude asks for
                // location with CinemaLocationListener3 as the callback; otherwise the permission
                // is requested with no callback and the load starts at once with an empty keyword.
                String latitude = LocationHelper.getLatitude();
                String longitude = LocationHelper.getLongitude();
                presenter.showLoadingState(true);
                if (TextUtils.isEmpty(latitude)) {
                    ResourceUtil.requestLocationDenyPermissionFragment((BaseWalletFragment) presenter.view, new CinemaLocationListener3(presenter));
                } else {
                    ResourceUtil.requestLocationDenyPermissionFragment((BaseWalletFragment) presenter.view, (LocationCallback2) null);
                    presenter.loadCinemas(true, false, latitude, longitude, "");
                }
            }
            // Set after either path has started, so later visibility changes do not repeat the
            // first load; later reloads come only from onResume.
            presenter.initialized = true;
        }
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
