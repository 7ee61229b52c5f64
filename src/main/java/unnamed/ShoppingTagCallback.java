/*
 * Fills the receipt screen's tag area when the tag request succeeds. The divider and container are
 * shown even when the list is empty or null. Each tag then becomes a CheckBox in the
 * WrapMultiRadioGroup, styled and tracked through the activity's OrderTagSelector, so the box
 * whose id matches its current tag starts selected.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import asia.bluepay.wallet.orders.entity.ShoppingTagResp;
import asia.bluepay.wallet.orders.page.address.ShoppingReceiptInfoAct;
import asia.bluepay.wallet.orders.widget.WrapMultiRadioGroup;

import java.util.List;

public class ShoppingTagCallback extends DialogObserver {
    public final ShoppingReceiptInfoAct activity;

    public ShoppingTagCallback(ShoppingReceiptInfoAct activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onData(Object respObj) {
        ShoppingTagResp resp = (ShoppingTagResp) respObj;
        List<ShoppingTagResp.DataBean> tags = resp.getData();
        activity.tagDivider.setVisibility(View.VISIBLE);
        activity.rlTagContainer.setVisibility(View.VISIBLE);
        OrderTagSelector tagAdapter = activity.tagHolder;
        WrapMultiRadioGroup radioGroup = activity.wrapContainer;
        if (tags != null && tags.size() != 0) {
            // One LayoutParams instance is shared by every check box.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            for (ShoppingTagResp.DataBean t : tags) {
                CheckBox check = new CheckBox(radioGroup.getContext());
                check.setLayoutParams(layoutParams);
                check.setText(t.getName());
                // The empty StateListDrawable draws no check mark, so only the text and the
                // applied style show.
                check.setButtonDrawable(new StateListDrawable());
                check.setTag(t.getId());
                // Padding is 9 dp left and right and 6 dp top and bottom, converted to pixels.
                check.setPadding(
                        DensityUtils.dp2px(radioGroup.getContext(), 9.0f),
                        DensityUtils.dp2px(radioGroup.getContext(), 6.0f),
                        DensityUtils.dp2px(radioGroup.getContext(), 9.0f),
                        DensityUtils.dp2px(radioGroup.getContext(), 6.0f));
                // equals is called on the tag's id, so a null id throws NullPointerException.
                if (t.getId().equals(tagAdapter.tag)) {
                    tagAdapter.selectedBox = check;
                    tagAdapter.applyTagStyle(check, true);
                } else {
                    tagAdapter.applyTagStyle(check, false);
                }
                check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tagAdapter.selectCheckBox(check, v);
                    }
                });
                radioGroup.addView(check);
            }
            // The layout request is posted to run after all boxes have been added, so the wrapping
            // group measures the full set.
            radioGroup.post(new Runnable() {
                @Override
                public void run() {
                    radioGroup.requestLayout();
                }
            });
        }
    }
}
