/*
 * Shows the user's vouchers as three tabbed pages, each a VoucherListFragment, with an optional
 * top banner above them. initView sets up the refresh layout and fills the fragments and tabTitles
 * arrays. It then hands the fragments to VoucherPagerAdapter, which reads them by tab index, and
 * asks BannerPresenter for banner data with "31". The presenter answers through updateBanner,
 * which expands the banner or collapses it to zero height. Pull-to-refresh and onNewIntent both
 * call refreshVoucherList, which reloads only the visible page and asks for banner data again.
 * handleGetCouponEnter stores the acquisition link that getEmptyJumpRouter later returns.
 */
package asia.bluepay.wallet.voucher.ui.activity

import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewbinding.ViewBinding

import asia.bluepay.wallet.baseactivity.mvp.BaseBindingMvpActivity
import asia.bluepay.wallet.common.function.advert.bean.AdEntity
import asia.bluepay.wallet.voucher.databinding.VoucherMainLayoutBinding
import asia.bluepay.wallet.voucher.ui.fragment.VoucherListFragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import java.util.ArrayList

import unnamed.Analytics
import unnamed.AppConfig
import unnamed.BannerPresenter
import unnamed.BannerView
import unnamed.BasePresenter
import unnamed.BlueLog
import unnamed.ColorResources
import unnamed.DensityUtils
import unnamed.OnRefreshListener
import unnamed.PageRouter
import unnamed.StringResources
import unnamed.VoucherPresenter

/**
activity that shows the user 's vouchers
Fragments displaying vouchers in different status are added as pages of this activity.
 */
