package unnamed

import android.app.Application

/**
 *  把检测结果转发给回调
 */
class DomainCheckTask(@JvmField var application: Application, @JvmField var domains: MutableList<DomainItem>, @JvmField val imei: String, @JvmField var callback: KycResultCallback?) : DiagnosisListener {
    @JvmField var task: NetDiagnosisTask? = null
    /**
     * Forwards diagnosis results to the listener: new output goes to its onFailure (the screen
     * appends it), the end of the run to its onSuccess. Nothing is forwarded while it is null.
     */
    override fun onSuccess(result: String) {
        callback?.onFailure(result)
    }

    override fun onFailure(result: String) {
        callback?.onSuccess(result)
    }
}
