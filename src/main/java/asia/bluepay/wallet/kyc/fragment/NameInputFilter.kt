/*
 * Rejects an inserted chunk of text unless, once trimmed, it is one or more ASCII letters (empty
 * text counts as a rejection); returning null keeps the input unchanged.
 */
package asia.bluepay.wallet.kyc.fragment

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

class NameInputFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val regex = "[a-zA-Z]+"
        val p = Pattern.compile(regex)
        val m = p.matcher(source.toString().trim { it <= ' ' })
        if (!m.matches()) return ""
        return null
    }
}
