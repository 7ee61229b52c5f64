/*
 * Rejects an inserted chunk of text unless, once trimmed, it consists wholly of characters from
 * the class [a-zA-Z|0-9] (the empty string counts as a rejection); returning null keeps the input
 * unchanged.
 */
package asia.bluepay.wallet.kyc.fragment

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

class AlphaNumericInputFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val regex = "[a-zA-Z|0-9]+"
        val p = Pattern.compile(regex)
        val m = p.matcher(source.toString().trim { it <= ' ' })
        if (!m.matches()) return ""
        return null
    }
}
