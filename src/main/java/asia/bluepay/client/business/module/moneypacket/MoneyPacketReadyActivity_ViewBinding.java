/*
 * Looks up seven views of MoneyPacketReadyActivity under a root view, writes them into the
 * activity's public fields, and clears those fields again on unbind. Build it on the UI thread
 * after the layout is inflated. unbind can run only once: it nulls its stored activity first, so a
 * second call finds null and throws.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class MoneyPacketReadyActivity_ViewBinding implements Unbinder {
    public MoneyPacketReadyActivity activity;

    @UiThread
    public MoneyPacketReadyActivity_ViewBinding(MoneyPacketReadyActivity activity, View view) {
        this.activity = activity;

        // Each lookup passes the root, the view id, a description naming the target field and the
        // expected class, so a missing or wrongly typed view fails at bind time rather than on
        // first use.
        activity.rl_money_ready_top = ViewFinder.findRequiredViewAsType(view, R.id.rl_money_ready_top, "field 'rl_money_ready_top'", RelativeLayout.class);
        activity.rl_money_ready_down = ViewFinder.findRequiredViewAsType(view, R.id.rl_money_ready_down, "field 'rl_money_ready_down'", RelativeLayout.class);
        activity.btn_money_ready_bluepay_friend = ViewFinder.findRequiredViewAsType(view, R.id.btn_money_ready_bluepay_friend, "field 'btn_money_ready_bluepay_friend'", Button.class);
        // The id here (btn_money_ready_bluepay_to_line) and the field name
        // (btn_money_ready_bluepay_line) differ, so renaming one does not rename the other.
        activity.btn_money_ready_bluepay_line = ViewFinder.findRequiredViewAsType(view, R.id.btn_money_ready_bluepay_to_line, "field 'btn_money_ready_bluepay_line'", Button.class);
        activity.tv_money_ready_share_friend = ViewFinder.findRequiredViewAsType(view, R.id.tv_money_ready_share_friend, "field 'tv_money_ready_share_friend'", TextView.class);
        activity.tv_money_ready_title = ViewFinder.findRequiredViewAsType(view, R.id.tv_money_ready_title, "field 'tv_money_ready_title'", TextView.class);
        activity.iv_money_packet_close = ViewFinder.findRequiredViewAsType(view, R.id.iv_money_packet_close, "field 'iv_money_packet_close'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyPacketReadyActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored activity is cleared before its fields so that a repeated unbind hits the
        // check above and throws instead of clearing twice.
        this.activity = null;

        activity.rl_money_ready_top = null;
        activity.rl_money_ready_down = null;
        activity.btn_money_ready_bluepay_friend = null;
        activity.btn_money_ready_bluepay_line = null;
        activity.tv_money_ready_share_friend = null;
        activity.tv_money_ready_title = null;
        activity.iv_money_packet_close = null;
    }
}
