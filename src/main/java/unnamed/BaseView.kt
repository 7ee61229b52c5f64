/*
 * Screen contract that lets presenters show or hide loading, show toasts, and bind Rx streams to
 * the screen's lifecycle.
 */
package unnamed

import android.app.Dialog

import io.reactivex.ObservableTransformer

interface BaseView {
    fun <T> bindToLifecycle(): ObservableTransformer<T, T>
    fun <T> bindToDestroyEvent(): ObservableTransformer<T, T>
    fun showLoading()
    fun showToast(msgToast: String)
    fun hideLoading()
    val loadingDialog: Dialog?
}
