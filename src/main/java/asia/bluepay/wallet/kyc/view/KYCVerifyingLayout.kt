/*
 * Handles the four buttons of a "verification in progress" panel. Close finishes the host
 * Activity, call center opens the dialer, the Facebook row opens a URL, and OK routes to
 * "/main/activity" through ARouter. All handlers share one onClick that dispatches on the view id.
 * Listeners are attached in onFinishInflate, so they work only when the view is inflated from XML
 * that contains all four ids.
 */
package asia.bluepay.wallet.kyc.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.AppHelper
import unnamed.IdRes2
import unnamed.StringResourceIds3

class KYCVerifyingLayout: LinearLayout, View.OnClickListener {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, set: AttributeSet) : super(context, set) {}

    override fun onClick(view: View) {
        val id = view.id
        if (id == IdRes2.verifyingCloseIv) {
            // When the context is not an Activity, for example a wrapped context, close does
            // nothing.
            if (context is Activity) {
                (context as Activity).finish()
            }
        } else if (id == IdRes2.verifyingCallCenterLayout) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            val i = Intent(Intent.ACTION_DIAL)
            i.data = Uri.parse("tel:" + context.getString(StringResourceIds3.kyc_call_center_num))
            AppHelper.startActivity(context, i)
        } else if (id == IdRes2.verifyingFacebook_layout) {
            val webIntent = Intent()
            webIntent.action = Intent.ACTION_VIEW
            webIntent.data = Uri.parse(context
                    .getString(StringResourceIds3.kyc_fb_url))
            AppHelper.startActivity(context, webIntent)
        } else if (id == IdRes2.verifyingOkBtn) {
            // Passes targetTab 0 as an int extra to the main activity route.
            ARouter.getInstance().build("/main/activity").withInt("targetTab", 0).navigation()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Every one of these ids must exist among the inflated children, or the setOnClickListener
        // call fails.
        findViewById<View>(IdRes2.verifyingCloseIv).setOnClickListener(this)
        findViewById<View>(IdRes2.verifyingCallCenterLayout).setOnClickListener(this)
        findViewById<View>(IdRes2.verifyingFacebook_layout).setOnClickListener(this)
        findViewById<View>(IdRes2.verifyingOkBtn).setOnClickListener(this)
    }
}
