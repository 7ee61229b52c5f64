/*
 * Sets up the cinema-selection screen: a ViewPager tied to a ScrollIndicatorView through
 * IndicatorViewPagerBinder, with a custom scroll bar and tab transition colours, and an action bar
 * with a title, a search button and a back listener. The ModuleRoute annotation names
 * SFSelectCinemaMainActivityPresenter as its presenter.
 */
package asia.bluepay.client.business.module.major;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import com.shizhefei.view.indicator.ScrollIndicatorView;

import unnamed.BuyListBackClickListener;
import unnamed.ColorScrollBar;
import unnamed.CinemaSearchClickListener2;
import unnamed.IndicatorViewPagerBinder;
import unnamed.ModuleRoute;
import unnamed.PageChangeListener;
import unnamed.TextStyleUpdater;

@ModuleRoute(SFSelectCinemaMainActivityPresenter.class)
public class SFSelectCinemaMainActivity extends BeamBaseActivity<SFSelectCinemaMainActivityPresenter> {
    /**
     * Returned by getAFPageName as the page name for this screen.
     */
    public static final String AF_PAGE_NAME = "page_major_ buylist1";
    public ScrollIndicatorView indicator;

    public IndicatorViewPagerBinder tabHelper;
    public TextView emptyView6;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_select_cinema_main);
        getResources();

        ViewPager viewPager = findViewById(R.id.fragment_cinema_main_viewPager);
        indicator = findViewById(R.id.fragment_cinema_main_indicator);
        emptyView6 = findViewById(R.id.tv_sf_search_no_data);
        emptyView6.setText(R.string.sf_cinema_no_theater_text);
        // The bar takes a colour and a height of 4, and its slideView background is then replaced
        // by a gradient drawable.
        ColorScrollBar scrollBar = new ColorScrollBar(getApplicationContext(), 0xFF0093FF, 4);
        scrollBar.slideView.setBackgroundResource(R.drawable.bg_gradient_cl_sf_colorbar);

        indicator.setScrollBar(scrollBar);
        TextStyleUpdater transitionListener = new TextStyleUpdater();
        // The first colour matches the scroll bar's colour.
        transitionListener.setColorRange(0xFF0093FF, 0xFF2D2F3B);
        indicator.setOnTransitionListener(transitionListener);

        // Keeps three pages on each side of the current one alive, so switching between nearby
        // tabs does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(3);

        tabHelper = new IndicatorViewPagerBinder(indicator, viewPager);

        // Page changes are routed to a listener that holds this activity.
        tabHelper.pageChangeListener = new PageChangeListener(this);

        getActionBarView().setTitle(R.string.sf_select_cinema_title);
        getActionBarView().setStyle(1);

        ImageButton button2 = new ImageButton(this);
        button2.setImageResource(R.drawable.selector_sf_search_bg);
        // Colour 0 is transparent, so the button drops its default background and only the
        // selector image shows.
        button2.setBackgroundColor(0);
        ActionBar.LayoutParams params2 = new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getActionBarView().addRightView(button2, params2, new CinemaSearchClickListener2(this));

        getActionBarView().setBackListener(new BuyListBackClickListener(this));
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
