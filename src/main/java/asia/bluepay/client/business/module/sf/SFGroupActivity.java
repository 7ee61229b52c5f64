/*
 * Sets up the group purchase screen. It inflates activity_sf_group and looks up the movie gallery,
 * names, prices, message, member list and join button into public fields for
 * SFGroupActivityPresenter, the presenter named in ModuleRoute, which also receives join button
 * clicks. The member list scrolls horizontally and the gallery pages are 16 dp apart. The action
 * bar shows sf_gang_title in style 1, and its left button closes the activity.
 */
package asia.bluepay.client.business.module.sf;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.game.view.GalleryViewPager;

import com.zhy.autolayout.AutoLinearLayout;

import unnamed.DensityUtils;
import unnamed.ModuleRoute;

@ModuleRoute(SFGroupActivityPresenter.class)
public class SFGroupActivity extends BeamBaseActivity<SFGroupActivityPresenter> {

    /**
     * Every view field is assigned in onCreate and is null before it.
     */
    public ImageView movieBgImage;
    public View whiteBgView;
    public GalleryViewPager movieGallery;
    public TextView movieNameView;
    public TextView discountMoneyView;
    public TextView joinTextView;
    public AutoLinearLayout memberLayout;
    public RecyclerView memberList;
    public TextView title;

    public TextView originPriceLabel;
    public TextView originPriceView;
    public TextView msgView;
    public TextView restMemberView;
    public Button joinButton;

    public View bgView;
    public TextView tagView;

    @Override
    public String getAFPageName() {
        return "";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_sf_group);
        movieBgImage = (ImageView) findViewById(R.id.iv_sf_select_time_movie_bg);
        whiteBgView = findViewById(R.id.v_sf_select_movie_white_bg);
        movieGallery = (GalleryViewPager) findViewById(R.id.gv_sf_select_time_movie);
        // 16 dp converted to pixels for the current density, used as the gap between gallery
        // pages.
        movieGallery.setPageMargin(DensityUtils.dp2px(this, 16.0F));
        movieNameView = (TextView) findViewById(R.id.tv_sf_group_movie_name);
        discountMoneyView = (TextView) findViewById(R.id.tv_sf_group_discount_money);
        joinTextView = (TextView) findViewById(R.id.tv_sf_group_join);
        memberLayout = (AutoLinearLayout) findViewById(R.id.layout_group_member);
        memberList = (RecyclerView)findViewById(R.id.member_rv);
        // A horizontal LinearLayoutManager lays the members out in one scrolling row instead of
        // the default vertical list.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        memberList.setLayoutManager(manager);
        title = (TextView)findViewById(R.id.tv_title);
        tagView = (TextView)findViewById(R.id.tv_tag);
        msgView = (TextView)findViewById(R.id.tv_msg);
        originPriceLabel = (TextView)findViewById(R.id.tv_price_origin_label);
        originPriceView = (TextView)findViewById(R.id.tv_price_origin);
        restMemberView = (TextView)findViewById(R.id.tv_group_rest_member);
        joinButton = (Button)findViewById(R.id.btn_join);

        bgView = findViewById(R.id.view_bg);
        // Only the join button is wired here, and the presenter handles its click.
        joinButton.setOnClickListener(getPresenter());
        getActionBarView().setTitle(R.string.sf_gang_title);
        getActionBarView().setStyle(1);
        // The left button ends the activity directly, without going through the presenter.
        getActionBarView().setLeftButton(0, v -> finish());
    }

}
