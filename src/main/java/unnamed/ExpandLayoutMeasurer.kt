/*
 * Runnable that copies the expand view's measured height into the layout's viewHeight, but only
 * while no positive height is stored.
 */
package unnamed

import asia.bluepay.wallet.voucher.ui.widget.BlueExpandLayout

/**
 * 获取ExpandLayout内部布局原始高度
 *
 */
class ExpandLayoutMeasurer(private val layout: BlueExpandLayout) : Runnable {
  override fun run() {
    if (layout.viewHeight <= 0) {
      layout.viewHeight = layout.expandView!!.getMeasuredHeight()
    }
  }
}
