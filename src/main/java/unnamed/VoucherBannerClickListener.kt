/*
 * Each time a banner item is exposed, logs a top-banner view event with that banner's id and its
 * position.
 */
package unnamed

import asia.bluepay.wallet.base.widget.BlueBannerView
import asia.bluepay.wallet.voucher.ui.activity.VoucherBuyActivity

class VoucherBannerClickListener(
    private val activity: VoucherBuyActivity
) : BlueBannerView.ItemExposureListener {

    override fun onItemExposed(url: String?, index: Int) {
        var list = activity.bannerListData
        // Skips indexes that are out of range; for example, index 3 with three banners logs
        // nothing.
        if (list != null && list.size > index) {
            Analytics.getStatisticsService().logPageEvent(
                "event_view_voucher_topbanner",
                list[index].id,
                index.toString()
            )
        }
    }
}
