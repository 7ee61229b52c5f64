/*
 * Bottom-anchored dialog showing a price breakdown: total, original total, discount, shipping cost
 * and a summary with the currency name. Callers set the public string fields and showCost, and
 * bind() copies them into the views. bind() returns early until onCreate has found the views and
 * set isInit, and onCreate itself calls bind(). So values set before the dialog is first shown
 * appear at once, and values changed later need another bind() call.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zhy.autolayout.AutoRelativeLayout;

public class PriceDetailDialog extends SafeDialog{

    public ImageView ivClose;
    public TextView tvTotalPrice;
    public TextView tvDisCount;
    public TextView tvShippingCost;
    public TextView tvSummaryPrice;
    public TextView tvOriginLeftPrice;
    public LinearLayout llCost;
    public AutoRelativeLayout reRoot;

    public String totalPrice;
    public String totalAmount;
    public String discount;
    public String summaryPrice;
    public boolean showCost = false;
    /**
     * Stays false until onCreate has looked up the views, which keeps bind() from touching null
     * views.
     */
    public boolean isInit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orders_dialog_price_detail);

        ivClose = findViewById(R.id.iv_close);
        tvTotalPrice = findViewById(R.id.tv_total_price);
        tvDisCount = findViewById(R.id.tv_discount);
        tvShippingCost = findViewById(R.id.tv_shipping_cost);
        tvSummaryPrice = findViewById(R.id.tv_summary_price);
        tvOriginLeftPrice = findViewById(R.id.tv_origin_left);
        llCost = findViewById(R.id.ll_cost);
        reRoot = findViewById(R.id.re_root);

        ivClose.setOnClickListener(v->dismiss());
        isInit = true;
        bind();

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            WindowManager wm = dialogWindow.getWindowManager();
            // The width matches the full display width, and BOTTOM gravity pins the dialog to the
            // lower edge.
            lp.width = wm.getDefaultDisplay().getWidth();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }
        // The cast requires re_root's layout params to be FrameLayout params; otherwise it throws
        // ClassCastException.
        FrameLayout.LayoutParams llLayoutParames = (FrameLayout.LayoutParams) reRoot.getLayoutParams();
        // Fixes the root at 66% of screen height, truncated: a 2000 px screen gives 1320 px, and
        // 1999 px gives 1319 (from 1319.34).
        llLayoutParames.height = (int)(DensityUtils.getScreenHeight(getContext()) * 0.66);
        reRoot.setLayoutParams(llLayoutParames);
    }

    public final void bind(){
        if (!isInit) return;
        // A null field leaves the layout's text unchanged rather than clearing it.
        if (totalPrice != null)
            tvTotalPrice.setText(totalPrice);
        if (totalAmount != null)
            tvOriginLeftPrice.setText(String.format(getContext().getString(StringResources2.orders_total_price_str), totalAmount));
        if (discount != null)
            tvDisCount.setText(discount);
        // Shipping cost always shows the currency name with a formatted zero, whatever the other
        // fields hold.
        tvShippingCost.setText(String.format(getContext().getString(StringResources2.orders_price_currency_with_price), CommonUtils.getCurrencyName(getContext()), CommonUtils.formatAmount("0")));
        // showCost defaults to false, so the cost row stays hidden unless a caller sets it before
        // bind() runs.
        llCost.setVisibility(showCost? View.VISIBLE:View.GONE);
        if (summaryPrice != null)
            tvSummaryPrice.setText(String.format("%s %s" , CommonUtils.getCurrencyName(getContext()),summaryPrice));
    }

    public PriceDetailDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog_ActionSheet);
    }
}
