/*
 * Shows one movie list tab inside SFMovieMainFragment's pager, and reads which tab it is from the
 * INTENT_INT_POSITION argument. onCreateView sets up the refresh layout, a vertical RecyclerView
 * with dividers, and the empty view, which the presenter named by @ModuleRoute then fills. When
 * the tab becomes visible after its view exists, it logs analytics. For any position other than 0,
 * it also sets the presenter's list type to "2" and loads the first page, but only when
 * needNetRequest allows it for the current user id.
 */
package asia.bluepay.client.business.module.sf;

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

import unnamed.ModuleRoute;
import unnamed.BlueLog;
import unnamed.Analytics;
import unnamed.UserConfig;

/**
 * 电影列表页面，显示正在上映或即将上映的电影。
 * 有EmptyView、加载中、列表显示几种状态，会根据情况显示出来。
 * <p/>
 * 可供父级页面ViewPager滑动显示。
 */
@ModuleRoute(SFMovieShowingFragmentPresenter.class)
public class SFMovieShowingFragment extends BeamFragment<SFMovieShowingFragmentPresenter> {

    public static final String AF_PAGE_NAME = "page_sf_movies";

    /**
     * Argument key shared with SFMovieMainFragment.TabAdapter, which writes it.
     */
    public static final String INTENT_INT_POSITION = "intent_int_position";
    /**
     * viewCreated是否已初始化完成，仅在userVisibleHint为TRUE且viewCreated为TRUE的时候才需要网络请求。
     */
    public boolean viewCreated = false;
    public RecyclerView recyclerView;
    public BlueSmartRefreshLayout refreshLayout;
    public View emptyView;

    /**
     * 显示正在上映or即将上映，0=正在上映，1=即将上映
     */
    public int position;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires arguments. TabAdapter.getFragment sets them before returning the fragment.
        position = getArguments().getInt(INTENT_INT_POSITION);
        View rootView = inflater.inflate(R.layout.fragment_sf_movie, null);
        // Set before the views are looked up; setUserVisibleHint checks it before using any of
        // them.
        viewCreated = true;
        refreshLayout = (BlueSmartRefreshLayout) rootView.findViewById(R.id.bsrl_fragment_movie_list);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_sf_movie);
        emptyView = rootView.findViewById(R.id.empty_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 1.0F,
                R.color.common_background));

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Calls made before the view exists are ignored.
        if (viewCreated && isVisibleToUser) {
            BlueLog.error("movie onResume");
            Analytics.getTracker().onPageStart(getAFPageName(), null);
            if (position == 0) {
                Analytics.getTracker().trackEvent(getAFPageName(), "view_click_movie_now_showing",
                        null);
            }
            if (position == 1) {
                Analytics.getTracker().trackEvent(getAFPageName(), "view_click_movie_coming_soon",
                        null);
            }
            // Position 0 is not loaded here; its presenter's setView requests unpaid orders
            // instead. The list type is overwritten just before each load.
            if (needNetRequest(UserConfig.getInstance().getUid()) && position != 0) {
                // The presenter comes from presenterHolder and is cast to this tab's presenter
                // type.
                SFMovieShowingFragmentPresenter presenter = (SFMovieShowingFragmentPresenter) presenterHolder.presenter;
                presenter.listType = "2"; // 即将上映
                presenter.loadMovies(false, false);
            }
        }
        if (viewCreated && !isVisibleToUser) {
            Analytics.getTracker().onPageEnd(getAFPageName(), null);
            // onPause is called directly when the tab is hidden, outside the normal lifecycle
            // order.
            onPause();
        }
    }

    @Override
    public String getAFPageName() {
        return "page_sf_movies";
    }
}
