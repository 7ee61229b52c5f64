/*
 * Shows an ad banner above a two-tab pager: tab 0 holds VoucherGetFragment (the event list) and
 * tab 1 holds VoucherBuyFragment (the buy list). initView injects the route extras, configures the
 * refresh layout, builds both fragments and the adapter, then asks the presenter for banners. The
 * presenter answers through updateBanner, which either sizes and fills the banner or collapses it.
 * fragments and pageTitles are shared by index with VoucherPagerAdapter, so both have to be filled
 * before the adapter is attached.
 */
package asia.bluepay.wallet.voucher.ui.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter

import asia.bluepay.wallet.baseactivity.mvp.BaseBindingMvpActivity
import asia.bluepay.wallet.common.function.advert.bean.AdEntity
import asia.bluepay.wallet.voucher.databinding.VoucherMainLayoutBinding
import asia.bluepay.wallet.voucher.ui.fragment.BaseVoucherListFragment
import asia.bluepay.wallet.voucher.ui.fragment.VoucherBuyFragment
import asia.bluepay.wallet.voucher.ui.fragment.VoucherGetFragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import unnamed.Analytics
import unnamed.AppHelper
import unnamed.BannerPresenter
import unnamed.BannerView
import unnamed.BlueLog
import unnamed.DataCallback
import unnamed.DensityUtils
import unnamed.ResourceIds3
import unnamed.VoucherBannerClickListener
import unnamed.VoucherBuyBannerClickListener
import unnamed.VoucherPresenterView
import unnamed.VoucherTabClickListener
import unnamed.OnRefreshListener

/**
 * 活动和购买优惠券的入口
 */
@Route(path = "/voucher/buy")
class VoucherBuyActivity : BaseBindingMvpActivity<VoucherMainLayoutBinding, BannerView, BannerPresenter>(), BannerView {

    //启动事件对应的Tab，0表示活动，1表示购买
    @JvmField
    @Autowired(name = "tab")
    var mTab = 0

    //标识从哪一个页面进入
    @JvmField
    @Autowired
    var fromType: String? = null

    /**
     * pageType and extraParam, like fromType, are passed on to VoucherBuyFragment through its
     * argument bundle.
     */
    @JvmField
    @Autowired
    var pageType: String? = null

    @JvmField
    @Autowired
    var extraParam: String? = null

    /**
     * There are two fixed slots, and each slot index equals the pager position and the value of
     * mTab.
     */
    private val fragments = arrayOfNulls<BaseVoucherListFragment<*, *>>(2)
    private val pageTitles = arrayOfNulls<String>(2)

    /**
     * Holds the banner height in pixels, where 0 means not yet computed. It is computed once, so a
     * later change in screen width keeps the old height.
     */
    private var bannerHeight = 0
    /**
     * Holds the last non-empty banner list. An empty update does not clear it.
     */
    var bannerListData: List<AdEntity>? = null

    /**
     * Assigned in initView, so reading it before then throws.
     */
    private lateinit var pagerAdapter: VoucherPagerAdapter

    /**
     * Ends both the refresh and the load-more animation, reporting success for each.
     */
    fun askToStopRefresh() {
        binding.refreshLayout.finishRefresh(true)
        binding.refreshLayout.finishLoadMore(true)
    }

    override fun createPresenter(): BannerPresenter {
        return BannerPresenter()
    }

    override fun createViewBinding(inflater: LayoutInflater): VoucherMainLayoutBinding {
        return VoucherMainLayoutBinding.inflate(inflater)
    }

    override fun getAFPageName(): String {
        return TAG
    }

