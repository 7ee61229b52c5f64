/*
 * The actor detail screen. It inflates its layout, keeps its views in public fields, and sends
 * clicks on the actor icon and the base bar to the presenter's onClick. The layout sits under a
 * transparent status bar. On KitKat and later the action bar is pushed down by the status bar
 * height. Scroll changes go to ActorScrollChangedListener together with the action bar, and
 * ActorActionBarLayoutListener gets global layout callbacks for that bar. @ModuleRoute names
 * SFActorDetailActivityPresenter as the presenter type.
 */
package asia.bluepay.client.business.module.major;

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

import unnamed.ActorActionBarLayoutListener;
import unnamed.ActorScrollChangedListener;
import unnamed.DensityUtils;
import unnamed.ModuleRoute;

@ModuleRoute(SFActorDetailActivityPresenter.class)
public class SFActorDetailActivity extends BeamBaseActivity<SFActorDetailActivityPresenter> {

    /**
     * The page name returned by getAFPageName.
     */
    public static final String AF_PAGE_NAME = "page_cinema_actor";
    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    public MyScrollView scrollView;
    public TextView basebarTitleText;
    public ImageView backgroundImage;
    public ImageView iconImage;
    public TextView thaiNameText;
    public TextView englishNameText;
    public TextView birthText;
    public TextView placeText;
    public TextView roleText;
    public MoreLessTextView descText;
    /**
     * Scroll and action-bar state, each starting at 0. This class passes itself to both listeners,
     * which gives them access to these public fields.
     */
    public int actionBarAlpha = 0;
    public int scrollOffset;
    public int maxScrollOffset;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // wrapInBaseLayout and transparentStatusBar are assigned before setContentView is called,
        // so any use of them during that call sees the new values.
        wrapInBaseLayout = false;
        setStatusBarColor(Color.TRANSPARENT);
        transparentStatusBar = true;
        setContentView(R.layout.activity_sf_actor_detail);

        scrollView = (MyScrollView) findViewById(R.id.sv_sf_actor_detail);
        basebarTitleText = (TextView) findViewById(R.id.tv_sf_actor_detail_basebar_title);
        backgroundImage = (ImageView) findViewById(R.id.iv_sf_actor_detail_bg);
        iconImage = (ImageView) findViewById(R.id.iv_sf_actor_detail_icon);
        thaiNameText = (TextView) findViewById(R.id.tv_sf_actor_detail_th_name);
        englishNameText = (TextView) findViewById(R.id.tv_sf_actor_detail_en_name);
        birthText = (TextView) findViewById(R.id.tv_sf_actor_detail_birth);
        placeText = (TextView) findViewById(R.id.tv_sf_actor_detail_place);
        roleText = (TextView) findViewById(R.id.tv_sf_actor_detail_role);
        descText = (MoreLessTextView) findViewById(R.id.rl_sf_actor_detail_desc);

        // The presenter implements View.OnClickListener and tells the icon and the base bar apart
        // by view id.
        iconImage.setOnClickListener(getPresenter());

        final RelativeLayout actionBarLayout = (RelativeLayout) findViewById(R.id.rl_sf_actor_detail_actionbar);

        LinearLayout basebarLayout = (LinearLayout) findViewById(R.id.ll_sf_actor_detail_basebar);
        basebarLayout.setOnClickListener(getPresenter());

        // The listener receives this activity and the action bar layout, so scroll changes can act
        // on the bar.
        scrollView.setOnScrollChanged(new ActorScrollChangedListener(this, actionBarLayout));

        // Adapt to API 19 StatusBar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later, the action bar's top margin equals the status bar height, so
            // the bar starts below the transparent status bar instead of under it.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) actionBarLayout.getLayoutParams();
            lp.topMargin = DensityUtils.getStatusBarHeight(this);
            actionBarLayout.setLayoutParams(lp);
        }

        // Listener after View layout
        actionBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ActorActionBarLayoutListener(this, actionBarLayout));
    }
}
