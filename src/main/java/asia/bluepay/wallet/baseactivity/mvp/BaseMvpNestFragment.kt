/*
 * Turns hide/show changes and resume/pause into paired onVisible and onInvisible calls. The
 * visible flag records whether onVisible was the last one delivered, so each callback fires only
 * on a real change.
 */
package asia.bluepay.wallet.baseactivity.mvp

import androidx.viewbinding.ViewBinding

import unnamed.DataCallback
import unnamed.LoadingView

abstract class BaseMvpNestFragment<V : LoadingView, P : DataCallback<V>, B : ViewBinding> :
    BaseBindingMvpFragment<V, P, B>() {
    @JvmField var visible = false

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a fragment that is not resumed does nothing here, and onResume delivers
        // onVisible later. Hiding an already paused fragment finds visible false and does nothing.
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
