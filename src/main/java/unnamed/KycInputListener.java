/*
 * Action sheet handler whose mode picks the country value passed to KYCMainActivity.switchCountry:
 * mode 0 passes 1 and mode 1 passes 2.
 */
package unnamed;

import asia.bluepay.wallet.kyc.activity.KYCMainActivity;

public final class KycInputListener implements ActionSheetDialog.OnItemClickListener {
    public final int mode;
    public final Object target;

    public KycInputListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onItemClick(int position, CharSequence item) {
        // The tapped position and item are ignored. The target must be a KYCMainActivity, and any
        // mode other than 0 or 1 throws NullPointerException.
        switch (this.mode) {
            case 0:
                KYCMainActivity.switchCountry((KYCMainActivity) this.target, 1);
                return;
            case 1:
                KYCMainActivity.switchCountry((KYCMainActivity) this.target, 2);
                return;
            default:
                throw null;
        }
    }
}
