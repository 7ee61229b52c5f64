/*
 * Forwards focus changes from an inner view to the KYCEditLayout's own listener, reporting the
 * layout as the source view.
 */
package unnamed

import android.view.View
import asia.bluepay.wallet.kyc.view.KYCEditLayout

class KycFocusListener(private val layout: KYCEditLayout)
    : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        layout.focusChangeListener?.onFocusChange(layout, hasFocus)
    }
}
