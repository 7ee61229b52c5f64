package unnamed

import android.app.Dialog

interface BaseView {
    /**
     * Both transformers leave the stream's element type unchanged.
     */
    fun <T> bindToLifecycle(): UpstreamTransformer<T, T>
    fun <T> bindToDestroyEvent(): UpstreamTransformer<T, T>
    fun showLoading()
    fun showToast(msgToast: String)
    fun hideLoading()
    val loadingDialog: Dialog?
}
