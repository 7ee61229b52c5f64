/*
 * Click handler that forwards each click on its view to the pickup-code detail activity's
 * back-press handling.
 */
package unnamed

import android.view.View
import asia.bluepay.wallet.pickupcode.ui.activity.PickupCodeDetailActivity

/**
 * 点击时执行后退操作
 */
class BackButtonListener(val activity: PickupCodeDetailActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.onBackPressed()
    }

}
