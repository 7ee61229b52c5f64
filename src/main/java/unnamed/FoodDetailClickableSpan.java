/*
 * Clickable text span whose click does nothing; it only draws the spanned text in the
 * activity_time_color resource, read through the presenter's view cast to FoodDetailActivity, with
 * no underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.food.activity.FoodDetailActivity;
import asia.bluepay.client.business.module.food.presenter.FoodDetailActivityPresenter;

/**
 * 外卖商品详情点击事件
 */
public class FoodDetailClickableSpan extends ClickableSpan {
    public final FoodDetailActivityPresenter presenter;

    public FoodDetailClickableSpan(FoodDetailActivityPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void onClick(View widget) {}

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link colour and underline first, so the two lines below must
        // come after it to override them.
        super.updateDrawState(ds);
        ds.setColor(((FoodDetailActivity) presenter.view).getResources().getColor(R.color.activity_time_color));
        ds.setUnderlineText(false);
    }

}
