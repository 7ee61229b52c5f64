/*
 * Footer floor whose view is inflated from home_item_bottom against the parent without attaching
 * it, and which keeps full span.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import unnamed.LayoutIds2;

public class BlueFooterVH extends BaseHomeVH {

    public BlueFooterVH(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds2.home_item_bottom, parent, false));
    }

    @Override
    public boolean isFullSpan() {
        return true;
    }
}
