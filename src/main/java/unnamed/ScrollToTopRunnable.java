/*
 * Smoothly scrolls the given fragment's list view back to position 0 each time it runs.
 */
package unnamed;

import asia.bluepay.wallet.info.InfoMainFragment;

public class ScrollToTopRunnable implements Runnable {

    public final InfoMainFragment fragment;

    public ScrollToTopRunnable(InfoMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.listView.smoothScrollToPosition(0);
    }
}
