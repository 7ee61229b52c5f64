/*
 * Registers the FindFragment as a FindScrollLayout scroll listener; the class only stores the
 * fragment and declares no methods.
 */
package unnamed;

import asia.bluepay.wallet.find.FindFragment;
import asia.bluepay.wallet.find.widget.FindScrollLayout;

public class FindScrollListener implements FindScrollLayout.ScrollListener{
    public final FindFragment fragment;

    public FindScrollListener(FindFragment fragment) {
        this.fragment = fragment;
    }

}
