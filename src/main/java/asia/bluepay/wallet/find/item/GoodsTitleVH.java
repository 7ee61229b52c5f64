/*
 * Shows a section title with a view-all control. Tapping view all posts a VmInfoHolder, built from
 * the bound vmInfo and vmName, on the default EventBus.
 */
package asia.bluepay.wallet.find.item;

import android.view.View;
import android.widget.TextView;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.find.bean.VmGoodsResp;

import org.greenrobot.eventbus.EventBus;

import unnamed.VmInfoHolder;
import unnamed.ViewIds4;

public class GoodsTitleVH extends BaseMultipleTypeVH implements View.OnClickListener {
    public TextView titleView;

    public GoodsTitleVH(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(ViewIds4.title);
        // Only the view_all child gets the listener, yet onClick still checks the ID before
        // acting.
        itemView.findViewById(ViewIds4.view_all).setOnClickListener(this);
    }

    @Override
    public void bind(Object item, boolean useDiff, int position) {
        GoodsTitleData data = (GoodsTitleData) item;
        this.item = data;
        this.position = position;
        titleView.setText(data.title);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds4.view_all) {
            GoodsTitleData data = (GoodsTitleData) item;
            EventBus.getDefault().post(new VmInfoHolder(data.vmInfo, data.vmName));
        }
    }

    /**
     * Carries the displayed title plus the machine info and name that only the view-all click
     * uses.
     */
    public static class GoodsTitleData {
        public String title;
        public VmGoodsResp.DataBean.VmInfoBean vmInfo;
        public String vmName;

        public GoodsTitleData(String title, VmGoodsResp.DataBean.VmInfoBean vmInfo, String vmName) {
            this.title = title;
            this.vmInfo = vmInfo;
            this.vmName = vmName;
        }
    }
}