    override fun initView() {
        // This has to run before the fragments are built, because it fills fromType, pageType and
        // extraParam for the buy fragment's bundle and mTab for the starting page.
        ARouter.getInstance().inject(this)
        setActionBarTitleRes(ResourceIds3.voucher_getcenter_title)
        binding.run {
            //刷新控件
            refreshLayout.mEnableRefresh = false
            refreshLayout.mEnableOverScrollDrag = false
            refreshLayout.mEnableRefresh = false
            refreshLayout.setEnableLoadMore(false)
            // Reloads only the visible tab's list, then requests the banner again with the same
            // argument as the first load. This casts presenter!! to VoucherPresenterView, which
            // throws if the presenter is null or is not that type.
            refreshLayout.layoutRefreshListener = OnRefreshListener {
                val cpIndex = vpView.currentItem
                if (fragments[cpIndex] != null) {
                    val fragment = fragments[cpIndex]
                    fragment?.requestVoucherList(true)
                }
                //调用接口刷新banner
                with(presenter!! as VoucherPresenterView){showMessage("61")}
            }
            // The header and footer do not drag the content along while pulling.
            refreshLayout.mEnableHeaderTranslationContent = false
            refreshLayout.mEnableFooterTranslationContent = false
        }
        // VoucherGetFragment gets no arguments. The buy fragment's three string arguments are null
        // when the matching extras were absent.
        fragments[0] = VoucherGetFragment()
        fragments[1] = VoucherBuyFragment().apply {
            val bundle = Bundle()
            bundle.putString("param_from_type", fromType)
            bundle.putString("param_page_type", pageType)
            bundle.putString("extra_param", extraParam)
            arguments = bundle
        }
        pageTitles[0] = getString(ResourceIds3.voucher_getcenter_tab_event)
        pageTitles[1] = getString(ResourceIds3.voucher_getcenter_tab_buy)
        // The adapter reads fragments and pageTitles at call time, so both are filled first.
        pagerAdapter = VoucherPagerAdapter(supportFragmentManager)
        binding.run {
            vpView.adapter = pagerAdapter
            // With a limit of 2 and only two pages, neither page is destroyed when switching tabs.
            vpView.offscreenPageLimit = fragments.size
            // ViewPager clamps the item to the valid range, so "tab" = 5 opens page 1. The page
            // view is tracked with mTab + 1, so tab 0 is reported as "1".
            vpView.currentItem = mTab
            //绑定由VP管理的TabView
            tabView.setViewPager(vpView)
            //Tab点击事件埋点打底
            tabView.setTabClickListener(VoucherTabClickListener(this@VoucherBuyActivity))
            //埋点统计
            Analytics.getInstance()
                .trackPage(getAFPageName(), AppHelper.nullToEmpty(mTab + 1), AppHelper.nullToEmpty(fromType))
            // The banner starts collapsed at zero height with zero margins. The cast requires a
            // LinearLayout parent.
            val layoutParams = bannerView.layoutParams as LinearLayout.LayoutParams
            //初始化-隐藏
            layoutParams.height = 0
            layoutParams.setMargins(0, 0, 0, 0)
            bannerView.layoutParams = layoutParams
            //事件回调
            bannerView.setOnItemExposureListener(VoucherBannerClickListener(this@VoucherBuyActivity))
            bannerView.setOnItemClickListener(VoucherBuyBannerClickListener(this@VoucherBuyActivity))
            //请求广告
            with(presenter!! as VoucherPresenterView){showMessage("61")}
        }
    }

    /**
     * Autoplay is stopped and restarted only while the banner view is VISIBLE.
     */
    override fun onPause() {
        super.onPause()
        if(binding.bannerView.visibility == View.VISIBLE){
            binding.bannerView.stopAutoPlay()
        }
    }

    override fun onResume() {
        super.onResume()
        if(binding.bannerView.visibility == View.VISIBLE) {
            binding.bannerView.startAutoPlay()
        }
    }

    /**
     * For a non-empty list, this stores it, sizes the banner, loads each picUrl and starts
     * autoplay. For a null or empty list, it only collapses the banner, and it neither stops
     * autoplay nor clears bannerListData. Any exception is logged, which can leave the banner half
     * updated.
     */
    override fun updateBanner(banners: List<AdEntity>?) {
        try {
            if (!banners.isNullOrEmpty()) {
                bannerListData = banners
                //显示广告
                val layoutParams = binding.bannerView.layoutParams as LinearLayout.LayoutParams
                if(bannerHeight==0) {//宽度固定16dp
                    // The 16dp side margins total 32dp. For example, at a width of 1080px and
                    // density 3, (1080 - 96) * 110 / 343 truncates to 315px.
                    bannerHeight = (resources.displayMetrics.widthPixels - DensityUtils.dpToPx(this, 32f)) * 110 / 343
                }
                layoutParams.height = bannerHeight
                layoutParams.setMargins(
                    DensityUtils.dpToPx(this, 16f),
                    DensityUtils.dpToPx(this, 16f),
                    DensityUtils.dpToPx(this, 16f),
                    DensityUtils.dpToPx(this, 16f)
                )
                binding.bannerView.layoutParams = layoutParams
                // Image order follows banner order, so image index i matches bannerListData[i].
                val images = mutableListOf<String>()
                for (banner in banners) {
                    images.add(banner.picUrl)
                }
                binding.bannerView.setData(images)
                binding.bannerView.startAutoPlay()
            } else {
                //隐藏广告
                val layoutParams = binding.bannerView.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = 0
                layoutParams.setMargins(0, 0, 0, 0)
                binding.bannerView.layoutParams = layoutParams
            }
        } catch (e: Exception) {
            BlueLog.error(e.message)
        }
    }

    inner class VoucherPagerAdapter(fm: FragmentManager?) :
        FragmentStatePagerAdapter(fm!!) {
        /**
         * Counts the non-null slots. initView fills both slots, so this returns 2. If a slot were
         * null, getItem's !! would throw.
         */
        override fun getCount(): Int {
            var count = 0
            for (f in fragments) {
                if (f != null) ++count
            }
            return count
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]!!
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return pageTitles[position] ?: ""
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged rebuild every page.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        /**
         * Leaving restoreState empty and returning null from saveState turns off
         * FragmentStatePagerAdapter's saving of fragment state.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
        override fun saveState(): Parcelable? {
            return null
        }
    }

    companion object {
        /**
         * getAFPageName returns TAG, so this mutable value is the page name used for analytics.
         */
        @JvmStatic
        var TAG = "page_coupon_home"
    }

}
