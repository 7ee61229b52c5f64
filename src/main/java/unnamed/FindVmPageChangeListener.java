/*
 * Logs an analytics event when the user switches between the first two tabs of the pager on the VM
 * detail activity, tagging each event with the current VM id.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import asia.bluepay.wallet.find.VMDetailActivity;

public class FindVmPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final VMDetailActivity activity;

    public FindVmPageChangeListener(VMDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPageSelected(int position) {
        // Only positions 0 and 1 are logged; any other page sends nothing. The activity's vmInfo
        // must already be set, because it is read on every selection.
        if (position == 0) {
            Analytics.getInstance().onEvent("page_find_vm", "event_click_find_tab_all",new String[]{activity.vmInfo.getVmId()});
        } else if (position == 1) {
            Analytics.getInstance().onEvent("page_find_vm", "event_click_find_tab_discounts",new String[]{activity.vmInfo.getVmId()});
        }
    }

}
