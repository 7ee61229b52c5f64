/*
 * On a back click from FindAdapter, returns FindFragment to its multi-VM view: shows that header,
 * slides the left panel in, then reports the list shown for selectedGroup.
 */
package unnamed;

import asia.bluepay.wallet.find.FindAdapter;
import asia.bluepay.wallet.find.FindFragment;

public class FindRefreshListener implements FindAdapter.OnBackClickListener {
    public final FindFragment fragment;

    public FindRefreshListener(FindFragment findFragment) {
        this.fragment = findFragment;
    }

    @Override
    public void onBack() {
        this.fragment.showMultiVmHeader();
        this.fragment.slideInLeftPanel();
        FindFragment findFragment = this.fragment;
        findFragment.reportVmListShow( findFragment.selectedGroup);
    }
}
