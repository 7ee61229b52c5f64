/*
 * Binds the views of McDonaldMainActivity: the constructor looks up sixteen views by id inside
 * source and stores each one in the matching activity field, and unbind sets those fields back to
 * null. ViewFinder does the lookups: findRequiredViewAsType is used where the field has a concrete
 * widget type, and findRequiredView for the two plain View fields. The binding holds the activity
 * in target until unbind clears it.
 */
package asia.bluepay.client.business.module.mcdonald.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class McDonaldMainActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields were filled; it is null after unbind, which is how a second unbind is
     * detected.
     */
    public McDonaldMainActivity target;

    @UiThread
    public McDonaldMainActivity_ViewBinding(McDonaldMainActivity target, View source) {
        this.target = target;

        // Each lookup pairs a layout id with the field's name as text; the calls are independent
        // and each writes only its own field, so their order does not matter.
        target.mLlMcdonaldActivity = ViewFinder.findRequiredViewAsType(source, R.id.ll_mcdonald_activity, "field 'mLlMcdonaldActivity'", LinearLayout.class);
        target.mTvMcdonaldActivity = ViewFinder.findRequiredViewAsType(source, R.id.tv_mcdonald_activity, "field 'mTvMcdonaldActivity'", TextView.class);
        target.mViewMcdonaldActivity = ViewFinder.findRequiredView(source, R.id.view_mcdonald_activity, "field 'mViewMcdonaldActivity'");
        target.mLlMcdonaldDescription = ViewFinder.findRequiredViewAsType(source, R.id.ll_mcdonald_description, "field 'mLlMcdonaldDescription'", LinearLayout.class);
        target.mTvMcdonaldDescription = ViewFinder.findRequiredViewAsType(source, R.id.tv_mcdonald_description, "field 'mTvMcdonaldDescription'", TextView.class);
        target.mViewMcdonaldDescription = ViewFinder.findRequiredView(source, R.id.view_mcdonald_description, "field 'mViewMcdonaldDescription'");
        target.mIvMcdonaldMainAd = ViewFinder.findRequiredViewAsType(source, R.id.iv_mcdonald_main_ad, "field 'mIvMcdonaldMainAd'", ImageView.class);
        // The LinearLayout ll_mcdonald_activity_area goes into mRlMcdonaldActivityArea, which the
        // tab listeners show and hide.
        target.mRlMcdonaldActivityArea = ViewFinder.findRequiredViewAsType(source, R.id.ll_mcdonald_activity_area, "field 'mRlMcdonaldActivityArea'", LinearLayout.class);
        target.mRlCheckMyCoupon = ViewFinder.findRequiredViewAsType(source, R.id.rl_check_my_coupon, "field 'mRlCheckMyCoupon'", RelativeLayout.class);
        target.mTvMcdonaldCoupons = ViewFinder.findRequiredViewAsType(source, R.id.tv_mcdonald_coupons, "field 'mTvMcdonaldCoupons'", TextView.class);
        target.mGvMcdonaldContent = ViewFinder.findRequiredViewAsType(source, R.id.gv_mcdonald_content, "field 'mGvMcdonaldContent'", GridView.class);
        target.mBtnMcdonaldQrCode = ViewFinder.findRequiredViewAsType(source, R.id.btn_mcdonald_qr_code, "field 'mBtnMcdonaldQrCode'", Button.class);
        target.mSvMcdonaldDescription = ViewFinder.findRequiredViewAsType(source, R.id.sv_mcdonald_description, "field 'mSvMcdonaldDescription'", ScrollView.class);
        target.mIvMcdonaldDspAd = ViewFinder.findRequiredViewAsType(source, R.id.iv_mcdonald_description_ad, "field 'mIvMcdonaldDspAd'", ImageView.class);
        target.mIvMcdonaldDsp = ViewFinder.findRequiredViewAsType(source, R.id.iv_mcdonald_dsp, "field 'mIvMcdonaldDsp'", ImageView.class);
        target.mIvMcdonaldCallCenter = ViewFinder.findRequiredViewAsType(source, R.id.iv_mcdonald_call_center, "field 'mIvMcdonaldCallCenter'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        McDonaldMainActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the fields drops the activity's references to its views, so views from a
        // torn-down layout are no longer reached through it.
        target.mLlMcdonaldActivity = null;
        target.mTvMcdonaldActivity = null;
        target.mViewMcdonaldActivity = null;
        target.mLlMcdonaldDescription = null;
        target.mTvMcdonaldDescription = null;
        target.mViewMcdonaldDescription = null;
        target.mIvMcdonaldMainAd = null;
        target.mRlMcdonaldActivityArea = null;
        target.mRlCheckMyCoupon = null;
        target.mTvMcdonaldCoupons = null;
        target.mGvMcdonaldContent = null;
        target.mBtnMcdonaldQrCode = null;
        target.mSvMcdonaldDescription = null;
        target.mIvMcdonaldDspAd = null;
        target.mIvMcdonaldDsp = null;
        target.mIvMcdonaldCallCenter = null;

        // target is cleared last, which marks the binding as used for the check above.
        this.target = null;
    }
}
