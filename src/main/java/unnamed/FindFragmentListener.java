/*
 * On the adapter's back callback, restores the fragment's multi-VM header, slides in its left
 * panel, and reports the VM list for selectedGroup.
 */
package unnamed;

import asia.bluepay.wallet.find.FindAdapter;
import asia.bluepay.wallet.find.FindFragment;

public class FindFragmentListener implements FindAdapter.OnBackClickListener {

    public final FindFragment fragment;

    public FindFragmentListener(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBack() {
        fragment.showMultiVmHeader();
        fragment.slideInLeftPanel();
        fragment.reportVmListShow(fragment.selectedGroup);
    }
}
