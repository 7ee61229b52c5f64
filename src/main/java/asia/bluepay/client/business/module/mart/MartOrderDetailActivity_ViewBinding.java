/*
 * Binds and unbinds the public view fields of MartOrderDetailActivity. The constructor resolves
 * each field from the source view by id as a required view of the field's type, with a description
 * naming the field. unbind clears the same fields and the target reference.
 */
package asia.bluepay.client.business.module.mart;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;

import butterknife.Unbinder;

import com.zhy.autolayout.AutoRelativeLayout;

import unnamed.ViewFinder;

public class MartOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings have already
     * been cleared.
     */
    public MartOrderDetailActivity target;

    @UiThread
    public MartOrderDetailActivity_ViewBinding(MartOrderDetailActivity target, View source) {
        this.target = target;

        // Each id must be present in the layout with the requested view type; note that
        // btn_order_status is bound to btnPutBack.
        target.layoutMap = ViewFinder.findRequiredViewAsType(source, R.id.layout_map, "field 'layoutMap'", AutoRelativeLayout.class);
        target.tvMartInfo = ViewFinder.findRequiredViewAsType(source, R.id.tv_mart_info, "field 'tvMartInfo'", TextView.class);
        target.tvMartAddress = ViewFinder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvMartAddress'", TextView.class);
        target.ivProduct = ViewFinder.findRequiredViewAsType(source, R.id.iv_product_png, "field 'ivProduct'", ImageView.class);
        target.tvOrderInfo = ViewFinder.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
        target.tvPickUpLabel = ViewFinder.findRequiredViewAsType(source, R.id.tv_pick_up_label, "field 'tvPickUpLabel'", TextView.class);
        target.tvPickUpTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_pick_up_time, "field 'tvPickUpTime'", TextView.class);
        target.btnPutBack = ViewFinder.findRequiredViewAsType(source, R.id.btn_order_status, "field 'btnPutBack'", Button.class);
        TextView tvUseCodeLabel = ViewFinder.findRequiredViewAsType(source, R.id.tv_use_code_label, "field 'tvUseCodeLabel'", TextView.class);
        target.tvUseCode = ViewFinder.findRequiredViewAsType(source, R.id.tv_use_code, "field 'tvUseCode'", TextView.class);
        target.tvUseCodeTips = ViewFinder.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvUseCodeTips'", TextView.class);
        target.tvUseCodeTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvUseCodeTime'", TextView.class);
        target.tvAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvTransId = ViewFinder.findRequiredViewAsType(source, R.id.tv_trans_id, "field 'tvTransId'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and cleared before its fields are nulled, so a second unbind sees
        // null and throws instead of running again.
        MartOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is reset here, so the activity no longer holds
        // references to these views.
        target.layoutMap = null;
        target.tvMartInfo = null;
        target.tvMartAddress = null;
        target.ivProduct = null;
        target.tvOrderInfo = null;
        target.tvPickUpLabel = null;
        target.tvPickUpTime = null;
        target.btnPutBack = null;
        target.tvUseCode = null;
        target.tvUseCodeTips = null;
        target.tvUseCodeTime = null;
        target.tvAmount = null;
        target.tvTransId = null;
    }
}
