/*
 * Shows one movie's header and a row of date tabs over a pager of per-date fragments at a cinema.
 * onCreate binds the layout's views into public fields, and the presenter later fills them and
 * reads them. It links the tab indicator to the pager through IndicatorViewPagerBinder, makes the
 * presenter the click listener for the movie block and the group button, and registers two
 * on-layout callbacks. The static instance field points to the most recently created activity.
 */
package asia.bluepay.client.business.module.major;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.game.view.GalleryViewPager;
import asia.bluepay.client.business.module.sf.view.CustomViewPager;

import com.shizhefei.view.indicator.ScrollIndicatorView;

import unnamed.BackClickListener5;
import unnamed.ColorScrollBar;
import unnamed.DateSelectListener;
import unnamed.IndicatorViewPagerBinder;
import unnamed.ModuleRoute;
import unnamed.StatusBarOffsetListener;
import unnamed.TextStyleUpdater;
import unnamed.ViewUtils;
import unnamed.ViewWidthUpdater;

/**
 * Names SFSelectTimeActivityPresenter as this screen's presenter, the same type as the base
 * class's generic parameter.
 */
@ModuleRoute(SFSelectTimeActivityPresenter.class)
public class SFSelectTimeActivity extends BeamBaseActivity<SFSelectTimeActivityPresenter> {

    /**
     * getAFPageName returns this value, and the presenter uses it as the analytics page name for
     * movie-detail clicks.
     */
    public static final String AF_PAGE_NAME = "page_major_ Cinema details1";
    public RelativeLayout layoutWhiteBg;
    /**
     * The presenter's DatePagerAdapter reads this value each time it creates a date fragment and
     * passes it on as "intent_int_height".
     */
    public int contentHeight;

    public ImageView ivCinemaIcon;
    public TextView tvCinemaName;
    public TextView tvCinemaDesc;

    public TextView tvMovieName;
    public TextView tvMovieRating;
    public TextView tvMovieTime;
    public TextView tvStar;
    public TextView tvMovieActor;

    public GalleryViewPager galleryMovie;
    public ImageView ivMovieBg;

    public TextView tvBottomTip;

    public Button btnGroup;

    public ScrollIndicatorView indicatorView;

    /**
     * The presenter reads this binder, and its pageChangeListener is replaced with a
     * DateSelectListener during setup.
     */
    public IndicatorViewPagerBinder tabHelper;

    /**
     * Assigned in onCreate to the most recently created instance; cleared in onDestroy if it still
     * refers to that instance.
     */
    public static SFSelectTimeActivity instance;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check stops a newer activity, created before this one was destroyed, from
        // losing its static reference.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_sf_select_time);
        Resources resources = getResources();
        // The cast fails with ClassCastException if the layout puts a different widget at this id;
        // after the cast the view is only used as a plain ViewPager.
        ViewPager viewPager = (CustomViewPager) findViewById(R.id.fragment_tabmain_viewPager);

        indicatorView = findViewById(R.id.fragment_tabmain_indicator);


        ivCinemaIcon = findViewById(R.id.iv_sf_select_time_cinema_icon);
        tvCinemaName = findViewById(R.id.tv_sf_select_time_cinema_name);
        tvCinemaDesc = findViewById(R.id.tv_sf_select_time_cinema_desc);

        tvMovieName = findViewById(R.id.tv_sf_select_time_movie_name);
        tvMovieRating = findViewById(R.id.tv_sf_select_time_movie_rating);
        tvMovieTime = findViewById(R.id.tv_sf_select_time_movie_time);
        tvStar = findViewById(R.id.tv_sf_select_time_star);
        tvMovieActor = findViewById(R.id.tv_sf_select_time_movie_actor);

        galleryMovie = findViewById(R.id.gv_sf_select_time_movie);
        ivMovieBg = findViewById(R.id.iv_sf_select_time_movie_bg);

        LinearLayout movieDescLayout = findViewById(R.id.ll_sf_select_time_movie);
        layoutWhiteBg = findViewById(R.id.rl_sf_select_movie_white_bg);
        // ivTest and whiteBg are only used to register the on-layout callback further down.
        ImageView ivTest = findViewById(R.id.iv_sf_select_movie_test);
        View whiteBg = findViewById(R.id.v_sf_select_movie_white_bg);

        tvBottomTip = findViewById(R.id.tv_sf_time_bottom_tip);
        btnGroup = findViewById(R.id.btn_group);

        // The slide view's background is replaced with a gradient drawable straight after
        // construction, so the colour argument is not the final look.
        ColorScrollBar scrollBar = new ColorScrollBar(getApplicationContext(), 0xFF0093FF, 4);
        scrollBar.slideView.setBackgroundResource(R.drawable.bg_gradient_cl_sf_colorbar);
        indicatorView.setScrollBar(scrollBar);
        // This holds a colour resource id, not a colour, and is resolved through Resources on the
        // next step.
        int selectedColor = R.color.system_info_msg_text_color;

        int colorSelfTab = resources.getColor(selectedColor);
        TextStyleUpdater textUpdate = new TextStyleUpdater();
        // The text updater gets a colour range running from the fixed blue to the resolved
        // resource colour, and is installed as the indicator's transition listener.
        textUpdate.setColorRange(0xFF2B98FF, colorSelfTab);
        indicatorView.setOnTransitionListener(textUpdate);
        // Per ViewPager rules, up to three pages on each side of the current one are kept alive
        // instead of being rebuilt.
        viewPager.setOffscreenPageLimit(3);
        // The binder is created only after the scroll bar and transition listener are set on the
        // indicator.
        tabHelper = new IndicatorViewPagerBinder(indicatorView, viewPager);
        tabHelper.pageChangeListener = new DateSelectListener(this);

        // Both views share one listener; the presenter's onClick tells them apart by view id.
        movieDescLayout.setOnClickListener(getPresenter());
        btnGroup.setOnClickListener(getPresenter());

        // These callbacks run after the given views are laid out, when their measured sizes are
        // known.
        ViewUtils.notifyOnLayout(ivTest, new ViewWidthUpdater(this, whiteBg));
        ViewUtils.notifyOnLayout(indicatorView, new StatusBarOffsetListener(this));

        getActionBarView().setTitle(R.string.sf_select_time_title);
        getActionBarView().setStyle(1);

        getActionBarView().setLeftButton(0, new BackClickListener5(this));

    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
