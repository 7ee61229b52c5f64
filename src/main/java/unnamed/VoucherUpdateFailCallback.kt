/*
 * Forwards only the error message to the presenter callback, dropping the code.
 */
package unnamed

class VoucherUpdateFailCallback(val presenter: VoucherPresenter2) : ErrorConsumer.ErrorCallback {
    override fun onError(code: String, msg: String) {
        presenter.callback.updateVoucherFail(msg)
    }
}
