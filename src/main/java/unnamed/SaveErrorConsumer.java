package unnamed;

import asia.bluepay.wallet.kyc.activity.KYCSignActivity;

/**
 * A failed signature save closes the loading dialog and leaves the pad as drawn.
 */
public class SaveErrorConsumer implements ThrowingConsumer<Throwable> {
    public final KYCSignActivity activity;

    public SaveErrorConsumer(KYCSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable e) {
        activity.hideLoading();
        AppLog.error("save sign image error");
    }
}
