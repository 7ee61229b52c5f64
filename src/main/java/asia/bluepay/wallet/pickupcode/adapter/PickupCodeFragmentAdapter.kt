/*
 * Supplies the pickup-code pager with its two fragments and their tab titles. Both fragments are
 * built once with the adapter, so each position keeps its fragment.
 */
package asia.bluepay.wallet.pickupcode.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import asia.bluepay.wallet.R
import asia.bluepay.wallet.pickupcode.ui.fragment.PickupCodeFragment
import asia.bluepay.wallet.pickupcode.ui.fragment.PickupCodeInvalidFragment

/**
 * The two tabs of the pickup-code page: codes waiting to be collected, and those already used,
 * refunded or expired.
 */
class PickupCodeFragmentAdapter(fm: FragmentManager, behavior: Int, private val context: Context) : FragmentPagerAdapter(fm, behavior) {

    /**
     * Position 0 is the waiting list, position 1 the used, refunded or expired list; getPageTitle
     * assumes this order.
     */
    val fragments: Array<Fragment?> = arrayOf(PickupCodeFragment(), PickupCodeInvalidFragment())

    override fun getCount(): Int = fragments.size

    /**
     * The !! cannot fail, since the array is filled with two non-null fragments.
     */
    override fun getItem(position: Int): Fragment = fragments[position]!!

    override fun getPageTitle(position: Int): CharSequence {
        // Every position except 0 gets the "already collected" title.
        return context.getString(if (position == 0) R.string.pickup_waiting_to_collect else R.string.pickup_already_collected)
    }
}
