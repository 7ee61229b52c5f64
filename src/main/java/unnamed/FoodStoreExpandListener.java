/*
 * Toggles a store row's extra promotions text open and closed on each click. The expanded flag
 * lives in this listener, so each row's holder flips on its own. Each click swaps the arrow
 * drawable to the right of the label and shows or hides the text. The listener starts collapsed,
 * so the first click expands.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.food.adapter.FoodStoreAdapter;

/**
 * 更多营销活动折叠点击事件
 */
public class FoodStoreExpandListener implements View.OnClickListener {

    public final FoodStoreAdapter adapter;
    public final FoodStoreAdapter.FoodStoreHolder holder;
    public boolean expanded;

    public FoodStoreExpandListener(FoodStoreAdapter adapter, FoodStoreAdapter.FoodStoreHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        expanded = false;
    }

    @Override
    public void onClick(View v) {
        // The branch uses the state before the click; the flag is flipped first and then the views
        // are set to match it.
        if (expanded) {
            expanded = false;
            Drawable leftImage = adapter.activity.getResources().getDrawable(R.drawable.food_pulldown);
            // 这一步必须要做,否则不会显示.
            leftImage.setBounds(0, 0, leftImage.getMinimumWidth(), leftImage.getMinimumHeight());
            holder.activityMoreLabel.setCompoundDrawables(null, null, leftImage, null); //设置右图标
            holder.activityMoreText.setVisibility(View.GONE);
        } else {
            expanded = true;
            Drawable leftImage = adapter.activity.getResources().getDrawable(R.drawable.food_pullup);
            // 这一步必须要做,否则不会显示.
            leftImage.setBounds(0, 0, leftImage.getMinimumWidth(), leftImage.getMinimumHeight());
            holder.activityMoreLabel.setCompoundDrawables(null, null, leftImage, null); //设置右图标
            holder.activityMoreText.setVisibility(View.VISIBLE);
        }
    }
}
