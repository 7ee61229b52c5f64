/*
 * Builds the movie detail screen: onCreate inflates the layout, stores the widgets in public
 * fields and gives the actor and stills lists horizontal layout managers. The presenter named in
 * the route annotation reads and changes these fields directly, so their names are shared by both
 * classes. Six views send their clicks to that presenter, which tells them apart by view id.
 * Scroll changes go to a ScrollColorListener along with the action bar layout. On KitKat and later
 * the action bar is pushed down by the status bar height, because the page draws behind a
 * transparent status bar.
 */
package asia.bluepay.client.business.module.major;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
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

import unnamed.DetailLayoutListener;
import unnamed.ModuleRoute;
import unnamed.DensityUtils;
import unnamed.ScrollColorListener;

/**
 * The annotation names the presenter type that getPresenter() returns, so the listeners registered
 * below and the presenter's casts of attachedView depend on this pairing.
 */
@ModuleRoute(SFMovieDetailActivityPresenter.class)
public class SFMovieDetailActivity extends BeamBaseActivity<SFMovieDetailActivityPresenter> {

    /**
     * Returned by getAFPageName, which the presenter passes as the page name for several analytics
     * events. Other presenter events write this same text as a literal, so those events keep the
     * old text if only this constant changes.
     */
    public static final String AF_PAGE_NAME = "page_major_Movie details1";

    /**
     * Public so the presenter can show, hide and fill these views once they are found in onCreate;
     * before onCreate runs they are all null.
     */
    public TextView baseBarTitle;
    public ImageView backgroundImage;
    public ImageView movieIcon;
    public TextView nameText, genreText, ratingText, timeText, dateText, bottomRatingText;
    public TextView durationText,noActorText, noStillsText, noMyCommentText,allStarText;
    public StarBar allStarBar,myStarBar;
    public View moreView,littleLine;
    public Button bookButton,groupButton;
    public LinearLayout bookLayout,myCommentLayout;
    public RelativeLayout noMyCommentLayout;
    public MoreLessTextView descText;
    public RecyclerView actorList, stillsList;
    public ScrollviewListView commentListView;
    public TextView comingSoonTip;// tip shown when the movie can't be booked yet
    public ImageButton timeOpenButton;
    public TextView myStarDesc;
    public CircleImageView userIcon;
    public TextView userName;
    public int scrollState = 0;
    public int pageIndex, pageSize;

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These base-class flags are set before setContentView. With the status bar made
        // transparent, the layout draws under it, which is why the action bar margin is set
        // further down.
        wrapInBaseLayout = false;
        setStatusBarColor(0);
        transparentStatusBar = true;

        setContentView(R.layout.activity_sf_movie_detail);

        MyScrollView sv = (MyScrollView) findViewById(R.id.sv_sf_movie_detail);
        baseBarTitle = (TextView) findViewById(R.id.tv_sf_movie_detail_basebar_title);
        backgroundImage = (ImageView) findViewById(R.id.iv_sf_movie_detail_bg);
        movieIcon = (ImageView) findViewById(R.id.iv_sf_movie_detail_icon);
        nameText = (TextView) findViewById(R.id.tv_sf_movie_detail_name);
        genreText = (TextView) findViewById(R.id.tv_sf_movie_detail_genre);
        allStarBar = (StarBar) findViewById(R.id.sb_sf_movie_detail_all_star);
        allStarText= (TextView) findViewById(R.id.tv_sf_movie_detail_all_star_text);
        timeOpenButton = (ImageButton) findViewById(R.id.ib_sf_movie_detail_time_open);
        ratingText = (TextView) findViewById(R.id.tv_sf_movie_detail_rating);
        littleLine = findViewById(R.id.v_sf_movie_detail_little_line);
        timeText = (TextView) findViewById(R.id.tv_sf_movie_detail_time);
        dateText = (TextView) findViewById(R.id.tv_sf_movie_detail_date);
        bottomRatingText = (TextView) findViewById(R.id.tv_sf_movie_detail_bottom_rating);
        durationText = (TextView) findViewById(R.id.tv_sf_movie_detail_duration);
        bookButton = (Button) findViewById(R.id.btn_sf_movie_detail_book);
        groupButton=(Button)findViewById(R.id.btn_sf_group);
        bookLayout = (LinearLayout) findViewById(R.id.rl_sf_movie_detail_book);
        descText = (MoreLessTextView) findViewById(R.id.rl_sf_movie_detail_desc);
        moreView = findViewById(R.id.v_sf_movie_detail_more);
        actorList = (RecyclerView) findViewById(R.id.gl_sf_movie_detail_actor);
        comingSoonTip = (TextView) findViewById(R.id.tv_sf_movie_coming_soon_tip);
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager instance
        // can be attached to only one RecyclerView. Both lists scroll sideways.
        LinearLayoutManager layoutManager0 = new LinearLayoutManager(this);
        layoutManager0.setOrientation(LinearLayoutManager.HORIZONTAL);
        actorList.setLayoutManager(layoutManager0);
        noActorText = (TextView) findViewById(R.id.tv_sf_movie_detail_no_actor);
        noStillsText = (TextView) findViewById(R.id.tv_sf_movie_detail_no_stills);
        stillsList = (RecyclerView) findViewById(R.id.gl_sf_movie_detail_stills);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        stillsList.setLayoutManager(layoutManager);
        myCommentLayout = (LinearLayout) findViewById(R.id.ll_sf_movie_detail_have_my_comment);
        userIcon = (CircleImageView) findViewById(R.id.iv_sf_movie_detail_user_icon);
        userName = (TextView) findViewById(R.id.tv_sf_movie_detail_user_name);
        myStarBar = (StarBar) findViewById(R.id.sb_sf_movie_detail_my_star);
        myStarDesc = (TextView) findViewById(R.id.tv_sf_movie_detail_my_star_desc);

        noMyCommentLayout = (RelativeLayout) findViewById(R.id.rl_sf_movie_detail_no_my_comment);
        noMyCommentText = (TextView) findViewById(R.id.tv_sf_movie_detail_no_my_comment);
        commentListView = (ScrollviewListView) findViewById(R.id.svl_sf_movie_detail_comment);
        RelativeLayout actionBarLayout = (RelativeLayout) findViewById(R.id.rl_sf_movie_detail_actionbar);
        LinearLayout llBaseBar = (LinearLayout) findViewById(R.id.ll_sf_movie_detail_basebar);

        // All six views share the presenter as their listener, and its onClick picks a branch by
        // view id. A new clickable view needs both a registration here and a matching id branch
        // there.
        movieIcon.setOnClickListener(getPresenter());
        groupButton.setOnClickListener(getPresenter());
        llBaseBar.setOnClickListener(getPresenter());
        bookButton.setOnClickListener(getPresenter());
        timeOpenButton.setOnClickListener(getPresenter());
        noMyCommentLayout.setOnClickListener(getPresenter());

        sv.setOnScrollChanged(new ScrollColorListener(this, actionBarLayout));
        // A status bar that the content can draw behind is only available from KitKat (API 19), so
        // older devices keep the layout's own margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // keep the action bar below the status bar
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) actionBarLayout.getLayoutParams();
            // The top margin equals the status bar height in pixels. setLayoutParams is called
            // again so that the new margin causes a relayout.
            params.topMargin = DensityUtils.getStatusBarHeight(this);
            actionBarLayout.setLayoutParams(params);
        }
        // Added after the margin change, so the DetailLayoutListener sees the action bar in its
        // final position on the next layout pass.
        actionBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new DetailLayoutListener(this, actionBarLayout));
    }
}
