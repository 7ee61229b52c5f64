/*
 * Hosts an actor detail screen drawn under a transparent status bar. It inflates
 * activity_sf_actor_detail, keeps its views in public fields, and sends clicks on the actor icon
 * and the base bar to SFActorDetailActivityPresenter, the presenter named in ModuleRoute. A scroll
 * listener and a global layout listener both receive the action bar view. On API 19 and later the
 * action bar gets a top margin equal to the status bar height, so it sits below the status bar
 * instead of under it.
 */
package asia.bluepay.client.business.module.sf;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.sf.view.MoreLessTextView;
import asia.bluepay.client.business.module.sf.view.MyScrollView;

import unnamed.ActorDetailLayoutListener;
import unnamed.DensityUtils;
import unnamed.ModuleRoute;
import unnamed.SFScrollListener;

@ModuleRoute(SFActorDetailActivityPresenter.class)
public class SFActorDetailActivity extends BeamBaseActivity<SFActorDetailActivityPresenter> {

    public static final String AF_PAGE_NAME = "page_cinema_actor";

    /**
     * Every view field is assigned in onCreate and is null before it.
     */
    public MyScrollView scrollView;
    public ImageView bgImage;
    public TextView titleView;

    public ImageView iconImage;
    public TextView thNameView;
    public TextView enNameView;
    public TextView birthView;
    public TextView placeView;
    public TextView roleView;
    public MoreLessTextView descView;

    public int bgWidth;
    public int bgHeight;

    public int scrollOffset = 0;

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        wrapInBaseLayout = false;
        setStatusBarColor(Color.TRANSPARENT);
        translucentStatusBar = true;
        setContentView(R.layout.activity_sf_actor_detail);
        scrollView = (MyScrollView) findViewById(R.id.sv_sf_actor_detail);
        titleView = (TextView) findViewById(R.id.tv_sf_actor_detail_basebar_title);
        bgImage = (ImageView) findViewById(R.id.iv_sf_actor_detail_bg);
        iconImage = (ImageView) findViewById(R.id.iv_sf_actor_detail_icon);
        thNameView = (TextView) findViewById(R.id.tv_sf_actor_detail_th_name);
        enNameView = (TextView) findViewById(R.id.tv_sf_actor_detail_en_name);
        birthView = (TextView) findViewById(R.id.tv_sf_actor_detail_birth);
        placeView = (TextView) findViewById(R.id.tv_sf_actor_detail_place);
        roleView = (TextView) findViewById(R.id.tv_sf_actor_detail_role);
        descView = (MoreLessTextView) findViewById(R.id.rl_sf_actor_detail_desc);
        // The presenter is the click listener for both the icon and the base bar, and its onClick
        // tells them apart by view id.
        iconImage.setOnClickListener(getPresenter());
        RelativeLayout actionbar = (RelativeLayout) findViewById(R.id.rl_sf_actor_detail_actionbar);
        LinearLayout basebar = (LinearLayout) findViewById(R.id.ll_sf_actor_detail_basebar);
        basebar.setOnClickListener(getPresenter());
        scrollView.setOnScrollChanged(new SFScrollListener(this, actionbar));
        // Translucent status bars exist from API 19 (KitKat). Only there does content start at the
        // top of the screen and need the extra margin.
        if (Build.VERSION.SDK_INT >= 19) {
            // 状态栏透明时，标题栏下移状态栏的高度
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) actionbar.getLayoutParams();
            params.topMargin = DensityUtils.getStatusBarHeight(this);
            actionbar.setLayoutParams(params);
        }
        // Registered after the margin change, so the listener's first call sees the action bar
        // with its final top margin.
        actionbar.getViewTreeObserver().addOnGlobalLayoutListener(new ActorDetailLayoutListener(this, actionbar));
    }
}
