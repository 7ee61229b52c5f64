/*
 * Builds the showtime screen for one cinema: movie info views, a movie gallery, and a date
 * indicator bound to a CustomViewPager. SFSelectTimeActivityPresenter handles clicks on the movie
 * block and the group button, and fills the views once data arrives. Two layout callbacks are
 * registered on views from the layout. The static instance field points at the live screen until
 * that screen is destroyed.
 */
package asia.bluepay.client.business.module.sf;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.game.view.GalleryViewPager;
import asia.bluepay.client.business.module.sf.view.CustomViewPager;

import com.shizhefei.view.indicator.ScrollIndicatorView;

import unnamed.SelectTimeBackListener;
import unnamed.ViewWidthUpdater;
import unnamed.ActionBarLayoutCallback;
import unnamed.ModuleRoute;
import unnamed.ViewUtils;
import unnamed.IndicatorViewPagerBinder;
import unnamed.ColorScrollBar;
import unnamed.TextStyleUpdater;

@ModuleRoute(SFSelectTimeActivityPresenter.class)
public class SFSelectTimeActivity extends BeamBaseActivity<SFSelectTimeActivityPresenter> {
    public static final String AF_PAGE_NAME = "page_sf_information";

    public ImageView movieBgView;
    public TextView movieNameView;
    public ImageView cinemaIconView;
    public TextView cinemaNameView;
    public TextView cinemaDescView;
    public TextView movieRatingView;
    public TextView movieTimeView;
    public TextView starView;
    public TextView actorView;
    public ScrollIndicatorView dataIndicatorView;
    public GalleryViewPager movieGallery;
    public IndicatorViewPagerBinder pagerPresenter;
    public RelativeLayout bgWhiteView;
    /**
     * Stays 0 until something else assigns it. MovieDateAdapter copies the current value into each
     * date fragment's arguments, so fragments built before it is set receive 0.
     */
    public int contentHeight = 0;
    public TextView bottomTipView;
    public Button groupButton;

    /**
     * Refers to the most recently created instance; it is set at the start of onCreate and
     * cleared when that instance is destroyed.
     */
    public static SFSelectTimeActivity instance;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before setContentView, so instance is already set while the layout is inflated
        // and the views are looked up.
        instance=this;
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_sf_select_time);
        Resources res = getResources();
        CustomViewPager fragmentContainerHelper = findViewById(R.id.fragment_tabmain_viewPager);
        dataIndicatorView = findViewById(R.id.fragment_tabmain_indicator);
        cinemaIconView = findViewById(R.id.iv_sf_select_time_cinema_icon);
        cinemaNameView = findViewById(R.id.tv_sf_select_time_cinema_name);
        cinemaDescView = findViewById(R.id.tv_sf_select_time_cinema_desc);
        movieNameView = findViewById(R.id.tv_sf_select_time_movie_name);
        movieRatingView = findViewById(R.id.tv_sf_select_time_movie_rating);
        movieTimeView = findViewById(R.id.tv_sf_select_time_movie_time);
        starView = findViewById(R.id.tv_sf_select_time_star);
        actorView = findViewById(R.id.tv_sf_select_time_movie_actor);
        movieGallery = findViewById(R.id.gv_sf_select_time_movie);
        movieBgView = findViewById(R.id.iv_sf_select_time_movie_bg);
        LinearLayout movieLayout = findViewById(R.id.ll_sf_select_time_movie);
        bgWhiteView = findViewById(R.id.rl_sf_select_movie_white_bg);

        // Neither view is kept in a field; both are used only by the ViewWidthUpdater registered
        // below.
        ImageView testView = findViewById(R.id.iv_sf_select_movie_test);
        View bgWhite = findViewById(R.id.v_sf_select_movie_white_bg);

        bottomTipView = findViewById(R.id.tv_sf_time_bottom_tip);
        groupButton=findViewById(R.id.btn_group);

        ColorScrollBar line = new ColorScrollBar(getApplicationContext(), -16739329, 4);
        line.slideView.setBackgroundResource(R.drawable.bg_gradient_cl_sf_colorbar);
        //设置滚动条样式
        dataIndicatorView.setScrollBar(line);

        //没选中的字体颜色
        int unSelectedTextColor = res.getColor(R.color.system_info_msg_text_color);
        TextStyleUpdater textStyleUpdater = new TextStyleUpdater();
        // Unlike the cinema list screen, the second color comes from a resource. MovieDateAdapter
        // sets that same resource color as each tab's starting text color.
        textStyleUpdater.setColorRange(-13920001, unSelectedTextColor);
        dataIndicatorView.setOnTransitionListener(textStyleUpdater);

        // Keeps three pages on each side of the current date alive.
        fragmentContainerHelper.setOffscreenPageLimit(3);

        pagerPresenter = new IndicatorViewPagerBinder(dataIndicatorView, fragmentContainerHelper);

        // The presenter is the click listener for both views and tells them apart by view id in
        // its onClick.
        movieLayout.setOnClickListener(getPresenter());
        groupButton.setOnClickListener(getPresenter());
        ViewUtils.notifyOnLayout(testView, new ViewWidthUpdater(this, bgWhite));
        ViewUtils.notifyOnLayout(dataIndicatorView, new ActionBarLayoutCallback(this));
        getActionBarView().setTitle(R.string.sf_select_time_title);
        getActionBarView().setStyle(1);
        getActionBarView().setBackButtonListener(0, new SelectTimeBackListener(this));

    }

    @Override
    public String getAFPageName() {
        // Same string as AF_PAGE_NAME.
        return "page_sf_information";
    }

    @Override
    public void onDestroy() {
        // Clears the field only if it still points here. If a newer instance was created first,
        // destroying the old one must not null out the newer reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

}
