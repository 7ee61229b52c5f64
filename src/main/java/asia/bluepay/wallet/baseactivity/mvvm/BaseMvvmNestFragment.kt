/*
 * Adds visibility tracking on the MVVM fragment base: onVisible and onInvisible alternate, driven
 * by onResume, onPause and onHiddenChanged, with visible holding which one was sent last.
 */
package asia.bluepay.wallet.baseactivity.mvvm

import androidx.viewbinding.ViewBinding

abstract class BaseMvvmNestFragment<VM : BaseViewModel, B : ViewBinding> : BaseMvvmFragment<VM, B>() {
    var visible = false
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // isResumed stops a shown but paused fragment from reporting onVisible, and onResume
        // reports it later.
        if (!visible && !hidden && isResumed) {
            visible = true
            onVisible()
        } else if (visible && hidden) {
            visible = false
            onInvisible()
        }
    }

    override fun onPause() {
        super.onPause()
        if (visible) {
            visible = false
            onInvisible()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!visible && !isHidden) {
            visible = true
            onVisible()
        }
    }

    abstract fun onVisible()
    abstract fun onInvisible()

}
