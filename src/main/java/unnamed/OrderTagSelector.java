/*
 * Keeps at most one tag CheckBox selected among a group and records the selected box's tag string.
 * Selecting a different box restyles the old and new boxes. Tapping the selected box again clears
 * the selection, and the tag becomes empty.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

public class OrderTagSelector {

    /**
     * This is null when nothing is selected, which is why applyTagStyle accepts null.
     */
    public CheckBox selectedBox;

    public String tag;

    public OrderTagSelector(String tag) {
        this.tag = tag;
    }

    public void selectCheckBox(CheckBox checkBox, View tag_layout) {
        if (checkBox != selectedBox) {
            applyTagStyle(selectedBox, false);
            applyTagStyle(checkBox, true);
            selectedBox = checkBox;
            // The box's view tag must be a String, because it is cast when it is stored.
            this.tag = (String) checkBox.getTag();
        } else {
            // Tapping the current box again deselects it, so the user can leave the tag empty.
            applyTagStyle(checkBox, false);
            selectedBox = null;
            this.tag = "";
        }
    }

    /**
     * Sets both the text color state list and the background, so a box's style always matches its
     * selected state.
     */
    public final void applyTagStyle(CheckBox checkBox, boolean selected) {
        if (checkBox == null) {
            return;
        }
        Context context = checkBox.getContext();
        checkBox.setTextColor(context.getResources().getColorStateList(
                selected ? ColorRes.orders_tag_selected_text_color
                        : ColorRes.orders_tag_unselected_text_color));
        checkBox.setBackgroundResource(
                selected ? DrawableRes.orders_bg_order_address_tag_selected
                        : DrawableRes.orders_bg_order_address_tag_unselected);
    }
}
