/*
 * Guide-layout dismiss listener that only holds a home mart fragment and its user guide info; the
 * class declares no methods of its own.
 */
package unnamed;

import asia.bluepay.wallet.base.guide.GuideLightLayout;
import asia.bluepay.wallet.home.bean.UserGuideInfo;
import asia.bluepay.wallet.home.ui.fragment.HomeMartFragment;

public class HomeMartGuideListener implements GuideLightLayout.DismissListener {

    public final HomeMartFragment fragment;
    public final UserGuideInfo info;

    public HomeMartGuideListener(HomeMartFragment fragment, UserGuideInfo info) {
        this.fragment = fragment;
        this.info = info;
    }
}
