/*
 * Binds RedPackHistoryActivity's tab radio group (tab_rg) into mTabGroup when constructed on the
 * UI thread, and nulls it on unbind. The stored activity is cleared before the field, so a second
 * unbind call throws IllegalStateException instead of clearing again.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class RedPackHistoryActivity_ViewBinding implements Unbinder {
    public RedPackHistoryActivity activity;

    @UiThread
    public RedPackHistoryActivity_ViewBinding(RedPackHistoryActivity activity, View view) {
        this.activity = activity;
        activity.mTabGroup = ViewFinder.findRequiredViewAsType(view, R.id.tab_rg, "field 'mTabGroup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPackHistoryActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.mTabGroup = null;
    }
}
