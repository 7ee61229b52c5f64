/*
 * Handles a tap on a pickup-code ad: it logs an analytics event with the ad's id, then opens the
 * ad's target according to its urlType.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import asia.bluepay.wallet.pickupcode.bean.PickupCodeAd
import asia.bluepay.wallet.pickupcode.ui.vh.PickupAdHolder

class PickupAdClickListener(private val holder: PickupAdHolder, private val ad: PickupCodeAd) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        Analytics.getService()
            .logEventWithArgs("page_pickupcode_list", "event_c_buycoupon", ad.itemEntity.id)
        // handle ad banner jump
        val urlType = ad.itemEntity.urlType
        val url = ad.itemEntity.skipUrl
        // Nothing opens when urlType or url is empty or urlType is "4". Types "5" and "6" go
        // through PageRouter, "7" opens the url with a view intent, and any other type does
        // nothing.
        if (!TextUtils.isEmpty(urlType) && urlType != "4" && !TextUtils.isEmpty(url)) {
            if (urlType == "5") {
                PageRouter.route(holder.context, url)
            } else if (urlType == "6") {
                PageRouter.route(holder.context, url)
            } else if (urlType == "7") {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // The activity is started from the application context rather than from an
                // activity, which requires the NEW_TASK flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppContextHolder.getAppContext().startActivity(intent)
            }
        }
    }
}
