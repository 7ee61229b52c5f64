/*
 * Links the layout's views to AAMainActivity's @BindView fields and clears them again. The
 * constructor looks up each id under source and stores the view, typed by
 * ViewFinder.findViewAsType, into the matching field. unbind later sets the same seven fields to
 * null.
 */
package asia.bluepay.client.business.module.aapay;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;
import asia.bluepay.wallet.common.widget.ActionBarView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class AAMainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind, so it also serves as the marker that bindings are
     * still live.
     */
    public AAMainActivity target;

    @UiThread
    public AAMainActivity_ViewBinding(AAMainActivity target, View source) {
        this.target = target;

        target.mActionBarView = ViewFinder.findViewAsType(source, R.id.action_bar, "field 'mActionBarView'", ActionBarView.class);
        target.mKeyboardView = ViewFinder.findViewAsType(source, R.id.gv_keyborad, "field 'mKeyboardView'", GridView.class);
        target.mTvMoneyLabel = ViewFinder.findViewAsType(source, R.id.tv_money_label, "field 'mTvMoneyLabel'", TextView.class);
        target.mTvMoney = ViewFinder.findViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mBtnRequest = ViewFinder.findViewAsType(source, R.id.btn_request, "field 'mBtnRequest'", Button.class);
        target.mBtnPay = ViewFinder.findViewAsType(source, R.id.layout_pay, "field 'mBtnPay'", LinearLayout.class);
        target.mLayoutSplash = ViewFinder.findViewAsType(source, R.id.layout_splash, "field 'mLayoutSplash'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AAMainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the guard above already trips if unbind is
        // called again.
        this.target = null;

        target.mActionBarView = null;
        target.mKeyboardView = null;
        target.mTvMoneyLabel = null;
        target.mTvMoney = null;
        target.mBtnRequest = null;
        target.mBtnPay = null;
        target.mLayoutSplash = null;
    }
}
