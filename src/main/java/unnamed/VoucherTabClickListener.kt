package unnamed

import asia.bluepay.wallet.base.widget.PagerSlidingTabStrip
import asia.bluepay.wallet.voucher.ui.activity.VoucherBuyActivity

/**
 * Logs a tap on a tab of the voucher center, with the tab's 1-based number as the tracked page
 * start does.
 */
class VoucherTabClickListener(private val activity: VoucherBuyActivity) : PagerSlidingTabStrip.TabClickListener {
    override fun onTabClick(position: Int) {
        Analytics.getInstance().trackEvent(activity.getAFPageName(), "event_click_voucher_tab", (position + 1).toString())
    }
}
