/*
 * Click listener that stores the wall-clock time of the latest click in lastClickTime.
 */
package unnamed

import android.view.View

class ClickDebouncer : View.OnClickListener {
  // 防抖间隔时间（毫秒）
  private val minIntervalMillis = 1000L

  // 上一次点击时间
  private var lastClickTime = 0L
  override fun onClick(view: View) {
    lastClickTime = System.currentTimeMillis()
  }
}
