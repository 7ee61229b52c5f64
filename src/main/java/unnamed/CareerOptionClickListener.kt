/*
 * Handles taps on an occupation row. Before anything has been expanded, the last row replaces
 * itself with the other-career strings, and any other tap records the row's value. Either way,
 * Save is enabled only while the selected occupation is non-empty.
 */
package unnamed

import android.text.TextUtils
import android.view.View

class CareerOptionClickListener(@JvmField val adapter: OccupationPopup.OccupationAdapter, @JvmField val position: Int, @JvmField val value: String?) : View.OnClickListener {

    override fun onClick(v: View?) {
        when {
            // occupationSelected becomes true here, so the expansion happens at most once and
            // later taps on the last row select it.
            !adapter.popup.occupationSelected && position == adapter.itemCount - 1 -> {
                adapter.popup.occupationSelected = true
                adapter.popup.occupations?.removeAt(adapter.itemCount - 1)
                val otherCareers = mutableListOf(*adapter.popup.activity.resources.getStringArray(ResStrings.kyc_other_career_list))
                adapter.popup.occupations?.addAll(otherCareers)
                adapter.notifyDataSetChanged()
            }
            else -> {
                adapter.popup.selectedOccupation = value
                adapter.notifyDataSetChanged()
            }
        }
        adapter.popup.saveTextView.isEnabled = !TextUtils.isEmpty(adapter.popup.selectedOccupation)
    }
}
