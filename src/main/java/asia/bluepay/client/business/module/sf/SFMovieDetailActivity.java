/*
 * Hosts the SF movie detail screen: onCreate sets up a transparent status bar and the layout,
 * keeps its views in public fields, and hands clicks, scrolling and layout changes to other
 * objects. Every click listener is the presenter from getPresenter(), which reads these fields
 * directly, so renaming a field or dropping a findViewById breaks the presenter. The scroll
 * listener and the global layout listener each get this activity and the action bar. The last step
 * of onCreate runs ARouter injection, which fills the six Autowired fields from the launching
 * intent.
 */
package asia.bluepay.client.business.module.sf;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.sf.view.MoreLessTextView;
import asia.bluepay.client.business.module.sf.view.MyScrollView;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.ScrollviewListView;
import asia.bluepay.wallet.base.widget.StarBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.DensityUtils;
import unnamed.MovieDetailLayoutListener;
import unnamed.ModuleRoute;
import unnamed.SFMovieScrollListener;

/**
 * The presenter class named here matches the type argument of BeamBaseActivity, and getPresenter()
 * in onCreate returns the object that handles every click listener set there.
 */
@ModuleRoute(SFMovieDetailActivityPresenter.class)
@Route(path = "/movie/sf/detail")
public class SFMovieDetailActivity extends BeamBaseActivity<SFMovieDetailActivityPresenter> {
    /**
     * The presenter uses this as the page name for most of its analytics events, and getAFPageName
     * returns it.
     */
    public static final String AF_PAGE_NAME = "page_sf_information";
    // base bar
    public TextView basebarTitle;

    // base info area
    public ImageView bgImage;
    public ImageView posterImage;
    public TextView nameText;
    public TextView ratingText;
    public TextView timeText;
    public TextView dateText;
    public TextView bottomRatingText;
    public TextView durationText;
    public Button bookButton;
    public Button groupButton;
    public LinearLayout bookLayout;

    // base text info
    public TextView genreText;
    public StarBar allStarBar;
    public TextView allStarText;
    public ImageButton trailerButton;

    // desc
    public MoreLessTextView descText;
    public View moreView;

    // actor
    public RecyclerView actorList;
    public TextView noActorText;

    // stills
    public TextView noStillsText;
    public RecyclerView stillsList;

    // my comment
    public LinearLayout myCommentLayout;
    public CircleImageView userIcon;
    public TextView userName;
    public StarBar myStarBar;
    public TextView myStarDesc;
    public RelativeLayout noCommentLayout;
    public TextView noCommentText;
    public ScrollviewListView commentList;

    // scroll view
    public View littleLine;
    public int scrollOffset;
    public int scrollRange;

    // movie comming soon
    public TextView comingSoonTip;

    // SF unique, movie id and main code
    public int selectedTab = 0;

    /**
     * Filled from the "movieId" extra when ARouter.inject runs at the end of onCreate, and stays
     * null before that. The presenter sends it in the detail request and passes it on to the
     * cinema selection screen.
     */
    @Autowired(name = "movieId")
    public String movieId;

    /**
     * The presenter sends this in the detail request and passes it to both the cinema selection
     * screen and the group screen.
     */
    @Autowired(name = "mainCode")
    public String mainCode;

    /**
     * The presenter shows comingSoonTip only when this is true and isEnabled is false. With
     * neither extra present, both stay true and the tip stays hidden.
     */
    @Autowired(name = "intent_boolean_movie_detail_type")
    public boolean detailType = true;

    @Autowired(name = "intent_boolean_movie_detail_isenable")
    public boolean isEnabled = true;

    @Autowired(name = "mid")
    public String mid;

    /**
     * This becomes the book button's label. When it is null or empty, the presenter falls back to
     * the default book-tickets string.
     */
    @Autowired(name = "intent_string_buy_text")
    public String buyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // status bar
        wrapInBaseLayout = false;
        // The status bar is transparent and content is drawn under it, so the action bar is moved
        // down by the status bar height further below.
        setStatusBarColor(Color.TRANSPARENT);
        translucentStatusBar = true;

        // layout
        setContentView(R.layout.activity_sf_movie_detail);

        // This is a local, not a field, because it is only needed here to attach the scroll
        // listener.
        MyScrollView scrollView = (MyScrollView) findViewById(R.id.sv_sf_movie_detail);

        // base bar
        basebarTitle = (TextView) findViewById(R.id.tv_sf_movie_detail_basebar_title);

        // base info area
        bgImage = (ImageView) findViewById(R.id.iv_sf_movie_detail_bg);
        posterImage = (ImageView) findViewById(R.id.iv_sf_movie_detail_icon);
        nameText = (TextView) findViewById(R.id.tv_sf_movie_detail_name);
        genreText = (TextView) findViewById(R.id.tv_sf_movie_detail_genre);
        allStarBar = (StarBar) findViewById(R.id.sb_sf_movie_detail_all_star);
        allStarText = (TextView) findViewById(R.id.tv_sf_movie_detail_all_star_text);
        // The presenter treats a click on this button as "watch trailer".
        trailerButton = (ImageButton) findViewById(R.id.ib_sf_movie_detail_time_open);

