/*
 * Passes each received value, cast to a list, to the presenter callback's updateVoucherList.
 */
package unnamed

class VoucherListAccepter<T>(val presenter: VoucherPresenter2) : ThrowingConsumer<T> {
    override fun accept(t: T) {
        presenter.callback.updateVoucherList(t as List<Nothing>)
    }
}
