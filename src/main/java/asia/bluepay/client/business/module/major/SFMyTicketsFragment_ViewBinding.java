/*
 * Fills each annotated view field of SFMyTicketsFragment from the inflated source view in the
 * constructor, and sets those fields back to null in unbind.
 */
package asia.bluepay.client.business.module.major;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import butterknife.Unbinder;

import com.zhy.autolayout.AutoRelativeLayout;

import unnamed.ViewFinder;

public class SFMyTicketsFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind sets it to null; a null value means the bindings are already
     * cleared.
     */
    public SFMyTicketsFragment target;

    @UiThread
    public SFMyTicketsFragment_ViewBinding(SFMyTicketsFragment target, View source) {
        this.target = target;


        // The quoted field description is passed to ViewFinder together with the expected view
        // type.
        target.mBsrlTicketMajorFragment = ViewFinder.findRequiredViewAsType(source, R.id.bsrl_ticket_major_fragment,
                "field 'mBsrlTicketMajorFragment'", BlueSmartRefreshLayout.class);


        target.lvMyTicket = ViewFinder.findRequiredViewAsType(source, R.id.lv_sf_listview, "field 'lvMyTicket'", RecyclerView.class);

        target.arlNoData = ViewFinder.findRequiredViewAsType(source, R.id.sf_no_data, "field 'arlNoData'", AutoRelativeLayout.class);
        target.ll_major_ticket_refresh = ViewFinder.findRequiredViewAsType(source, R.id.ll_major_ticket_refresh, "field 'll_major_ticket_refresh'", LinearLayout.class);

        // bottomTip is declared as a plain View, so no type argument is passed.
        target.bottomTip = ViewFinder.findRequiredView(source, R.id.sf_bottom_tip, "field 'bottomTip'");
    }

    @CallSuper
    @Override
    public void unbind() {
        SFMyTicketsFragment target = this.target;
        // A second call to unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind fails at the check above.
        this.target = null;

        target.mBsrlTicketMajorFragment = null;
        target.lvMyTicket = null;
        target.arlNoData = null;

        target.ll_major_ticket_refresh = null;
        target.bottomTip = null;


    }
}
