package unnamed

import android.view.View
import asia.bluepay.wallet.kyc.view.KYCEditLayout

/**
 * Click on a KYCEditLayout (kind 0: the field, kind 1: its icon), passed on to the layout's
 * OnEditClickListener with the layout's id.
 */
class ClickListener(private val kind: Int, private val layout: KYCEditLayout) : View.OnClickListener {
    override fun onClick(v: View?) {
        val listener = layout.editClickListener ?: return
        if (kind == 0) listener.onEditClick(layout.id) else listener.onIconClick(layout.id)
    }
}
