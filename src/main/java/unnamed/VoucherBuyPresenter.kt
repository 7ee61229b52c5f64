package unnamed

/**
 * Presenter for the voucher purchase list. Refresh reloads its data.
 */
interface VoucherBuyPresenter : DataCallback<VoucherBuyListView> {
    fun refresh()
}
