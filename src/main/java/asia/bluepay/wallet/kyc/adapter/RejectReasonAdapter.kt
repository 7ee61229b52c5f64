/*
 * Shows a list of rejection-reason strings, one text row per item. The count is 0 while reasons is
 * null, so binding, which dereferences reasons with !!, runs only when a list is present.
 * Assigning reasons is a plain property write that triggers no refresh, so callers must notify the
 * adapter afterwards.
 */
package asia.bluepay.wallet.kyc.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import unnamed.IdRes2
import unnamed.LayoutRes3

class RejectReasonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var reasons : List<String>? = null

    override fun getItemCount(): Int {
        return if (reasons != null) {
            reasons?.size!!
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as RejectReasonHolder) {
            // Holders are always RejectReasonHolder, since onCreateViewHolder creates no other
            // type.
            val reason = reasons!![position]
            reasonText.text = reason
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view : View = LayoutInflater.from(parent.context).inflate(LayoutRes3.kyc_item_reject_reason, parent, false)
        return RejectReasonHolder(view)
    }

    inner class RejectReasonHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val reasonText = itemView.findViewById(IdRes2.text) as TextView
    }

}
