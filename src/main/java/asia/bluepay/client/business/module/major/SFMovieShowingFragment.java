/*
 * Shows one movie tab, a refreshable vertical list whose data comes from the presenter named in
 * ModuleRoute. The tab index is read from the arguments that MovieTabAdapter sets. When the
 * fragment becomes visible after its view exists, it logs page and tab events. For any tab but the
 * first, when needNetRequest allows it for the current user id, it sets the presenter's pageNo to
 * "2" and loads movies. Becoming hidden ends page tracking and runs onPause.
 */
package asia.bluepay.client.business.module.major;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BeamFragment;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import unnamed.Analytics;
import unnamed.BlueLog;
import unnamed.ModuleRoute;
import unnamed.UserConfig;

@ModuleRoute(SFMovieShowingFragmentPresenter.class)
public class SFMovieShowingFragment extends BeamFragment<SFMovieShowingFragmentPresenter> {

    /**
     * Guards setUserVisibleHint until onCreateView has run and the views below are bound.
     */
    public boolean viewCreated = false;
    public BlueSmartRefreshLayout refreshLayout;
    public RecyclerView movieList;
    public View emptyView;

    public static final String AF_PAGE_NAME = "page_sf_movies";


    /**
     * Arguments key, also written by MovieTabAdapter.getFragment.
     */
    public static final String INTENT_INT_POSITION = "intent_int_position";



    /**
     * 0 for the first tab and 1 for the second, as set by the adapter.
     */
    public int position;

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires arguments to be set before the view is created, otherwise getArguments() is
        // null.
        position = getArguments().getInt(INTENT_INT_POSITION);
        View mainView = inflater.inflate(R.layout.fragment_sf_movie, null);
        viewCreated = true;

        refreshLayout = (BlueSmartRefreshLayout) mainView.findViewById(R.id.bsrl_fragment_movie_list);
        movieList = mainView.findViewById(R.id.rv_sf_movie);
        emptyView = mainView.findViewById(R.id.empty_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        movieList.setLayoutManager(layoutManager);
        movieList.addItemDecoration(new RecycleViewDivider(getActivity(),
                LinearLayoutManager.HORIZONTAL, 1.0f,  R.color.common_background));
        return mainView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewCreated && isVisibleToUser) {
            BlueLog.error("movie onResume");
            Analytics.getInstance().trackPageStart(getAFPageName(), null);
            if (position == 0){
                Analytics.getInstance().trackEvent(getAFPageName(),"view_click_movie_now_showing",null);
            }
            if (position == 1){
                Analytics.getInstance().trackEvent(getAFPageName(),"view_click_movie_coming_soon",null);
            }
            // The position check means the first tab never loads through this path; only tabs past
            // index 0 do, and only when needNetRequest returns true for the current uid.
            if(needNetRequest(UserConfig.getInstance().getUid())&&position != 0){
                SFMovieShowingFragmentPresenter pr = (SFMovieShowingFragmentPresenter)presenterHolder.presenter;
                pr.pageNo = "2";
                pr.loadMovies(false,false);

            }
        }
        if (viewCreated && !isVisibleToUser) {
            Analytics.getInstance().trackPageEnd(getAFPageName(), null);
            onPause();
        }
    }

}
