/*
 * Passes the KYC status string from a fetched KYCInfoEntity on to a KycCallback.
 */
package unnamed;

import asia.bluepay.wallet.kyc.model.KYCInfoEntity;
import asia.bluepay.wallet.service.kyc.IKycService;

/**
 * Hands the fetched KYC status ("2" is verified) to the caller's callback.
 */
public class KycInfoConsumer implements ThrowingConsumer<KYCInfoEntity> {
    public final IKycService.KycCallback callback;

    public KycInfoConsumer(IKycService.KycCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(KYCInfoEntity info) {
        // Without a callback the result is dropped. A null entity reaches the callback as a null
        // status.
        if (callback != null) {
            callback.onKycSuccess(info == null ? null : info.getKycStatus());
        }
    }
}
