/*
 * A labelled input row that shows either an editable EditText or a read-only TextView, chosen once
 * from the kel_mode attribute, with an optional clickable icon. The init block reads the XML
 * attributes, inflates the layout into itself and wires helper listener objects that each receive
 * this layout. After that, text, hint and enabled state always go to whichever child the mode
 * selected, through textView. The listener setters only store callbacks in the internal fields,
 * where those helpers can reach them.
 */
package asia.bluepay.wallet.kyc.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.ClickListener
import unnamed.EditLayoutTextWatcher
import unnamed.IdRes2
import unnamed.KycFocusListener
import unnamed.LayoutRes3
import unnamed.StyleableRes

class KYCEditLayout @JvmOverloads constructor(context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, set, defStyleAttr) {

    companion object {
        const val MODE_EDIT = 0
        const val MODE_TEXT = 1
    }

    /**
     * label, hint, mode and icon are fixed at construction from XML attributes and never change
     * afterwards.
     */
    private val label: String?
    private val hint: String?
    private val mode: Int
    private lateinit var textTv: TextView
    private lateinit var editText: EditText
    private lateinit var iconIv: ImageView
    private val icon: Drawable?
    internal var editClickListener: OnEditClickListener? = null
    internal var textWatcher: TextWatcher? = null
    internal var focusChangeListener: View.OnFocusChangeListener? = null

    init {
        // All attribute reads must happen before ta.recycle(), because the TypedArray cannot be
        // used once it is recycled.
        val ta = context.obtainStyledAttributes(set, StyleableRes.KYCEditLayout)
        label = ta.getString(StyleableRes.KYCEditLayout_kel_label)
        hint = ta.getString(StyleableRes.KYCEditLayout_kel_hint)
        icon = ta.getDrawable(StyleableRes.KYCEditLayout_kel_icon)
        // If kel_mode is missing, the row starts in edit mode.
        mode = ta.getInt(StyleableRes.KYCEditLayout_kel_mode, MODE_EDIT)
        ta.recycle()

        LayoutInflater.from(context).inflate(LayoutRes3.kyc_layout_edit, this)
        orientation = LinearLayout.VERTICAL
        val labelTv = findViewById<TextView>(IdRes2.tv_label)
        // A null or empty label leaves whatever text the inflated layout already gives tv_label.
        if (!TextUtils.isEmpty(label)) {
            labelTv.text = label
        }

        textTv = findViewById(IdRes2.tv_text)
        editText = findViewById(IdRes2.et_text)
        // Only one child is visible. In edit mode, focus changes on the EditText go to
        // KycFocusListener. In text mode, the whole row becomes clickable through ClickListener
        // with code 0.
        if (mode == MODE_EDIT) {
            textTv.visibility = GONE
            editText.visibility = VISIBLE
            editText.onFocusChangeListener = KycFocusListener(this)
        } else {
            editText.visibility = GONE
            textTv.visibility = VISIBLE
            setOnClickListener(ClickListener(0, this))
        }
        // mode is already set here, so the hint and the single EditLayoutTextWatcher attach only
        // to the active child. setTextWatcher later replaces the field, not this registration.
        textView.hint = hint
        textView.addTextChangedListener(EditLayoutTextWatcher(this))
        iconIv = findViewById(IdRes2.iv_icon)
        // Icon clicks are wired only when kel_icon supplies a drawable, using ClickListener with
        // code 1.
        if (icon != null) {
            iconIv.setImageDrawable(icon)
            iconIv.setOnClickListener(ClickListener(1, this))
        }

    }

    // Text mode shows a plain TextView, edit mode an EditText
    val textView: TextView
        get() {
            // Only MODE_TEXT selects textTv; any other mode value, including unknown ints, selects
            // editText.
            return if (mode == MODE_TEXT) textTv else editText
        }

    fun setIconVisible(visible: Boolean) {
        iconIv.visibility = if (visible) VISIBLE else GONE
    }

    val text: CharSequence?
        get() = textView.text

    fun setText(string: CharSequence?) {
        textView.text = string
    }

    /**
     * The enabled state is passed on to the active child as well, so a disabled row also stops
     * accepting edits.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        textView.isEnabled = enabled
    }

    fun setOnEditClickListener(listener: OnEditClickListener) {
        editClickListener = listener
    }

    /**
     * This overrides View's setter and does not call super, so the listener is kept in
     * focusChangeListener instead of being registered on the layout itself.
     */
    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener) {
        focusChangeListener = listener
    }

    fun setTextWatcher(watcher: TextWatcher) {
        textWatcher = watcher
    }

    interface OnEditClickListener {
        fun onEditClick(position: Int)
        fun onIconClick(position: Int)
    }
}
