package unnamed;

import asia.bluepay.wallet.kyc.activity.KYCMainActivity;

public final class KycInputListener implements ActionSheetDialog.OnItemClickListener {
    public final int mode;
    public final Object target;

    public KycInputListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onItemClick(int i, CharSequence charSequence) {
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
