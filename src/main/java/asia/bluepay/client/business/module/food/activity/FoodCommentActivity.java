/*
 * Builds the food review editor screen, with FoodCommentActivityPresenter named as its presenter
 * through ModuleRoute. onCreate inflates the layout and lets ButterKnife fill the public view
 * fields through FoodCommentActivity_ViewBinding. It then sets the title and lays out the photo
 * list as a three-column grid. No click or text handling is set in this class; the fields are
 * public so code outside it can fill and read them.
 */
package asia.bluepay.client.business.module.food.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.food.presenter.FoodCommentActivityPresenter;
import asia.bluepay.client.business.module.food.view.GridItemDecoration;
import asia.bluepay.client.business.module.giftcards.View.FullyGridLayoutManager;
import asia.bluepay.wallet.base.widget.StarBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.DensityUtils;
import unnamed.ModuleRoute;

@ModuleRoute(FoodCommentActivityPresenter.class)
public class FoodCommentActivity extends BeamBaseActivity<FoodCommentActivityPresenter> {
    @BindView(R.id.dialog_star)
    public StarBar dialog_star;
    @BindView(R.id.et_feedback_context)
    public EditText et_feedback_context;
    @BindView(R.id.tv_feedback_text_length)
    public TextView tv_feedback_text_length;
    @BindView(R.id.rv_comment_photo)
    public RecyclerView rvCommentPhoto;
    @BindView(R.id.tv_feedback_pic_length)
    public TextView feedbackPicLength;
    @BindView(R.id.tv_star)
    public TextView tv_star;
    @BindView(R.id.layout_star)
    public View layout_star;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_food_comment);
        // bind must follow setContentView, because the binding finds each field's view by ID in
        // the inflated layout; the grid setup below dereferences rvCommentPhoto and so must come
        // after this call.
        ButterKnife.bind(this);
        setActionBarTitle(getString(R.string.food_comment_title));
        getActionBarView().setStyle(1);
        // The same span count, 3, goes to both the layout manager and the item decoration, so
        // change the two together; the decoration's gap is 10 dp converted to pixels for this
        // screen.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3);
        GridItemDecoration divider = new GridItemDecoration(3, DensityUtils.dip2px(this, 10.0F), false);
        rvCommentPhoto.setLayoutManager(manager);
        rvCommentPhoto.addItemDecoration(divider);
        // With nested scrolling off, the grid does not take part in nested scrolling with an
        // enclosing scrolling parent.
        rvCommentPhoto.setNestedScrollingEnabled(false);
    }

    @Override
    public String getAFPageName() {
        return "food_Reviews_editor_page";
    }
}
