/*
 * Forwards each TextWatcher callback unchanged to the layout's textWatcher, which is read at call
 * time; while that field is null, the event is dropped.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import asia.bluepay.wallet.kyc.view.KYCEditLayout

class EditLayoutTextWatcher(@JvmField val layout: KYCEditLayout) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        layout.textWatcher?.afterTextChanged(s)
    }

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        layout.textWatcher?.beforeTextChanged(text, start, count, after)
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        layout.textWatcher?.onTextChanged(text, start, before, count)
    }
}
