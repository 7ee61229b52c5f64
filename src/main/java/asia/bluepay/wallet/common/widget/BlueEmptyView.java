/*
 * An empty-state panel: it reads an icon, a top offset, a label and a tip from XML attributes,
 * inflates a fixed layout into this FrameLayout, and fills the icon and text views from those
 * values. The one- and two-argument constructors leave the panel GONE, so callers show it when a
 * list or request comes back empty. The setters change the background, icon, texts and icon offset
 * after creation.
 */
package asia.bluepay.wallet.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import unnamed.DrawableRes7;
import unnamed.IdRes8;
import unnamed.LayoutRes10;
import unnamed.StyleableRes2;

public class BlueEmptyView extends FrameLayout {

    public View emptyRoot;
    public ImageView iconView;
    public TextView labelView;
    public TextView tipsView;

    public int offsetTop;
    public int iconRes;
    public String emptyLabel;
    public String emptyTips;

    public BlueEmptyView(@NonNull Context context) {
        this(context, null);
    }

    public BlueEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        // Hiding runs after the chained constructor finishes, so a view built through the
        // three-argument constructor directly stays visible.
        setVisibility(GONE);
    }

    public BlueEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes2.BlueEmptyView, defStyleAttr, 0);
        // Without an emptyIcon attribute the default empty-data drawable is used.
        iconRes = a.getResourceId(StyleableRes2.BlueEmptyView_emptyIcon, DrawableRes7.common_icon_request_data_empty);
        // getDimension returns pixels, and the cast truncates them; for example, 10dp at a density
        // of 2.75 gives 27.5, which becomes 27.
        offsetTop = (int) a.getDimension(StyleableRes2.BlueEmptyView_offsetTop, 0);
        emptyLabel = a.getString(StyleableRes2.BlueEmptyView_emptyLabel);
        emptyTips = a.getString(StyleableRes2.BlueEmptyView_emptyTips);
        a.recycle();

        inflate(getContext(), LayoutRes10.common_layout_empty_view, this);

        emptyRoot = findViewById(IdRes8.empty_root);
        iconView = findViewById(IdRes8.no_data_icon);
        labelView = findViewById(IdRes8.no_data_label);
        tipsView = findViewById(IdRes8.no_data_tips);

        iconView.setImageResource(iconRes);
        labelView.setText(emptyLabel);
        tipsView.setText(emptyTips);

        // The icon's layout params are cast to RelativeLayout.LayoutParams, so the icon's parent
        // in the inflated layout must be a RelativeLayout; here the params are changed before the
        // first layout pass, so no setLayoutParams call is needed.
        if (offsetTop != 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
            layoutParams.topMargin = offsetTop;
        }
    }

    public void setEmptyBackgroundColor(int color) {
        emptyRoot.setBackgroundColor(color);
    }

    public void setEmptyIcon(int iconRes) {
        this.iconRes = iconRes;
        // Unlike the constructor's direct setImageResource, this loads through Glide, so the new
        // icon can appear only after the load completes.
        Glide.with(getContext()).load(iconRes).into(iconView);
    }

    /**
     * Only the view's text changes; the emptyLabel field keeps the value read from XML.
     */
    public void setEmptyLabel(CharSequence label) {
        labelView.setText(label);
    }

    public void setEmptyTips(String tips) {
        this.emptyTips = tips;
        tipsView.setText(tips);
    }

    public void setOffsetTop(int offsetTop) {
        this.offsetTop = offsetTop;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
        layoutParams.topMargin = offsetTop;
        // Setting the params again makes the view lay itself out once more, which a change made
        // after the first layout pass needs in order to take effect.
        iconView.setLayoutParams(layoutParams);
    }
}
