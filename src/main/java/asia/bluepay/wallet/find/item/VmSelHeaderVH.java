/*
 * Shows the header card for one selected machine from a HeaderData and handles its navigate and
 * back buttons. The address detail goes into a TrimTextView whose expand or collapse callback
 * lifts or restores the line limit of the building name and posts a VmInfoExpand event. bind
 * reapplies the expand flag stored in HeaderData. Tapping navigate tries to open map navigation at
 * the machine's coordinates. The back arrow is visible only when canGoBack is set, and tapping it
 * calls backListener.
 */
package asia.bluepay.wallet.find.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.find.FindAdapter;
import asia.bluepay.wallet.find.bean.VmListResp;
import asia.bluepay.wallet.find.widget.TrimTextView;

import org.greenrobot.eventbus.EventBus;

import unnamed.GeoUtils;
import unnamed.ResourceIds2;
import unnamed.VmInfoExpand;
import unnamed.ToastUtils;
import unnamed.ViewIds4;
import unnamed.NavigationClickEvent;

public class VmSelHeaderVH extends BaseMultipleTypeVH implements View.OnClickListener, TrimTextView.ExpandListener {

    public AppCompatTextView addressView;
    public TextView distanceView;
    public TextView actDesView;
    public TextView vmIdView;

    public ImageView backView;

    public TrimTextView moreView;

    /**
     * Set from outside after construction; while it is null a tap on the back arrow does nothing.
     */
    public FindAdapter.BackListener backListener;

    /**
     * The 2 is only a default: the constructor overwrites it with the limit configured on
     * addressView, and collapsing restores that limit.
     */
    public int maxLines = 2;

    public VmSelHeaderVH(View itemView) {
        super(itemView);

        addressView = itemView.findViewById(ViewIds4.title);
        distanceView = itemView.findViewById(ViewIds4.title1);
        actDesView = itemView.findViewById(ViewIds4.title2);
        vmIdView = itemView.findViewById(ViewIds4.vm_id);

        moreView = itemView.findViewById(ViewIds4.tv_more);

        View navigateLayout = itemView.findViewById(ViewIds4.navigation);
        navigateLayout.setOnClickListener(this);

        backView = itemView.findViewById(ViewIds4.iv_back);
        backView.setOnClickListener(this);

        // Registers this holder for onStateChanged, which runs when the detail text is expanded or
        // collapsed.
        moreView.setCallback(this);

        maxLines = TextViewCompat.getMaxLines(addressView);

    }

    @Override
    public void bind(Object itemData, boolean isSelected, int position) {
        HeaderData data = (HeaderData) itemData;
        this.item = data;
        this.position = position;

        // With a null vm nothing is bound, so the views keep whatever a previous row left in them.
        if (data.vm != null) {
            VmListResp.DataBean.VmListBean vm = data.vm;

            if (!TextUtils.isEmpty(vm.getAddressDetail())) {
                moreView.setText(vm.getAddressDetail());
                // Empty detail text clears the view so a recycled holder doesn't show another
                // machine's detail; setShowAll is applied only when there is text.
                moreView.setShowAll(data.expand);
            } else {
                moreView.setText("");
            }

            // Sets the building name's limit from the stored state: expanded shows every line,
            // collapsed falls back to the configured maxLines.
            if (data.expand) {
                addressView.setMaxLines(Integer.MAX_VALUE);
            } else {
                addressView.setMaxLines(maxLines);
            }

            addressView.setText(vm.getAddressBuilding());

            vmIdView.setText(String.format(getContext().getResources().getString(ResourceIds2.find_vm_id_desc), vm.getVmCode()));

            if (!TextUtils.isEmpty(vm.getDistance())) {
                distanceView.setVisibility(View.VISIBLE);
                distanceView.setText(String.format(getContext().getString(ResourceIds2.find_distance), vm.getDistance()));
            } else {
                distanceView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(vm.getActDes())) {
                actDesView.setVisibility(View.VISIBLE);
                actDesView.setText(vm.getActDes());
            } else {
                actDesView.setVisibility(View.GONE);
            }

            if (data.canGoBack) {
                backView.setVisibility(View.VISIBLE);
            } else {
                backView.setVisibility(View.GONE);
            }


        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds4.navigation) {
            HeaderData data = (HeaderData) item;

            if (data.vm == null) {
                return;
            }

            try {
                // lat and lng are strings. A null or non-numeric value throws while parsing and
                // the catch swallows it, so the tap does nothing. When openNavigation returns
                // false, a toast is shown and a NavigationClickEvent carrying the machine is
                // posted for other subscribers.
                boolean naviSuccess = GeoUtils.openNavigation(getContext(), Double.parseDouble(data.vm.getLat()), Double.parseDouble(data.vm.getLng()));
                if (!naviSuccess) {
                    ToastUtils.show(ResourceIds2.find_tab_mart_navigate_no_googlemap);
                    EventBus.getDefault().post(new NavigationClickEvent(data.vm));
                }
            } catch (Throwable ignore) {
            }

        } else if (v.getId() == ViewIds4.iv_back) {
            if (backListener != null) {
                backListener.onBack();
            }
        }
    }


    @Override
    public void onStateChanged(boolean expanded) {
        // The event carries this holder and the new state so subscribers can record it; the line
        // limit below follows the same rule bind applies from data.expand.
        EventBus.getDefault().post(new VmInfoExpand(this, expanded));
        if (expanded) {
            addressView.setMaxLines(Integer.MAX_VALUE);
        } else {
            addressView.setMaxLines(maxLines);
        }
    }

    public static class HeaderData {

        /**
         * Stays false when the two-argument constructor is used, which keeps the back arrow
         * hidden.
         */
        public boolean canGoBack = false;
        public VmListResp.DataBean.VmListBean vm;
        public boolean expand;

        public HeaderData(VmListResp.DataBean.VmListBean vm, boolean expand) {
            this.vm = vm;
            this.expand = expand;
        }

        public HeaderData(VmListResp.DataBean.VmListBean vm, boolean expand, boolean canGoBack) {
            this.vm = vm;
            this.expand = expand;
            this.canGoBack = canGoBack;
        }
    }
}
