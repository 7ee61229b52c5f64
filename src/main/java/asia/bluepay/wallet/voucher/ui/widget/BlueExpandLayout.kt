/*
 * A RelativeLayout that reads an animation time attribute while it is built and posts an
 * ExpandLayoutMeasurer for itself to the UI message queue.
 */
package asia.bluepay.wallet.voucher.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import asia.bluepay.wallet.voucher.R
import unnamed.ExpandLayoutMeasurer

class BlueExpandLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context,
	attrs,
	defStyle) {

    var viewHeight: Int = 0
	/**
	 * Set to this layout itself in init.
	 */
	internal var expandView: View? = null

	init {
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BlueExpandLayout)
		// The attribute is read in milliseconds and defaults to 500 when absent; the typed array
		// is recycled right after the read.
		setAnimationDuration(typedArray.getInt(R.styleable.BlueExpandLayout_anim_time_millisecond, 500).toLong())
		typedArray.recycle()

		expandView = this
		// The measurer runs later on the UI thread, after the constructor has returned.
		post(ExpandLayoutMeasurer(this))
	}

	public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		//仅进行super操作
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
	}

	// 公共参数

	public fun setAnimationDuration(duration: Long) {

	}

	public fun setCallBack(callback: Callback?) {
	}

	public fun setMinHeight(minHeight: Int) {
	}


	//回调
	interface Callback

	companion object
}
