/*
 * Shows a food store detail page with its own header, banner, rating breakdown and pay button,
 * with FoodDetailActivityPresenter as its presenter through ModuleRoute. Unlike the other food
 * screens here, it does not use ButterKnife: onCreate fills every public view field by hand with
 * findViewById once the layout is set. Each time the page resumes, it resets the presenter's page
 * counter to 1 and asks it to load comments. The comment list therefore starts from the first page
 * both on first launch and on every return to the screen.
 */
package asia.bluepay.client.business.module.food.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.food.presenter.FoodDetailActivityPresenter;
import asia.bluepay.wallet.base.widget.StarBar;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import unnamed.TabIndicator;
import unnamed.ModuleRoute;

@ModuleRoute(FoodDetailActivityPresenter.class)
public class FoodDetailActivity extends BeamBaseActivity<FoodDetailActivityPresenter> {

    /**
     * There is no binding class for these fields, so a field added here also needs a findViewById
     * line in onCreate, or it stays null.
     */
    public ImageView iv_back;
    public BlueSmartRefreshLayout mLayouRefresh;
    public TextView tv_store_name, tv_address, tv_money, tv_time, tv_tips,
            tv_more, tv_comment_count, tv_star, tv_total_source, tv_voucher_title, tv_discount_title;
    public RecyclerView listViewEx, banner_discount, banner_voucher;
    public ViewPager viewPager;
    public View layout_map, iv_phone, tv_write_comment;
    public Button btn_pay;
    public StarBar star_view;
    /**
     * The bars pair with the text views below by name: progress_one with tv_progress_one, and so
     * on through five.
     */
    public ProgressBar progress_one, progress_two, progress_three, progress_four, progress_five;
    public TextView tv_progress_one, tv_progress_two, tv_progress_three, tv_progress_four, tv_progress_five;
    public TabIndicator indicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared before setContentView, as in the other food screens in this package that draw
        // their own header.
        needTitleBar = false;
        setContentView(R.layout.layout_food_detail);
        // Every lookup must come after setContentView. findViewById returns null for an ID that is
        // not in this layout, and that null only fails later when the field is used.
        // The banner's own back icon: the hidden title bar holds another iv_back.
        iv_back = findViewById(R.id.bsrl_food_detail_refresh).findViewById(R.id.iv_back);
        // The refresh layout is looked up a second time here; it is the same view that scoped the
        // iv_back search above.
        mLayouRefresh = findViewById(R.id.bsrl_food_detail_refresh);
        listViewEx = findViewById(R.id.ptz_listview);
        viewPager = findViewById(R.id.banner_viewPager);
        indicator = findViewById(R.id.banner_indicator);
        tv_store_name = findViewById(R.id.tv_store_name);
        tv_address = findViewById(R.id.tv_address);
        tv_money = findViewById(R.id.tv_money);
        tv_time = findViewById(R.id.tv_time);
        tv_tips = findViewById(R.id.tv_tips);
        tv_more = findViewById(R.id.tv_more);
        layout_map = findViewById(R.id.layout_map);
        iv_phone = findViewById(R.id.iv_phone);
        tv_voucher_title = findViewById(R.id.tv_voucher_title);
        tv_discount_title = findViewById(R.id.tv_discount_title);
        banner_discount = findViewById(R.id.banner_discount);
        banner_voucher = findViewById(R.id.banner_voucher);
        tv_comment_count = findViewById(R.id.tv_comment_count);
        tv_write_comment = findViewById(R.id.tv_write_comment);
        tv_star = findViewById(R.id.tv_star);
        tv_total_source = findViewById(R.id.tv_total_source);
        star_view = findViewById(R.id.star_view);
        // Each bar is looked up next to its label, keeping the five pairs in step.
        progress_one = findViewById(R.id.progress_one);
        tv_progress_one = findViewById(R.id.tv_progress_one);
        progress_two = findViewById(R.id.progress_two);
        tv_progress_two = findViewById(R.id.tv_progress_two);
        progress_three = findViewById(R.id.progress_three);
        tv_progress_three = findViewById(R.id.tv_progress_three);
        progress_four = findViewById(R.id.progress_four);
        tv_progress_four = findViewById(R.id.tv_progress_four);
        progress_five = findViewById(R.id.progress_five);
        tv_progress_five = findViewById(R.id.tv_progress_five);
        btn_pay = findViewById(R.id.btn_pay);
    }

    @Override
    public void onResume() {
        super.onResume();
        FoodDetailActivityPresenter presenter = getPresenter();
        // The page counter is reset before loadComments is called, so the load runs with page 1 on
        // every resume, including the first one right after onCreate.
        presenter.pageNum = 1;
        presenter.loadComments();
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    /**
     * Public, so other code can use the same page name that getAFPageName returns.
     */
    public static final String AF_PAGE_NAME = "Food_detail_page";
}
