/*
 * Tickets parent screen: a ViewPager with two tabs, movie tickets and popcorn tickets, driven by a
 * tab indicator whose scroll bar and text colors change as the pager moves. The pager adapter
 * hands out two fragments created when this fragment is constructed, with titles kept in the same
 * order. The fragment is registered on the event bus from onCreateView to onDestroy, and a
 * pay-result event moves the pager to the event's pageIndex. Visibility hints update analytics and
 * the host activity's action bar, which must be an SFMainActivity.
 */
package asia.bluepay.client.business.module.sf;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BaseFragment;
import asia.bluepay.client.business.module.sf.bean.SFPayResultEvent;
import asia.bluepay.wallet.baseactivity.BaseWalletFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.TabIndicator;
import unnamed.IndicatorViewPagerBinder;
import unnamed.BlueLog;
import unnamed.ColorScrollBar;
import unnamed.Analytics;
import unnamed.TextStyleUpdater;

public class SFMyTicketsMainFragment extends BaseFragment {

    public static final String AF_PAGE_NAME = "page_sf_tickets";

    public ViewPager viewPager;
    public IndicatorViewPagerBinder tabHelper;
    public LayoutInflater inflater;
    /**
     * Created once with this fragment and reused by the adapter for every request.
     */
    public SFMyTicketsFragment ticketsFragment = new SFMyTicketsFragment();
    public SFMyPopcornFragment popcornFragment = new SFMyPopcornFragment();
    public String[] titles;
    public boolean viewCreated = false;
    /**
     * Index 0 is tickets and 1 is popcorn. This order must match titles and the count of 2 in
     * getRealCount.
     */
    public BaseWalletFragment[] pages = new BaseWalletFragment[]{ticketsFragment, popcornFragment};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sf_ticket_tab, null);
        // The guard prevents a second registration when the view is created again, because
        // EventBus throws on a duplicate register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewCreated = true;

        getResources();

        // Titles are in pages order, so titles[position] labels pages[position].
        titles = new String[] { getActivity().getString(R.string.sf_my_tickets_page_title),
                getActivity().getString(R.string.popcorn_ticket_title)};

        viewPager = (ViewPager) view.findViewById(R.id.fragment_sf_ticket_tab_viewPager);
        TabIndicator indicator = (TabIndicator) view.findViewById(R.id.fragment_sf_ticket_tab_indicator);
        // The scroll bar is opaque blue (ARGB 0xFF0093FF) with a gradient background.
        ColorScrollBar scrollBar = new ColorScrollBar(getActivity(), 0xFF0093FF, 4);
        scrollBar.slideView.setBackgroundResource(R.drawable.bg_gradient_cl_sf_colorbar);
        indicator.setScrollBar(scrollBar);
        TextStyleUpdater textStyleUpdater = new TextStyleUpdater();
        // Tab text colors change between these two ARGB colors during page transitions.
        textStyleUpdater.setColorRange(0xFF0093FF, 0xFF2D2F3B);
        indicator.setOnTransitionListener(textStyleUpdater);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(2);
        tabHelper = new IndicatorViewPagerBinder(indicator, viewPager);
        // Inflater from the application context, used by the adapter to build the tab views.
        this.inflater = LayoutInflater.from(getActivity().getApplicationContext());
        tabHelper.setAdapter(new TicketPagerAdapter(getChildFragmentManager()));

        Log.d("cccc", "Fragment 将要创建View " + this);

        return view;
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling tabHelper makes any event that arrives before unregistering below a no-op.
        tabHelper = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SFPayResultEvent event) {
        int pageIndex = event.pageIndex;
        if (tabHelper != null) {
            tabHelper.setCurrentItem(pageIndex, true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewCreated && isVisibleToUser) {
            BlueLog.error("movie onResume");
            Analytics.getInstance().onPageStart("page_sf_tickets", null);
            ((SFMainActivity) getActivity()).setActionBarTitle(R.string.sf_my_tickets_page_title);
            ((SFMainActivity) getActivity()).getActionBarView().rightView.setVisibility(View.GONE);
        }
        if (viewCreated && !isVisibleToUser) {
            Analytics.getInstance().onPageEnd("page_sf_tickets", null);
            // Hiding also runs this fragment's onPause directly, on top of ending the analytics
            // page.
            onPause();
        }

    }

    public class TicketPagerAdapter extends IndicatorViewPagerBinder.FragmentIndicatorAdapter {

        public TicketPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // Tab views are reused when given. The layout's root must be a TextView, because
                // of the cast below.
                convertView = inflater.inflate(R.layout.tab_sf_movie_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(titles[position]);
            return convertView;
        }

        @Override
        public Fragment getFragment(int position) {
            // Returns the same instance every time and replaces its arguments with a new bundle
            // holding the position.
            Fragment fragment = pages[position];
            Bundle bundle = new Bundle();
            bundle.putInt("intent_int_position", position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getItemPosition2(Object object) {
            return -2;
        }

        @Override
        public int getRealCount() {
            // Fixed at two; pages and titles must grow with it.
            return 2;
        }
    }
}
