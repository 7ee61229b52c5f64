/*
 * Renders one machine row in the find list from a ViewModelHolder, taking image, address, optional
 * distance, optional activity text and machine code from the first entry of its vmList. bind
 * stores the holder in the inherited item field. onViewAttached later reads it to log a view
 * event, and onClick reads it when the whole row is tapped to post a NearVmSelectEvent on the
 * default EventBus and log a click.
 */
package asia.bluepay.wallet.find.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.find.bean.VmListResp;

import org.greenrobot.eventbus.EventBus;

import unnamed.Analytics;
import unnamed.AppHelper;
import unnamed.NearVmSelectEvent;
import unnamed.ResourceIds2;
import unnamed.ViewIds4;
import unnamed.ViewModelHolder;

public class NoGoodsVmVH extends BaseMultipleTypeVH implements View.OnClickListener {

    public TextView addressView;
    public TextView distanceView;
    public TextView actDesView;
    public TextView vmIdView;
    public ImageView picView;

    /**
     * Entry shown by the last bind; it is replaced on every bind as the holder is recycled.
     */
    public VmListResp.DataBean.VmListBean vm;

    public NoGoodsVmVH(View itemView) {
        super(itemView);
        addressView = itemView.findViewById(ViewIds4.title);
        distanceView = itemView.findViewById(ViewIds4.title1);
        actDesView = itemView.findViewById(ViewIds4.title2);
        vmIdView = itemView.findViewById(ViewIds4.vm_id);
        picView = itemView.findViewById(ViewIds4.image);
    }

    @Override
    public void bind(Object itemData, boolean isSelected, int position) {

        ViewModelHolder model = (ViewModelHolder) itemData;

        this.item = model;
        this.position = position;
        // Precondition: vmList must be non-null with at least one entry, or this throws; only
        // index 0 is shown even when the list holds more.
        vm = model.vmList.get(0);

        AppHelper.loadImageWithTransforms(getContext(), picView, vm.getPic(), null, null);
        itemView.setOnClickListener(this);


        addressView.setText(vm.getAddress());

        // A null or empty distance hides the line with GONE so it takes no space. The else branch
        // must set VISIBLE again because a recycled holder may have hidden it for an earlier row.
        if (TextUtils.isEmpty(vm.getDistance())) {
            distanceView.setVisibility(View.GONE);
        } else {
            distanceView.setVisibility(View.VISIBLE);
            distanceView.setText(String.format(getContext().getString(ResourceIds2.find_distance), vm.getDistance()));
        }

        if (TextUtils.isEmpty(vm.getActDes())) {
            actDesView.setVisibility(View.GONE);
        } else {
            actDesView.setVisibility(View.VISIBLE);
            actDesView.setText(vm.getActDes());
        }

        vmIdView.setText(String.format(getContext().getResources().getString(ResourceIds2.find_vm_id_desc), vm.getVmCode()));

    }

    @Override
    public void onViewAttached() {
        // The event id comes from vmList.get(0), so nothing is logged when there is no item or the
        // list is empty.
        if (item != null && ((ViewModelHolder) item).vmList != null && ((ViewModelHolder) item).vmList.size() > 0) {
            Analytics.getInstance().onViewEvent("event_view_find_recommend",
                    new String[]{((ViewModelHolder) item).vmList.get(0).getVmId()});
        }
    }

    @Override
    public void onClick(View v) {
        if (v == itemView) {

            // This is posted before the guard below, so the selection event carries the whole
            // holder even when its list is empty.
            EventBus.getDefault().post(new NearVmSelectEvent((ViewModelHolder) item));

            if (item != null && ((ViewModelHolder) item).vmList != null && ((ViewModelHolder) item).vmList.size() > 0) {
                Analytics.getInstance().onClickEvent("page_find_entrance",
                        "event_click_find_recommend",
                        new String[]{((ViewModelHolder) item).vmList.get(0).getVmId()});
            }
        }

    }
}