        ratingText = (TextView) findViewById(R.id.tv_sf_movie_detail_rating);
        littleLine = findViewById(R.id.v_sf_movie_detail_little_line);
        timeText = (TextView) findViewById(R.id.tv_sf_movie_detail_time);
        dateText = (TextView) findViewById(R.id.tv_sf_movie_detail_date);
        bottomRatingText = (TextView) findViewById(R.id.tv_sf_movie_detail_bottom_rating);
        durationText = (TextView) findViewById(R.id.tv_sf_movie_detail_duration);
        // The presenter sets this label in attachView and starts cinema selection when it is
        // clicked.
        bookButton = (Button) findViewById(R.id.btn_sf_movie_detail_book);
        // SF unique button
        groupButton = (Button) findViewById(R.id.btn_sf_group);
        // The presenter sets this to GONE when it attaches.
        bookLayout = (LinearLayout) findViewById(R.id.rl_sf_movie_detail_book);

        // base text info
        descText = (MoreLessTextView) findViewById(R.id.rl_sf_movie_detail_desc);
        moreView = findViewById(R.id.v_sf_movie_detail_more);

        // actor
        actorList = (RecyclerView) findViewById(R.id.gl_sf_movie_detail_actor);

        // movie comming soon
        comingSoonTip = (TextView) findViewById(R.id.tv_sf_movie_coming_soon_tip);

        // The horizontal orientation makes the actor cards scroll sideways. The stills list gets a
        // separate manager because one LayoutManager cannot be attached to two RecyclerViews.
        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(RecyclerView.HORIZONTAL);
        actorList.setLayoutManager(ll);

        noActorText = (TextView) findViewById(R.id.tv_sf_movie_detail_no_actor);

        // stills
        noStillsText = (TextView) findViewById(R.id.tv_sf_movie_detail_no_stills);
        stillsList = (RecyclerView)findViewById(R.id.gl_sf_movie_detail_stills);
        LinearLayoutManager ll9 = new LinearLayoutManager(this);
        ll9.setOrientation(RecyclerView.HORIZONTAL);
        stillsList.setLayoutManager(ll9);

        // myCommentLayout and noCommentLayout are alternatives: showMyScore in the presenter hides
        // the no-comment entry and shows this one.
        myCommentLayout = (LinearLayout) findViewById(R.id.ll_sf_movie_detail_have_my_comment);
        userIcon = (CircleImageView) findViewById(R.id.iv_sf_movie_detail_user_icon);
        userName = (TextView) findViewById(R.id.tv_sf_movie_detail_user_name);
        myStarBar = (StarBar) findViewById(R.id.sb_sf_movie_detail_my_star);
        myStarDesc = (TextView) findViewById(R.id.tv_sf_movie_detail_my_star_desc);
        noCommentLayout = (RelativeLayout) findViewById(R.id.rl_sf_movie_detail_no_my_comment);
        noCommentText = (TextView) findViewById(R.id.tv_sf_movie_detail_no_my_comment);
        commentList = (ScrollviewListView) findViewById(R.id.svl_sf_movie_detail_comment);

        // action bar
        final RelativeLayout actionbarLayout = (RelativeLayout) findViewById(R.id.rl_sf_movie_detail_actionbar);
        // Clicking anywhere on the base bar makes the presenter finish the activity.
        LinearLayout baresubbarLayoutr = (LinearLayout) findViewById(R.id.ll_sf_movie_detail_basebar);

        // listeners
        posterImage.setOnClickListener(getPresenter());
        // SF only
        groupButton.setOnClickListener(getPresenter());
        // base bar click to exit
        baresubbarLayoutr.setOnClickListener(getPresenter());
        // book ticket
        bookButton.setOnClickListener(getPresenter());

        // Each view given the presenter as its listener must have a case in the presenter's
        // onClick switch; otherwise the click falls to the default branch and does nothing.
        trailerButton.setOnClickListener(getPresenter());
        noCommentLayout.setOnClickListener(getPresenter());

        // set scroll view listener
        scrollView.setOnScrollChanged(new SFMovieScrollListener(this, actionbarLayout));

        // On API 19 and above, the top margin equals the status bar height, so the action bar sits
        // below the translucent status bar instead of under it.
        if (Build.VERSION.SDK_INT >= 19) {
            final RelativeLayout.LayoutParams aparams = (RelativeLayout.LayoutParams) actionbarLayout.getLayoutParams();
            aparams.topMargin = DensityUtils.getStatusBarHeight(this);
            actionbarLayout.setLayoutParams(aparams);
        }
        // Listens on the action bar's tree for global layout passes, handing the activity and the
        // action bar to MovieDetailLayoutListener.
        ViewTreeObserver viewTreeObserver = actionbarLayout.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new MovieDetailLayoutListener(this, actionbarLayout));

        // Runs the Autowired syringe, which copies the intent extras into the annotated fields.
        // Until this line, the string fields are null and the booleans are true.
        ARouter.getInstance().inject(this);
    }

    /**
     * The presenter reads this as the page name for its trailer and comment analytics events.
     */
    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
