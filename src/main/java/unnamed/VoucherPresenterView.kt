/*
 * BannerView DataCallback that also receives showMessage calls with a nullable type.
 */
package unnamed

interface VoucherPresenterView:DataCallback<BannerView> {
    fun showMessage(type: String?)
}
