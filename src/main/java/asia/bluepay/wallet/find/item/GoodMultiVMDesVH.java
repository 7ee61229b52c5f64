/*
 * Shows one vending machine from a VM list as a row: building name, address and machine code, plus
 * distance and activity text that are hidden when empty. A tap on the navigation icon tries to
 * open map navigation to the machine's coordinates. When that returns false, it falls back to a
 * toast and an EventBus NavigationClickEvent. A tap on the description block goes to the listener
 * field, which the owner must set after construction.
 */
package asia.bluepay.wallet.find.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.find.FindAdapter;
import asia.bluepay.wallet.find.bean.VmListResp;

import org.greenrobot.eventbus.EventBus;

import unnamed.GeoUtils;
import unnamed.ResourceIds2;
import unnamed.ToastUtils;
import unnamed.NavigationClickEvent;
import unnamed.ViewIds4;

public class GoodMultiVMDesVH extends BaseMultipleTypeVH implements View.OnClickListener {
    public TextView buildingNameView;
    public TextView addressDetailView;
    public TextView distanceView;
    public TextView actDesView;
    public TextView vmIdView;

    /**
     * Receives taps on the description block. It stays null until assigned from outside.
     */
    public FindAdapter.OnItemClickListener listener;

    public GoodMultiVMDesVH(View itemView) {
        super(itemView);
        buildingNameView = itemView.findViewById(ViewIds4.tv_vm_title_name);
        addressDetailView = itemView.findViewById(ViewIds4.tv_vm_title_location);
        distanceView = itemView.findViewById(ViewIds4.title1);
        actDesView = itemView.findViewById(ViewIds4.title2);
        vmIdView = itemView.findViewById(ViewIds4.vm_id);
        // The holder itself listens on both children, and onClick tells them apart by ID.
        itemView.findViewById(ViewIds4.navigation).setOnClickListener(this);
        itemView.findViewById(ViewIds4.ll_goods_multi_des).setOnClickListener(this);
    }

    @Override
    public void bind(Object item, boolean useDiff, int position) {
        this.item = (VmListResp.DataBean.VmListBean) item;
        this.position = position;

        buildingNameView.setText(((VmListResp.DataBean.VmListBean) item).getAddressBuilding());
        addressDetailView.setText(((VmListResp.DataBean.VmListBean) item).getAddressDetail());
        // The machine code is formatted into the find_vm_id_desc string resource.
        vmIdView.setText(String.format(getContext().getResources().getString(ResourceIds2.find_vm_id_desc), ((VmListResp.DataBean.VmListBean) item).getVmCode()));
        // TextUtils.isEmpty treats null and an empty string alike, so a missing distance hides the
        // view rather than formatting a null into the text.
        if (!TextUtils.isEmpty(((VmListResp.DataBean.VmListBean) item).getDistance())) {
            distanceView.setVisibility(View.VISIBLE);
            distanceView.setText(String.format(getContext().getString(ResourceIds2.find_distance), ((VmListResp.DataBean.VmListBean) item).getDistance()));
        } else {
            distanceView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(((VmListResp.DataBean.VmListBean) item).getActDes())) {
            actDesView.setVisibility(View.VISIBLE);
            actDesView.setText(((VmListResp.DataBean.VmListBean) item).getActDes());
        } else {
            actDesView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds4.navigation) {
            // Lat and lng arrive as strings and are parsed here. A null or non-numeric value
            // throws from Double.parseDouble before any navigation starts.
            boolean hasGoogleMapApp = GeoUtils.openNavigation(getContext(), Double.parseDouble(((VmListResp.DataBean.VmListBean) item).getLat()), Double.parseDouble(((VmListResp.DataBean.VmListBean) item).getLng()));
            // A false result from openNavigation leads to the toast and then posts the machine on
            // the default EventBus for any NavigationClickEvent subscriber.
            if (!hasGoogleMapApp) {
                ToastUtils.show(ResourceIds2.find_tab_mart_navigate_no_googlemap);
                EventBus.getDefault().post(new NavigationClickEvent((VmListResp.DataBean.VmListBean) item));
            }
        } else if (v.getId() == ViewIds4.ll_goods_multi_des) {
            // With no listener assigned, the tap is ignored.
            if (listener != null) {
                listener.onItemClick((VmListResp.DataBean.VmListBean) item);
            }
        }
    }
}
