/*
 * Hosts the ticket section as a tab indicator bound to a ViewPager. onCreateView registers on
 * EventBus and builds two tab titles. It styles the indicator with a color bar and text colors,
 * and links indicator and pager through IndicatorViewPagerBinder with TicketPagerAdapter, which
 * reports a single page backed by the tickets fragment. SFPayResultEvent posts switch the pager to
 * the event's page index when it is in range. Visibility changes update analytics and the host
 * activity's action bar. onDestroy clears tabHelper and unregisters from EventBus.
 */
package asia.bluepay.client.business.module.major;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BaseFragment;
import asia.bluepay.client.business.module.major.bean.SFPayResultEvent;
import asia.bluepay.wallet.baseactivity.BaseWalletFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.BlueLog;
import unnamed.ColorScrollBar;
import unnamed.IndicatorViewPagerBinder;
import unnamed.TabIndicator;
import unnamed.TextStyleUpdater;

public class SFMyTicketsMainFragment extends BaseFragment  {

    public static final String AF_PAGE_NAME = "page_sf_tickets";
    public boolean viewCreated = false;

    /**
     * tabHelper is null before onCreateView and after onDestroy; the event handler checks it
     * before switching pages.
     */
    public IndicatorViewPagerBinder tabHelper;
    public SFMyTicketsFragment ticketsFragment;
    /**
     * The array holds one fragment, and the same initializer stores it in ticketsFragment. So
     * pages.length is 1 and getFragment can serve only position 0.
     */
    public BaseWalletFragment[] pages = {
            ticketsFragment=new SFMyTicketsFragment()
    };
    public String[] tabTitles;
    public LayoutInflater layoutInflater;
    public ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sf_ticket_tab, null);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewCreated = true;
        this.getResources();
        // Two titles are built, but getRealCount reports one page, so only tabTitles[0] is read by
        // getView.
        tabTitles = new String[]{
                getActivity().getString(R.string.sf_my_tickets_page_title),
                getActivity().getString(R.string.popcorn_ticket_title)
        };
        // inflater indicator
        RelativeLayout rl_sf_ticket_tab_bg = (RelativeLayout) view.findViewById(R.id.rl_sf_ticket_tab_bg);
        viewPager = (ViewPager) view.findViewById(R.id.fragment_sf_ticket_tab_viewPager);
        TabIndicator indicator = (TabIndicator) view.findViewById(R.id.fragment_sf_ticket_tab_indicator);
        // The scroll bar uses the same color value as the selected tab text below.
        ColorScrollBar colorBar = new ColorScrollBar(getActivity(), -16739329, 4);
        colorBar.slideView.setBackgroundResource(R.drawable.bg_gradient_cl_sf_colorbar);
        indicator.setScrollBar(colorBar);
        int selectColor = -16739329;
        int unSelectColor = -13816005;
        TextStyleUpdater textStyleUpdater = new TextStyleUpdater();
        // The transition listener moves tab text between the selected and unselected colors.
        textStyleUpdater.setColorRange(selectColor, unSelectColor);
        indicator.setOnTransitionListener(textStyleUpdater);


        // Up to two pages on each side of the current one stay alive.
        viewPager.setOffscreenPageLimit(2);
        tabHelper = new IndicatorViewPagerBinder(indicator, viewPager);

        layoutInflater = LayoutInflater.from(getActivity().getApplicationContext());
        TicketPagerAdapter pagerAdapter = new TicketPagerAdapter(getChildFragmentManager());
        tabHelper.setAdapter(pagerAdapter);

        Log.d("cccc", "Fragment 将要创建View " + this);

        // The tab background container is hidden, so the tab strip is not shown.
        rl_sf_ticket_tab_bg.setVisibility(View.GONE);

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        tabHelper = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SFPayResultEvent event) {
        int index = event.pageIndex;
        // Indexes beyond the page array are ignored. For example, pageIndex 1 with one page does
        // not switch, because 1 < 1 is false.
        if (tabHelper != null && index < pages.length) {
            tabHelper.setCurrentItem(index, true);
        }
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewCreated && isVisibleToUser) {
            BlueLog.error("movie onResume");
            Analytics.getInstance().onPageStart(getAFPageName(), null);
            ((SFMainActivity) getActivity()).setActionBarTitle(R.string.sf_my_tickets_page_title);
            ((SFMainActivity) getActivity()).getActionBarView().actionView.setVisibility(View.GONE);
        }
        if (viewCreated && !isVisibleToUser) {
            Analytics.getInstance().onPageEnd(getAFPageName(), null);
            // When the tab is hidden, the fragment calls its own onPause directly after logging
            // the page end.
            onPause();
        }
    }

    public class TicketPagerAdapter extends IndicatorViewPagerBinder.FragmentIndicatorAdapter {

        public TicketPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public View getView(int position, View itemView, ViewGroup container) {
            // A view supplied for reuse is kept, and only a missing one is inflated. The root of
            // tab_sf_movie_top must be a TextView for the cast below.
            if (itemView == null) {
                itemView = layoutInflater.inflate(R.layout.tab_sf_movie_top, container, false);
            }
            TextView textView = (TextView) itemView;
            textView.setText(tabTitles[position]);
            return itemView;
        }


        @Override
        public Fragment getFragment(int position) {
            // The same fragment instance is returned on every call, with its arguments replaced by
            // a new bundle carrying the position.
            Fragment fragment = pages[position];
            Bundle bundle = new Bundle();
            bundle.putInt("intent_int_position", position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getItemPosition2(Object object) {
            // POSITION_NONE marks every page as no longer present.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public int getRealCount() {
            // A count of 1 limits the pager to pages[0] and tabTitles[0].
            return 1;
        }
    }
}
