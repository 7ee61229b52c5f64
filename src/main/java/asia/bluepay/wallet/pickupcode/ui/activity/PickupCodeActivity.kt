/*
 * Shows the user's pickup codes as tabbed pages and can load the user's QR data. onCreate builds
 * the action bar (back, debounced title clicks, a right-side QR icon) and then connects the
 * fragment adapter to the ViewPager and the tab strip. Activity results are passed on to every
 * fragment the adapter holds. loadPickupCodes shows loading and fetches on the computation
 * scheduler, then delivers the mapped result or the error on the main thread.
 */
package asia.bluepay.wallet.pickupcode.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import asia.bluepay.wallet.base.widget.PagerSlidingTabStrip
import asia.bluepay.wallet.baseactivity.BaseWalletActivity
import asia.bluepay.wallet.pickupcode.adapter.PickupCodeFragmentAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import unnamed.QrCodeDialog
import unnamed.Schedulers
import unnamed.ResDrawable
import unnamed.ResId
import unnamed.ResLayout
import unnamed.StringResIds2
import unnamed.PickupCodeApi2
import unnamed.PickupCodeSubmitListener
import unnamed.PickupCodeBackClickListener
import unnamed.ClickDebouncer
import unnamed.ErrorConsumer
import unnamed.MainThreadScheduler
import unnamed.QrErrorListener
import unnamed.QrLoadFinishAction
import unnamed.QrResultConsumer

/**
 * 取现码页
 */
@Route(path = "/pickupcode/list")
class PickupCodeActivity : BaseWalletActivity() {

    private var tabStrip: PagerSlidingTabStrip? = null

    private var viewPager: ViewPager? = null

    private var adapter: PickupCodeFragmentAdapter? = null

    private var loadingDialog: QrCodeDialog? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Fragments do not receive these results on their own here, so each is forwarded; null
        // entries are skipped, and nothing happens before onCreate sets the adapter.
        adapter?.fragments?.forEach {
            it?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any other setup so routed extras are in place.
        ARouter.getInstance().inject(this)
        setContentView(ResLayout.pickup_activity_pickup_code)
        actionBarView.setStyle(1)
        actionBarView.setBottomLineVisibility(View.GONE)

        actionBarView.setBackListener(PickupCodeBackClickListener(this))
        actionBarView.setTitle(getString(StringResIds2.string_pick_up_code))
        actionBarView.setTitleClickListener(ClickDebouncer())

        val imageView = ImageView(this)
        imageView.setImageResource(ResDrawable.pickup_my_qr_mark)
        val layoutParams2 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        actionBarView.addRightView(imageView, layoutParams2, PickupCodeSubmitListener(this))
        tabStrip = findViewById<PagerSlidingTabStrip>(ResId.psts_pickup_tab_view)
        viewPager = findViewById<ViewPager>(ResId.vp_pickup_code_display)
        // With this behavior only the visible page reaches RESUMED; the other pages stop at
        // STARTED.
        adapter = PickupCodeFragmentAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, applicationContext)
        // The !! throws if the layout lacks these ids.
        viewPager!!.adapter = adapter
        // The adapter is set first so the strip can read the pages for its tabs.
        tabStrip!!.setViewPager(viewPager)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
        // Dropping the reference keeps the dialog from outliving the activity.
        loadingDialog = null
    }

    override fun getAFPageName(): String = PAGE_NAME

    companion object {

        const val PAGE_NAME = "page_pickupcode_list"
        const val REQUEST_PICKUP_CODE_DETAIL = 99
        const val REQUEST_PICKUP_CODE_DETAIL_REFUND = "pickup_refund"

        /**
         * JvmStatic lets Java code call this as a static method.
         */
        @JvmStatic
        fun loadPickupCodes(activity: PickupCodeActivity) {
            activity.showLoading()
            // bindToLifecycle ties the stream to the activity, so it ends when the activity's
            // lifecycle ends.
            PickupCodeApi2.getPickupUserQr()
                    .compose(activity.bindToLifecycle())
                    .subscribeOn(Schedulers.computation())
                    .map(QrLoadFinishAction(activity))
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(QrResultConsumer(activity), ErrorConsumer(QrErrorListener(activity)))
        }
    }

}
