/*
 * Handles the reply to the KYC sign request: success shows an OK toast and closes KYCSignActivity,
 * and failure shows the server message as a toast, with null shown as empty text.
 */
package unnamed

import android.app.Dialog
import android.widget.Toast

import asia.bluepay.netlib.response.CommonResp
import asia.bluepay.wallet.kyc.activity.KYCSignActivity

internal class KycSignCallback(val kycSignActivity: KYCSignActivity, safeDialog: Dialog) : ApiCallback<CommonResp<*>>(safeDialog) {
    override fun onData(resp: CommonResp<*>) {
        ToastUtils.show(kycSignActivity.getString(R.string.ok), Toast.LENGTH_SHORT)
        kycSignActivity.finish()
    }

    override fun onFail(statusCode: String?, msg: String?) {
        ToastUtils.show(AppHelper.nullToEmpty(msg), Toast.LENGTH_SHORT)
    }

}
