/*
 * Sets up a screen with a scrollable date indicator bound to a ViewPager, and an action bar with a
 * title and a search button on the right. SFSelectCinemaMainActivityPresenter, named in the
 * ModuleRoute annotation, reads the intent and fills the pager. onCreate must call setContentView
 * before the findViewById calls. The pager binder is created only after the indicator has its
 * scroll bar and transition listener.
 */
package asia.bluepay.client.business.module.sf;

import android.app.ActionBar;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import com.shizhefei.view.indicator.ScrollIndicatorView;

import unnamed.CinemaSearchClickListener;
import unnamed.ModuleRoute;
import unnamed.IndicatorViewPagerBinder;
import unnamed.ColorScrollBar;
import unnamed.TextStyleUpdater;

@ModuleRoute(SFSelectCinemaMainActivityPresenter.class)
public class SFSelectCinemaMainActivity extends BeamBaseActivity<SFSelectCinemaMainActivityPresenter> {
    public static final String AF_PAGE_NAME = "page_sf_selectcinema";

    /**
     * Created near the end of onCreate, so it stays null until onCreate has run.
     */
    public IndicatorViewPagerBinder pagerPresenter;
    public ScrollIndicatorView indicatorView;
    public TextView noDataText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_select_cinema_main);
        getResources();
        ViewPager fragmentContainerHelper = findViewById(R.id.fragment_cinema_main_viewPager);
        indicatorView = findViewById(R.id.fragment_cinema_main_indicator);
        noDataText=findViewById(R.id.tv_sf_search_no_data);
        noDataText.setText(R.string.sf_cinema_no_theater_text);
        // The same color value is the first color given to the TextStyleUpdater below. The scroll
        // bar's slide view then gets a gradient drawable as its background.
        ColorScrollBar line = new ColorScrollBar(getApplicationContext(), -16739329, 4);
        line.slideView.setBackgroundResource(R.drawable.bg_gradient_cl_sf_colorbar);
        //设置滚动条样式
        indicatorView.setScrollBar(line);

        TextStyleUpdater textStyleUpdater = new TextStyleUpdater();
        textStyleUpdater.setColorRange(-16739329, -13816005);
        indicatorView.setOnTransitionListener(textStyleUpdater);

        // Keeps up to three pages on each side of the current one alive, so moving between nearby
        // dates does not rebuild their fragments.
        fragmentContainerHelper.setOffscreenPageLimit(3);

        pagerPresenter = new IndicatorViewPagerBinder(indicatorView, fragmentContainerHelper);
        getActionBarView().setTitle(R.string.sf_select_cinema_title);
        getActionBarView().setStyle(1);
        ImageButton imageButton = new ImageButton(this);
        imageButton.setImageResource(R.drawable.selector_sf_search_bg);
        imageButton.setBackgroundColor(Color.TRANSPARENT);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getActionBarView().addRightButton(imageButton, layoutParams,new CinemaSearchClickListener(this));
    }

    @Override
    public String getAFPageName() {
        // Returns the same string as AF_PAGE_NAME.
        return "page_sf_selectcinema";
    }

}
