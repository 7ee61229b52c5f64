/*
 * Each tap behaves exactly like pressing back on the pickup code screen.
 */
package unnamed

import android.view.View
import asia.bluepay.wallet.pickupcode.ui.activity.PickupCodeActivity

class PickupCodeBackClickListener(@JvmField val activity: PickupCodeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
