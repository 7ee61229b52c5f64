/*
 * A FrameLayout that inflates a header view holding an icon and a title, and adds that header as
 * its only child. All three constructors chain to the three-argument one. That constructor stores
 * the context and inflates at once, so topIcon and topTitle are set when construction ends.
 * Callers then attach a click handler to the icon through setTopIconClickListener.
 */
package asia.bluepay.wallet.cashier.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import unnamed.IdRes4;
import unnamed.LayoutRes6;

/**
 * 收银台弹窗头部标题，带icon和标题
 */
public class PayNormalDialogTitleView extends FrameLayout {

    public Context context;

    /**
     * PayNormal 头部分布结构
     */
    public View titleLayout;

    public ImageView topIcon;
    public TextView topTitle;

    public PayNormalDialogTitleView(Context context) {
        this(context, null);
    }

    public PayNormalDialogTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayNormalDialogTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        inflateTitleLayout();
    }

    /**
     * removeAllViews runs first so that repeated calls leave exactly one child. The header is
     * inflated only once and reused after that, while the icon and title lookups are refreshed on
     * every call. Inflating with a null parent means the root's layout_ attributes are not
     * applied, so addView gives the header default FrameLayout params.
     */
    public final void inflateTitleLayout() {
        removeAllViews();
        if (titleLayout == null) {
            titleLayout = LayoutInflater.from(context).inflate(LayoutRes6.cashier_pay_normal_dialog_top_title_layout, null);
        }
        topIcon = titleLayout.findViewById(IdRes4.iv_pay_normal_top_icon);
        topTitle = titleLayout.findViewById(IdRes4.tv_pay_normal_top_title);
        addView(titleLayout);
    }

    /**
     * A null listener returns early, so an icon listener already set cannot be cleared through
     * this method. If the icon reference is missing, the header is inflated again before the
     * listener is attached.
     */
    public void setTopIconClickListener(@Nullable OnClickListener click) {
        if (click == null) {
            return;
        }
        if (topIcon == null) {
            inflateTitleLayout();
        }
        topIcon.setOnClickListener(click);
    }

}
