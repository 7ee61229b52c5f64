/*
 * Presenter for VoucherBuyListView that can be asked to refresh.
 */
package unnamed

interface VoucherBuyListPresenter : DataCallback<VoucherBuyListView> {
    fun refresh()
}
