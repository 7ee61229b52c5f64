/*
 * Displays one credential name as a list row with an optional divider, styled by whether the row
 * is selected.
 */
package asia.bluepay.client.business.module.transfer.bankcardtransfer.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import asia.bluepay.client.R;

import com.zhy.autolayout.AutoFrameLayout;

import unnamed.StringUtils;

public class CredentialsSelectItemView extends AutoFrameLayout {

    public View rootView;
    /**
     * Used in bindItem to resolve colors and dimensions.
     */
    public Context context;
    public TextView nameText;
    public View dividerLine;

    public CredentialsSelectItemView(Context context) {
        this(context, null);
    }

    public CredentialsSelectItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CredentialsSelectItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflated without a parent and then added, so layout_ attributes on the inflated root are
        // not applied; the child gets this frame's default layout params instead.
        rootView = LayoutInflater.from(context).inflate(R.layout.credentials_select_item_view_layout, null);
        nameText = rootView.findViewById(R.id.credentials_select_item_name);
        dividerLine = rootView.findViewById(R.id.divider_line);
        addView(rootView);
    }

    /**
     * Sets the name, divider and style together, so each call overwrites all three settings of any
     * earlier call.
     */
    public void bindItem(String name, boolean isSelected, boolean showDivider) {
        nameText.setText(name);
        dividerLine.setVisibility(showDivider ? VISIBLE : GONE);
        // Selected rows use the main_2d2f3b color resource and the 8sp dimension; other rows use a
        // fixed color and the 6sp dimension. Sizes are whole pixels from getDimensionPixelSize,
        // applied with COMPLEX_UNIT_PX.
        if (isSelected) {
            StringUtils.setTextColorRes(context, R.color.main_2d2f3b, nameText);
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.text_size_8sp));
        } else {
            nameText.setTextColor(Color.parseColor("#b32d2f3b"));
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.text_size_6sp));
        }
    }
}
