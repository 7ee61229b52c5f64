/*
 * Draws a filled circular badge in the top right corner, inside the padding, with its text centred
 * in white. onDraw sizes the circle from the measured text plus 2 dp of padding on each side,
 * using the larger of width and height so the text fits inside. The corner radii in the companion
 * are set once, by the first instance built, from that context's density.
 */
package asia.bluepay.wallet.voucher.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.DensityUtils

class RedCircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var padding: Int = 0

    private var text: CharSequence = "0"
    private val badgeColor = -0x10acb0 // #FFEF5350

    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private var fontMetrics: Paint.FontMetricsInt? = null
    private var offsetX: Int = 0
    private var offsetY: Int = 0

    init {
        paint.color = badgeColor
        paint.style = Paint.Style.FILL
        if (cornerRadii == null) {
            val mSize = DensityUtils.dp2px(context, 10f)
            cornerRadii = floatArrayOf(mSize.toFloat(), mSize.toFloat(), mSize.toFloat(), mSize.toFloat(), mSize.toFloat(), mSize.toFloat(), mSize.toFloat(), mSize.toFloat())
        }
        padding = DensityUtils.dp2px(context, 2f)
        offsetY = 0
        offsetX = 0
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.textSize = DensityUtils.dp2px(context, 9f).toFloat()
        paint.textAlign = Paint.Align.CENTER
        val mTextWidth = paint.measureText(text.toString())
        // The metrics object is created on the first draw and reused on later draws.
        if (fontMetrics == null) {
            fontMetrics = Paint.FontMetricsInt()
        }
        paint.getFontMetricsInt(fontMetrics)
        val mTextHeight = (fontMetrics!!.bottom - fontMetrics!!.top).toFloat()

        paint.color = badgeColor
        // This value is the diameter. Example: text width 10, height 12 and padding 4 give max(18,
        // 20) = 20.
        val mSize = Math.max(mTextWidth + padding * 2, mTextHeight + padding * 2)
        // Simplifies to width minus offsetX minus paddingRight minus half the diameter, so the
        // circle's right edge meets the right padding. Example: width 100 with no padding gives cx
        // 90.
        val cx = width - offsetX - paddingRight - mSize + mSize / 2
        val cy = paddingTop + offsetY.toFloat() + mSize / 2
        canvas.drawCircle(cx, cy, mSize / 2, paint)
        paint.color = Color.WHITE
        // top is negative and bottom positive, so subtracting half their sum moves the baseline
        // until the glyphs are centred on cy. Example: top -10 and bottom 3 put the baseline at cy
        // + 3.5.
        canvas.drawText(text.toString(), cx, cy - (fontMetrics!!.bottom + fontMetrics!!.top) / 2, paint)
    }

    companion object {
        private var cornerRadii: FloatArray? = null
    }
}
