/*
 * Builds the group-buy detail screen. It inflates the layout, binds each widget into a public
 * field, sets the pager spacing and the horizontal member row, and wires the join and back
 * buttons. The presenter named in the route annotation reads and writes these fields directly,
 * filling in the product, price and member details, so this class keeps no data of its own.
 */
package asia.bluepay.client.business.module.major;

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
     * These widgets are public because the presenter casts its view to this activity and reads the
     * fields itself; a field left unbound here would be null there.
     */
    public ImageView movieBgImage;
    public View movieWhiteBg;
    public GalleryViewPager moviePager;
    public TextView movieNameText;
    public TextView discountMoneyText;
    public TextView joinText;
    public AutoLinearLayout memberLayout;
    public RecyclerView memberRv;
    public TextView titleText;
    public TextView tagText;
    public TextView messageText;
    public TextView priceOriginLabel;
    public TextView priceOriginText;
    public TextView restMemberText;
    public Button joinButton;
    public View viewBg;

    @Override
    public String getAFPageName() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        // 设置内容区域
        setContentView(R.layout.activity_sf_group);

        movieBgImage = findViewById(R.id.iv_sf_select_time_movie_bg);
        movieWhiteBg = findViewById(R.id.v_sf_select_movie_white_bg);
        moviePager = findViewById(R.id.gv_sf_select_time_movie);
        // setPageMargin takes pixels, so the 16 dp gap is converted for the current screen density
        // first.
        moviePager.setPageMargin(DensityUtils.dpToPx(this, 16f));

        movieNameText = findViewById(R.id.tv_sf_group_movie_name);
        discountMoneyText = findViewById(R.id.tv_sf_group_discount_money);
        joinText = findViewById(R.id.tv_sf_group_join);
        memberLayout = findViewById(R.id.layout_group_member);
        memberRv = findViewById(R.id.member_rv);
        // The member list scrolls horizontally as a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        memberRv.setLayoutManager(layoutManager);

        titleText = findViewById(R.id.tv_title);
        tagText = findViewById(R.id.tv_tag);
        messageText = findViewById(R.id.tv_msg);
        priceOriginLabel = findViewById(R.id.tv_price_origin_label);
        priceOriginText = findViewById(R.id.tv_price_origin);
        restMemberText = findViewById(R.id.tv_group_rest_member);
        joinButton = findViewById(R.id.btn_join);
        viewBg = findViewById(R.id.view_bg);
        // The presenter's onClick checks for btn_join, which is the one view here given the
        // listener from getClickListener.
        joinButton.setOnClickListener(getClickListener());

        getActionBarView().setTitle(R.string.sf_gang_title);
        getActionBarView().setStyle(1);
        // Action-bar button 0 closes the screen.
        getActionBarView().setButtonListener(0, (View v) -> finish());

    }
}
