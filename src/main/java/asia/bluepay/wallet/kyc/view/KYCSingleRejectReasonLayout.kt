/*
 * Shows a list of rejection reasons, one per line, in a single TextView, and hides the whole
 * layout when there are none. The TextView is looked up in onFinishInflate, so setReason should
 * only be called after inflation.
 */
package asia.bluepay.wallet.kyc.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.IdRes2

class KYCSingleRejectReasonLayout : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs,
            defStyleAttr)

    private var reasonTextView: TextView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        reasonTextView = findViewById(IdRes2.rejectReasonTv)
    }

    /**
     * A null or empty array hides the layout. For example, ["a", "b"] becomes "a\nb" with no
     * trailing newline. A null element is appended as the text "null".
     */
    fun setReason(ss: Array<out String?>?) {
        if (ss == null || ss.size == 0) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            val sb = StringBuilder()
            for (i in ss.indices) {
                sb.append(ss[i])
                if (i != ss.size - 1) {
                    sb.append("\n")
                }
            }
            // The !! throws if rejectRejectReasonTv was not found, as happens before
            // onFinishInflate runs.
            reasonTextView!!.text = sb.toString()
        }
    }
}
