package asia.bluepay.wallet.pickupcode.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import asia.bluepay.wallet.R
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH
import asia.bluepay.wallet.pickupcode.ui.vh.PickupAdHolder
import asia.bluepay.wallet.pickupcode.ui.vh.PickupViewNewHolder

/**
 * Rows of a pickup-code list: type 4 a pickup code, type 5 a banner, type 6 an empty slot that
 * pads the list. isInvalid marks the list of used, refunded and expired codes.
 */
class PickupCodeAdapter(val activity: Activity?, val isInvalid: Boolean) : BaseMultipleTypeAdapter() {

    override fun createItemViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return when (viewType) {
            TYPE_CODE -> PickupViewNewHolder(inflater.inflate(R.layout.pickup_item_code, viewGroup, false), activity, false)
            TYPE_AD -> PickupAdHolder(inflater.inflate(R.layout.pickup_item_ad, viewGroup, false))
            else -> BaseMultipleTypeVH<Any?>(inflater.inflate(R.layout.pickup_item_empty, viewGroup, false))
        }
    }

    companion object {
        const val TYPE_CODE = 4
        const val TYPE_AD = 5
        const val TYPE_EMPTY = 6
    }
}
