/*
 * Implements the map fragment's ScrollParent hook by keeping the ScrollView passed in. The
 * activity argument is not stored.
 */
package unnamed;

import android.widget.ScrollView;

import asia.bluepay.client.business.module.skootar.SkootarOrderDetailActivity;
import asia.bluepay.client.business.module.skootar.view.CustomSupportMapFragment;

public class ScrollViewMapListener implements CustomSupportMapFragment.ScrollParent {
    public final ScrollView scrollView;
    
    public ScrollViewMapListener(SkootarOrderDetailActivity skootarOrderDetailActivity, ScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
