package unnamed;

import asia.bluepay.client.business.module.major.SFGroupActivityPresenter;

/**
 * Hands the voucher chosen in the group buy popup to its presenter (Major).
 */
public class VoucherSelectListener implements SFGroupActivityPresenter.Listener {

    public final SFGroupActivityPresenter presenter;

    public VoucherSelectListener(SFGroupActivityPresenter presenter) {
        this.presenter = presenter;
    }
}
