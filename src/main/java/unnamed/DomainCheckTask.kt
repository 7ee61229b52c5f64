package unnamed

import android.app.Application

/**
 *  把检测结果转发给回调
 */
class DomainCheckTask(private var context: Application, private var domainList: MutableList<DomainItem>, private val deviceId: String, private var domainCheckListener: KycResultCallback?) : DiagnosisListener {
    private var requestTask: NetDiagnosisTask? = null
    /**
     * Forwards diagnosis results to the listener. Nothing is forwarded while it is null.
     */
    override fun onSuccess(result: String) {
        domainCheckListener?.onFailure(result)
    }

    override fun onFailure(result: String) {
        domainCheckListener?.onSuccess(result)
    }
}
