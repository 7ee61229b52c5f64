package unnamed

class VoucherUpdateFailCallback(val presenter: VoucherPresenter) : ErrorConsumer.ErrorCallback {
    override fun onError(code: String, msg: String) {
        // Only msg reaches the callback. The error code is dropped.
        presenter.getCallback().updateVoucherFail(msg)
    }
}
