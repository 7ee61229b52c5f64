package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardVirtualFragment;

/**
 * The tip line of the virtual card page opens the page that presents the card.
 */
public class VirtualCardTipsClickListener implements View.OnClickListener {
    public final BankCardVirtualFragment fragment;

    public VirtualCardTipsClickListener(BankCardVirtualFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() != null) {
            WalletUtils.openBlueCardPage(fragment.getActivity());
        }
    }
}
