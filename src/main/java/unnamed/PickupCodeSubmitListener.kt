/*
 * Each tap asks the pickup code activity to load its codes; the clicked view is ignored.
 */
package unnamed

import android.view.View
import asia.bluepay.wallet.pickupcode.ui.activity.PickupCodeActivity

class PickupCodeSubmitListener(@JvmField val activity: PickupCodeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        PickupCodeActivity.loadPickupCodes(activity)
    }
}
