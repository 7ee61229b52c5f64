/*
 * On a load error, sets refreshing to true and passes a null pickup-code list to the presenter.
 */
package unnamed

class ErrorLoadHandler(private val presenter: PickupCodeListPresenter) : ErrorConsumer.ErrorCallback {
    override fun onError(ret: String, msg: String) {
        presenter.setRefreshing(true)
        presenter.addPickupCodes(null, true)
    }
}
