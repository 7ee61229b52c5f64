/*
 * Builds the rows shown in place of voucher list content: an empty or error notice, or a tips
 * label with a button. createItemViewHolder picks one of two layouts by view type. Each holder's
 * bind casts its model to ExceptionData, stores the item and position, and then fills its views
 * from the label and type.
 */
package asia.bluepay.wallet.voucher.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH
import asia.bluepay.wallet.common.widget.BlueEmptyView
import asia.bluepay.wallet.voucher.R

import unnamed.Analytics
import unnamed.AppConfig
import unnamed.ExceptionBuyClickListener
import unnamed.ListItem
import unnamed.NoOpClickListener

class ExceptionAdapter(var context: Context, list: List<ListItem<*>>) : BaseMultipleTypeAdapter(list) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var vh: BaseMultipleTypeVH<*>
        // View type 2 gets the button layout. Every other view type, including 0 and 1, gets the
        // empty/error layout.
        if (viewType == TYPE_BUTTON_JUMP) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.voucher_layout_list_exception_go_getcenter, parent, false)
            vh = ExceptionButtonVH(view)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.voucher_layout_list_exception_item, parent, false)
            vh = ExceptionItemVH(view)
        }
        return vh
    }

    inner class ExceptionButtonVH(view: View) : BaseMultipleTypeVH<Any>(view) {

        var tipsView: TextView

        var functionButton: Button

        override fun bind(model: Any, isSelected: Boolean, position: Int) {
            // The unchecked cast throws ClassCastException if the model is not ExceptionData.
            val data = model as ExceptionData
            this.item = data
            this.position = position
            // This runs on every bind, so the event is logged again each time the row is rebound,
            // as long as the configured app type is 1.
            if (AppConfig.currentAppType == 1) {
                Analytics.getInstance().logEvent(
                    "event_v_voucher_buycoupon",
                    "")
            }
            // Each bind attaches a new listener built from this holder and the current data. It
            // replaces the one left from the holder's previous item.
            functionButton.setOnClickListener(ExceptionBuyClickListener(this, data))
            tipsView.text = data.label
        }

        init {
            tipsView = view.findViewById(R.id.tv_tips)
            functionButton = view.findViewById(R.id.btn_function)
        }
    }


    inner class ExceptionItemVH(view: View) : BaseMultipleTypeVH<Any>(view) {

        var emptyView: BlueEmptyView = view.findViewById(R.id.exception_view)

        override fun bind(model: Any, isSelected: Boolean, position: Int) {
            val data = model as ExceptionData
            this.item = data
            this.position = position
            // Setting any listener also marks the view clickable.
            emptyView.setOnClickListener(NoOpClickListener)
            emptyView.visibility = View.VISIBLE
            emptyView.setEmptyLabel(data.label)
            // Only type 0 shows the empty icon. Types 1, 2 and any other value show the error
            // icon.
            if (data.type == 0) {
                emptyView.setEmptyIcon(R.drawable.common_icon_request_data_empty)
            } else {
                emptyView.setEmptyIcon(R.drawable.common_icon_request_data_error)
            }
        }
    }

    /**
     * Holds a label, a type code matched against the companion constants, and an optional extra
     * string that neither holder reads.
     */
    class ExceptionData {

        constructor(exceptionLabel: String, type: Int) {
            this.label = exceptionLabel
            this.type = type
        }

        constructor(exceptionLabel: String, type: Int, extra: String?) {
            this.label = exceptionLabel
            this.type = type
            this.extra = extra
        }

        var label: String

        var type: Int

        var extra: String ?= null

        companion object {
            const val EXCEPTION_TYPE_EMPTY = 0
            const val EXCEPTION_TYPE_ERROR = 1
            const val EXCEPTION_TYPE_JUMP  = 2
        }

    }

    companion object {
        /**
         * Equals ExceptionData.EXCEPTION_TYPE_JUMP, so view type 2 selects ExceptionButtonVH.
         */
        const val TYPE_BUTTON_JUMP = 2
    }
}
