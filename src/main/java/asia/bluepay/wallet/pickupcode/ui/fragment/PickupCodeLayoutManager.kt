/*
 * Vertical scrolling is allowed only while the given PickupCodeFragment's canScroll is true and
 * LinearLayoutManager also permits it.
 */
package asia.bluepay.wallet.pickupcode.ui.fragment

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class PickupCodeLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean, val fragment: PickupCodeFragment) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollVertically(): Boolean {
        return fragment.canScroll && super.canScrollVertically()
    }
}
