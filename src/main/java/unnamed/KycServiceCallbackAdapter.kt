/*
 * Forwards errors to the KYC callback's onKycFailure; when the callback is null, errors are
 * ignored.
 */
package unnamed

import asia.bluepay.wallet.service.kyc.IKycService

class KycServiceCallbackAdapter(private val callback: IKycService.KycCallback?) :
    ErrorConsumer.ErrorCallback {
    override fun onError(ret: String, msg: String) {
        callback?.onKycFailure(ret, msg)
    }
}
