/*
 * Handles a tap on a voucher-buy banner: it logs the tap with the banner's id and index, then
 * routes to the banner's url when one is present.
 */
package unnamed

import android.text.TextUtils
import asia.bluepay.wallet.base.widget.BlueBannerView
import asia.bluepay.wallet.voucher.ui.activity.VoucherBuyActivity

class VoucherBuyBannerClickListener(private val activity: VoucherBuyActivity) : BlueBannerView.ItemClickListener {
    override fun onItemClick(id: String?, index: Int) {
        activity.bannerListData?.let { bannerList ->
            if (bannerList.size > index) {
                Analytics.getService().logEventWithArgs(activity.getAFPageName(),
                    "event_click_voucher_topbanner",
                    bannerList[index].id,
                    index.toString() + "")
                if (!TextUtils.isEmpty(bannerList[index].url)) PageRouter.route(activity,
                    bannerList[index].url)
            }
        }
    }
}
