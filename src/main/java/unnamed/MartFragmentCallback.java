/*
 * Holds a HomeMartFragment for the home adapter callback; this class overrides no callback
 * methods.
 */
package unnamed;

import asia.bluepay.wallet.home.ui.adapter.HomeMainRVAdapter;
import asia.bluepay.wallet.home.ui.fragment.HomeMartFragment;

public class MartFragmentCallback implements HomeMainRVAdapter.HomeMainCallback {



    public final HomeMartFragment fragment;

    public MartFragmentCallback(HomeMartFragment fragment) {
        this.fragment = fragment;
    }
}
