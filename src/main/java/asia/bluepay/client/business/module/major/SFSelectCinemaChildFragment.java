/*
 * Shows one page of cinemas for a movie inside a larger screen. onCreateView reads the movie and
 * show-time data from the arguments, finds the list and filter views, and passes clicks on the
 * cinema and feature rows to the presenter, which must also be a View.OnClickListener.
 * setUserVisibleHint keeps userVisible up to date. onResume uses that flag to reload page zero,
 * with the presenter's saved location and keyword, once the first load has finished. showBottomTip
 * and showNoData switch the list between its display states.
 */
package asia.bluepay.client.business.module.major;

import android.os.Bundle;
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
import asia.bluepay.client.business.module.major.bean.SFCinemaMainEntity;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import unnamed.ModuleRoute;

@ModuleRoute(SFSelectCinemaChildFragmentPresenter.class)
public class SFSelectCinemaChildFragment extends BeamFragment<SFSelectCinemaChildFragmentPresenter> {

    /**
     * Keys of the arguments bundle; the other four keys read in onCreateView are literal strings,
     * so the caller must use those exact strings.
     */
    public static final String INTENT_PARCELABLE_SF_SHOW_TIME_DATA = "intent_Parcelable_sf_show_time_data";
    public static final String INTENT_INT_POSITION = "intent_int_position";

    public static final String AF_PAGE_NAME = "page_major_ buylist1";

    public SFCinemaMainEntity cinemaMainEntity;
    public RelativeLayout cinemaChooseLayout,featureChooseLayout;
    public TextView cinemaChosenText, featureChosenText, noDataText;
    public BlueSmartRefreshLayout refreshLayout;
    public RecyclerView cinemaList;
    public ImageView cinemaArrowIcon, featureArrowIcon;
    public TextView bottomTipText;
    public View background;
    public View bottomTipView;
    public View selectCinemaView;
    public int position;
    public boolean userVisible;
    public int pageNo;

    public String movieId;
    public String mainCode;
    public String movieName;
    public String movieImage;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because no parent is given, the root's layout_* attributes have nothing to resolve
        // against; the container decides the size.
        View convertView = inflater.inflate(R.layout.activity_major_select_cinema, null);
        // The fragment must be created with an arguments bundle, since getArguments() is used
        // without a null check.
        cinemaMainEntity = getArguments().getParcelable(INTENT_PARCELABLE_SF_SHOW_TIME_DATA);
        position = getArguments().getInt(INTENT_INT_POSITION);
        movieId = getArguments().getString("movie_id");
        mainCode = getArguments().getString("maincode");
        movieName = getArguments().getString("movie_name");
        movieImage = getArguments().getString("intent_string_movie_img");

        cinemaChooseLayout = convertView.findViewById(R.id.ll_sf_cinema_choose);
        cinemaChosenText = convertView.findViewById(R.id.tv_sf_cinema_choosed);
        refreshLayout = convertView.findViewById(R.id.bsrl_cinema_major_select);
        cinemaList = convertView.findViewById(R.id.lv_sf_cinema);
        cinemaArrowIcon = convertView.findViewById(R.id.iv_sf_cinema_arror_icon);
        background = convertView.findViewById(R.id.v_background);
        // The cast throws ClassCastException unless the presenter implements View.OnClickListener;
        // it then handles clicks on both chooser rows and has to tell them apart.
        cinemaChooseLayout.setOnClickListener((View.OnClickListener) presenterHolder.presenter);
        bottomTipText = convertView.findViewById(R.id.tv_sf_list_bottom_tip);
        selectCinemaView = convertView.findViewById(R.id.v_sf_select_cinema);

        featureChooseLayout = convertView.findViewById(R.id.rl_sf_feature_choose);
        featureChooseLayout.setOnClickListener((View.OnClickListener) presenterHolder.presenter);
        featureChosenText = convertView.findViewById(R.id.tv_sf_feature_choosed);
        featureArrowIcon = convertView.findViewById(R.id.iv_sf_feature_arror_icon);
        noDataText = convertView.findViewById(R.id.tv_sf_search_no_data);
        noDataText.setText(R.string.sf_cinema_no_theater_text);

        // A separate footer view, not the layout's tv_sf_list_bottom_tip, which showBottomTip
        // hides while showing this one.
        bottomTipView = View.inflate(getActivity(), R.layout.view_sf_bottom_tip, null);
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.addView(bottomTipView);

        LinearLayoutManager rvLayoutManager = new LinearLayoutManager(getActivity());
        rvLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cinemaList.setLayoutManager(rvLayoutManager);
        // Adds a thin divider in the common background color between rows.
        cinemaList.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1.0F, R.color.common_background));
        return convertView;
    }

    @Override
    public void onResume() {
        super.onResume();
        SFSelectCinemaChildFragmentPresenter presenter = (SFSelectCinemaChildFragmentPresenter) presenterHolder.presenter;
        // Reloads only after the first load has finished and only while this page is visible, so a
        // hidden page in the pager does not fetch again. pageNo is reset first so that paging
        // starts over from the first page.
        if (presenter.dataLoaded && ((SFSelectCinemaChildFragment) presenter.view).userVisible) {
            presenter.pageNo = 0;
            presenter.loadCinemas(true,false, presenter.latLocation, presenter.longLocation, presenter.searchKeyword);
        }
    }

    /**
     * Switches from the in-layout tip text to the inflated footer view, so only one of the two is
     * ever visible.
     */
    public void showBottomTip(){
        bottomTipView.setVisibility(View.VISIBLE);
        bottomTipText.setVisibility(View.GONE);
    }

    /**
     * Nothing in this class sets cinemaList back to visible, so callers must restore it when data
     * arrives.
     */
    public void showNoData(){
        noDataText.setVisibility(View.VISIBLE);
        cinemaList.setVisibility(View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            userVisible = true;
        } else {
            userVisible = false;
        }
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
