/*
 * Singleton click listener whose onClick ignores every click.
 */
package unnamed

import android.view.View

/**
 * 空响应的点击事件监听器
 *
 */
object NoOpClickListener : View.OnClickListener {
  override fun onClick(v: View?) {
  }
}