@Route(path = "/voucher/main")
class VoucherMainActivity : BaseBindingMvpActivity<VoucherMainLayoutBinding, BannerView, BannerPresenter>(),
    BannerView {

    companion object {
        /**
         * Page name reported to analytics through getAFPageName, and used by the banner click and
         * tab click events.
         */
        var TAG = "page_voucher"

        /**
         * fromType values added by appendFromType: FROM_VOUCHER_MAIN for the action-bar button,
         * FROM_VOUCHER_EMPTY for getEmptyJumpRouter.
         */
        var FROM_VOUCHER_MAIN = "from_page_cardcenter"
        var FROM_VOUCHER_EMPTY = "from_page_cardcenter_icon"
    }

    private var pagerAdapter: VoucherPagerAdapter? = null
    /**
     * Banner height in pixels, worked out once in updateBanner; 0 means it has not been worked out
     * yet.
     */
    private var bannerHeight: Int = 0
    /**
     * Last non-empty banner list; the banner listeners read ids and URLs from it by position. An
     * empty update does not clear it.
     */
    private var bannerListData: List<AdEntity>? = null

    /**
     * jump link for entering the voucher acquisition page
     */
    var mEmptyJumpRouter: String? = null

    override fun getAFPageName(): String {
        return TAG
    }

    /**
     * Three fixed slots filled in initView; the index equals the tab position and vpView's current
     * item.
     */
    private val fragments = arrayOfNulls<VoucherListFragment>(3)
    private val tabTitles = arrayOfNulls<String>(3)

    override fun createViewBinding(inflater: LayoutInflater): VoucherMainLayoutBinding {
        return VoucherMainLayoutBinding.inflate(inflater)
    }

    override fun createPresenter(): BannerPresenter {
        return BannerPresenter()
    }

    /**
     * The separator depends on whether a query already exists: "a/b" gives "a/b?fromType=x", and
     * "a/b?c=1" gives "a/b?c=1&fromType=x". The value is not encoded, and an existing fromType is
     * not checked for.
     */
    fun appendFromType(url: String, fromType: String): String {
        return if (url.contains("?")) {
            String.format("%s&fromType=%s", url, fromType)
        } else {
            String.format("%s?fromType=%s", url, fromType)
        }
    }

    /**
     * Get the jump link when obtaining a voucher
     */
    fun getEmptyJumpRouter(): String? {
        // Null until handleGetCouponEnter has stored a link, or when it stored null.
        return mEmptyJumpRouter?.let { appendFromType(it, FROM_VOUCHER_EMPTY) }
    }

    override fun initView() {
        actionBarView.setTitle(getString(StringResources.voucher_main_title))
        (binding as VoucherMainLayoutBinding).refreshLayout.mEnableRefresh = false
        (binding as VoucherMainLayoutBinding).refreshLayout.mEnableOverScrollDrag = false
        (binding as VoucherMainLayoutBinding).refreshLayout.mEnableRefresh = false
        (binding as VoucherMainLayoutBinding).refreshLayout.setEnableLoadMore(false)
        // The banner starts hidden by zero height and zero margins, not by visibility, until
        // updateBanner has data.
        val params = (binding as VoucherMainLayoutBinding).bannerView.layoutParams as LinearLayout.LayoutParams
        params.height = 0
        params.setMargins(0, 0, 0, 0)
        (binding as VoucherMainLayoutBinding).bannerView.layoutParams = params
        (binding as VoucherMainLayoutBinding).bannerView.setOnItemExposureListener { _, position ->
            bannerListData?.let {
                // The size check skips positions that fall outside the stored list.
                if (it.size > position) {
                    Analytics.getStatisticsService().logPageEvent(
                        "event_view_voucher_topbanner",
                        it[position].id, "$position"
                    )
                }
            }
        }
        (binding as VoucherMainLayoutBinding).bannerView.setOnItemClickListener { _, position ->
            bannerListData?.let {
                if (it.size > position) {
                    Analytics.getStatisticsService().logEventWithArgs(
                        getAFPageName(), "event_click_voucher_topbanner",
                        it[position].id, "$position"
                    )
                    // Only a banner with a non-empty url navigates; the click is logged either
                    // way.
                    if (!TextUtils.isEmpty(it[position].url)) {
                        PageRouter.route(this, it[position].url)
                    }
                }
            }
        }

        // Each fragment gets its own string argument; this order must match tabTitles below.
        fragments[0] = VoucherListFragment.newInstance("7")
        fragments[1] = VoucherListFragment.newInstance("4")
        fragments[2] = VoucherListFragment.newInstance("3")

        tabTitles[0] = getString(StringResources.voucher_main_tab_using)
        tabTitles[1] = getString(StringResources.voucher_main_tab_out_of_data)
        tabTitles[2] = getString(StringResources.voucher_expired_right_text)

        // Created after the arrays are filled, because getCount counts the non-null slots.
        pagerAdapter = VoucherPagerAdapter(supportFragmentManager)

        (binding as VoucherMainLayoutBinding).vpView.adapter = pagerAdapter
        (binding as VoucherMainLayoutBinding).vpView.offscreenPageLimit = fragments.size
        (binding as VoucherMainLayoutBinding).tabView.setViewPager((binding as VoucherMainLayoutBinding).vpView)
        (binding as VoucherMainLayoutBinding).tabView.setTabClickListener {
            // Only a click on the second tab is logged.
            if (it == 1) {
                Analytics.getStatisticsService()
                    .logEventWithArgs(getAFPageName(), "event_click_voucher_expiresoon")
            }
        }
        (binding as VoucherMainLayoutBinding).refreshLayout.layoutRefreshListener = OnRefreshListener {
            // Reloads the visible page and the banner.
            refreshVoucherList()
        }

        (binding as VoucherMainLayoutBinding).refreshLayout.mEnableHeaderTranslationContent = false
        (binding as VoucherMainLayoutBinding).refreshLayout.mEnableFooterTranslationContent = false

        (presenter as BannerPresenter).showMessage("31")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // refreshVoucherList calls presenter, so it is skipped when there is no presenter.
        if (presenter != null) {
            refreshVoucherList()
        }
    }

    /**
     * Ends both the refresh and load-more animations and marks them successful.
     */
    fun askToStopRefresh() {
        (binding as VoucherMainLayoutBinding).refreshLayout.finishRefresh(true)
        (binding as VoucherMainLayoutBinding).refreshLayout.finishLoadMore(true)
    }

    /**
     * Handle voucher acquisition scenarios
     */
    fun handleGetCouponEnter(accountOpenBankType: Int, jumpUrl: String?) {
        // The button is visible only when AppConfig.currentAppType is 2 and accountOpenBankType is
        // 1.
        val show = if (AppConfig.currentAppType == 2
            && accountOpenBankType == 1
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Stored even when the button is hidden, so getEmptyJumpRouter can still return it.
        mEmptyJumpRouter = jumpUrl

        actionBarView.setRightButton(show, getString(StringResources.voucher_getcenter_title),
            ContextCompat.getColor(this@VoucherMainActivity, ColorResources.common_blue),
        object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The listener keeps the jumpUrl from this call. A non-null URL goes through
                // PageRouter tagged FROM_VOUCHER_MAIN; otherwise ARouter opens "/voucher/buy" with
                // the same fromType as an extra.
                if (jumpUrl != null) {
                    PageRouter.route(this@VoucherMainActivity, appendFromType(jumpUrl, FROM_VOUCHER_MAIN))
                } else {
                    ARouter.getInstance().build("/voucher/buy")
                        .withString("fromType", FROM_VOUCHER_MAIN).navigation()
                }
            }
        })
    }

    fun refreshVoucherList() {
        // Only the current page's fragment reloads; the !! throws if initView has not filled that
        // slot.
        fragments[(binding as VoucherMainLayoutBinding).vpView.getCurrentItem()]!!.requestVoucherList(true)
        (presenter as BannerPresenter).showMessage("31")
    }

    /**
     * The !! throws if no FragmentManager is passed in.
     */
    inner class VoucherPagerAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]!!
        }

        /**
         * 0 before initView fills the slots, 3 after.
         */
        override fun getCount(): Int = fragments.count { it != null }

        override fun getPageTitle(position: Int): CharSequence? {
            // An empty title is shown for a slot that is still null.
            return tabTitles[position] ?: ""
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes the ViewPager treat every page as changed and rebuild it when
            // notified.
            return POSITION_NONE
        }

        /**
         * Together with the empty restoreState, the adapter keeps no fragment state; pages always
         * come from the fragments array.
         */
        override fun saveState(): Parcelable? {
            return null
        }

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

        }
    }

    override fun onResume() {
        super.onResume()
        // Autoplay depends only on visibility; collapsing the banner changes its height, not its
        // visibility.
        if ((binding as VoucherMainLayoutBinding).bannerView.visibility == View.VISIBLE) {
            (binding as VoucherMainLayoutBinding).bannerView.startAutoPlay()
        }
        // Sends any queued analytics events each time the page resumes.
        Analytics.getStatisticsService().flush()
    }

    override fun onPause() {
        super.onPause()
        if ((binding as VoucherMainLayoutBinding).bannerView.visibility == View.VISIBLE) {
            (binding as VoucherMainLayoutBinding).bannerView.stopAutoPlay()
        }
    }

    override fun updateBanner(bannerList: List<AdEntity>?) {
        try {
            bannerList?.let {
                if (bannerList.isNotEmpty()) {
                    // Stored before the layout changes so the listeners index the same list the
                    // banner shows.
                    this.bannerListData = bannerList
                    val params = (binding as VoucherMainLayoutBinding).bannerView.layoutParams as LinearLayout.LayoutParams
                    if (bannerHeight == 0) {
                        val screenWidth = resources.displayMetrics.widthPixels
                        // Keeps a 343:110 ratio for the width minus the 16dp margins on each side.
                        // For example, a 1080px screen where dp2px(32) is 96 gives
                        // (1080-96)*110/343 = 315 after integer division.
                        bannerHeight = (screenWidth - DensityUtils.dp2px(this, 32f)) * 110 / 343
                    }
                    params.height = bannerHeight
                    params.setMargins(
                        DensityUtils.dp2px(this, 16f),
                        DensityUtils.dp2px(this, 16f),
                        DensityUtils.dp2px(this, 16f),
                        DensityUtils.dp2px(this, 16f)
                    )
                    (binding as VoucherMainLayoutBinding).bannerView.layoutParams = params
                    // The banner gets only picture URLs; ids and click URLs stay in
                    // bannerListData, matched by index.
                    val urlList = ArrayList<String>()
                    for (adEntity in bannerList) {
                        urlList.add(adEntity.picUrl)
                    }
                    (binding as VoucherMainLayoutBinding).bannerView.setData(urlList)
                    (binding as VoucherMainLayoutBinding).bannerView.startAutoPlay()
                    // Returning here skips the collapse code below.
                    return
                }
            }
            // A null or empty list collapses the banner but keeps the previous bannerListData.
            val params = (binding as VoucherMainLayoutBinding).bannerView.layoutParams as LinearLayout.LayoutParams
            params.height = 0
            params.setMargins(0, 0, 0, 0)
            (binding as VoucherMainLayoutBinding).bannerView.layoutParams = params
        } catch (e: Exception) {
            // Any failure, such as a layoutParams cast, is logged by message only, and the banner
            // layout stays as it was when the failure happened.
            BlueLog.error(e.message)
        }
    }
}
