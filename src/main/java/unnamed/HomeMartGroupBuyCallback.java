/*
 * Holds a HomeMartFragment as an IGroupBuyService group-buy listener; it declares no handler
 * methods of its own.
 */
package unnamed;

import asia.bluepay.wallet.home.ui.fragment.HomeMartFragment;
import asia.bluepay.wallet.service.groupbuy.IGroupBuyService;

public final class HomeMartGroupBuyCallback implements IGroupBuyService.GroupBuyListener {
    private final HomeMartFragment fragment;

    public HomeMartGroupBuyCallback(HomeMartFragment fragment) {
        this.fragment = fragment;
    }
}
