/*
 * A CoordinatorLayout behavior that slides its child off the bottom edge while nested content
 * scrolls forward and brings it back on a backward scroll. onStartNestedScroll accepts only
 * vertical scrolls and, on the first such call with a visible child, records how far the child
 * must move down to leave the parent. onNestedPreScroll then calls hide or show, which animate
 * translationY between that distance and 0 over 500 ms. The animating flag, set and cleared by the
 * animation listeners, keeps a new animation from starting mid-run. The layout callbacks only log
 * and return the base class result.
 */
package asia.bluepay.wallet.voucher.ui.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import unnamed.BlueLog

//底部交互
class BottomBehavior : CoordinatorLayout.Behavior<View> {
    /**
     * Distance from the child's top to the parent's bottom, used as the hidden translationY.
     * Example: parent height 1920 and child y 1800 give 120.
     */
    private var offset: Float = 0.toFloat()
    /**
     * True from an animation's start to its end; onNestedPreScroll starts nothing while it is set.
     */
    private var animating: Boolean = false

    constructor() {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    /**
     * Returns the base Behavior result, so no dependency is declared here.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        BlueLog.error("BottomBehavior,layoutDependsOn()", "child${child.javaClass}")
        BlueLog.error("BottomBehavior,layoutDependsOn()", "dependency${dependency.javaClass}")
        //当前的behavior依赖另外的child的布局
        return super.layoutDependsOn(parent, child, dependency)
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        BlueLog.error("BottomBehavior,onDependentViewChanged()", "child${child.javaClass}")
        BlueLog.error("BottomBehavior,onDependentViewChanged()", "dependency${dependency.javaClass}")
        return super.onDependentViewChanged(parent, child, dependency)
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        BlueLog.error("BottomBehavior,onLayoutChild()", "child${child.javaClass}")
        BlueLog.error("BottomBehavior,onLayoutChild()", "layoutDirection${layoutDirection}")
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    /**
     * dy of zero also counts as a forward scroll. Nothing is written to consumed, so the scrolling
     * view keeps the whole distance. Hide starts only from VISIBLE and show only from INVISIBLE,
     * matching the state each animation leaves behind.
     */
    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray) {
        if (dy >= 0 && !animating && child.visibility == View.VISIBLE) {
            hide(child)
        } else if (dy < 0 && !animating && child.visibility == View.INVISIBLE) {
            show(child)
        }
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int): Boolean {
        println("child$child")
        println("target$target")
        println("directTargetChild$directTargetChild")
        // Measured only while offset is 0. If the child's y equals the parent's height, offset
        // stays 0 and is measured again on the next scroll.
        if (child.visibility == View.VISIBLE && offset == 0f) {
            offset = coordinatorLayout.height - child.y
        }
        // Only scrolls with the vertical axis bit set are followed; others get no pre-scroll
        // calls.
        return (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }


    private fun hide(view: View) {
        val viewPropertyAnimatorCompat = view.animate()
                .translationY(offset)
                .setInterpolator(interpolator)
                .setDuration(500)

        // setListener on the view's animator replaces any earlier listener. A cancelled hide
        // starts show, and a cancelled show starts hide, so the view still ends in a steady state.
        viewPropertyAnimatorCompat.setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                animating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                // INVISIBLE rather than GONE keeps the child's layout space and lets show pick it
                // up again.
                view.visibility = View.INVISIBLE
                animating = false
            }

            override fun onAnimationCancel(animation: Animator) {
                show(view)
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        viewPropertyAnimatorCompat.start()
    }

    private fun show(view: View) {
        val viewPropertyAnimatorCompat = view.animate()
                .translationY(0f)
                .setInterpolator(interpolator)
                .setDuration(500)
        viewPropertyAnimatorCompat.setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The view is made visible when the slide starts, so the return movement can be
                // seen.
                view.visibility = View.VISIBLE
                animating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                animating = false
            }

            override fun onAnimationCancel(animation: Animator) {
                hide(view)
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        viewPropertyAnimatorCompat.start()
    }

    companion object {
        /**
         * One interpolator is shared by every instance of this behavior.
         */
        private val interpolator: Interpolator = FastOutSlowInInterpolator()
    }
}
