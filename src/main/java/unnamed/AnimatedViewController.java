/*
 * Slides a view sideways between an in-place state (animated value 1.0) and a half-shifted state
 * (0.5), using 500 ms ValueAnimators with this object as both listeners. expand and collapse
 * record the wanted state in expanded and start an animator unless one is running or already at
 * the target. onAnimationEnd compares the final value with expanded and starts the reverse move
 * when they differ.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class AnimatedViewController implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener
{
    public android.animation.ValueAnimator animator;
    public AnimationHandler handler;
    /**
     * Holds the wanted state, not the animated one; it starts true, the state whose value 1.0
     * gives no translation.
     */
    public boolean expanded = true;
    public View view;

    /**
     * Holds the controller weakly, so queued messages don't keep it alive. Message code 1 expands
     * and 2 collapses; other codes, and any message that arrives after the controller is
     * collected, are dropped.
     */
    public static class AnimationHandler extends Handler
    {
        public WeakReference<AnimatedViewController> ref;

        public AnimationHandler(AnimatedViewController controller)
        {
            ref = new WeakReference<>(controller);
        }

        @Override
        public void handleMessage(Message msg)
        {
            AnimatedViewController controller = ref.get();
            if (controller == null)
            {
                return;
            }
            switch (msg.what)
            {
                case 1:
                    controller.expand();
                    break;
                case 2:
                    controller.collapse();
                    break;
            }
        }
    }

    public final void expand()
    {
        if (expanded)
        {
            return;
        }
        expanded = true;
        // A running animation is left alone because onAnimationEnd starts the reverse move if
        // expanded no longer matches.
        if (animator != null && (animator.isRunning() || animator.getAnimatedValue().equals(1.0F)))
        {
            return;
        }
        animator = ValueAnimator.ofFloat(0.5F, 1.0F).setDuration(500L);
        animator.addListener(this);
        animator.addUpdateListener(this);
        animator.start();
    }

    public final void collapse()
    {
        expanded = false;
        // collapse has no early return on the flag, but a repeat call still does nothing while an
        // animation is running or the value is already 0.5.
        if (animator != null && (animator.isRunning() || animator.getAnimatedValue().equals(0.5F)))
        {
            return;
        }
        animator = ValueAnimator.ofFloat(1.0F, 0.5F).setDuration(500L);
        animator.addListener(this);
        animator.addUpdateListener(this);
        animator.start();
    }

    @Override
    public void onAnimationStart(Animator animation)
    {

    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        // An animated value of 1.0 counts as the shown state. If it disagrees with `expanded`, the
        // matching animation is started.
        boolean preExpandState = (float) ((ValueAnimator) animation).getAnimatedValue() == 1.0F;
        if (preExpandState && !expanded)
        {
            collapse();
        } else if (!preExpandState && expanded)
        {
            // expanded is cleared first because expand returns at once when it is true. For
            // example, a cancel at 0.7 with expanded true restarts the 0.5 to 1.0 animation.
            expanded = false;
            expand();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation)
    {
        // A cancel is reconciled like an end, using the value reached at the moment of the cancel.
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation)
    {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        // Value 1.0 gives no offset. Value 0.5 with width 200 and rightMargin 10 gives (200 + 20)
        // × 0.5 = 110 px.
        float value = 1.0F - (float) animation.getAnimatedValue();
        // The view's layout params must be MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int width = view.getMeasuredWidth();
        view.setTranslationX((int) ((width + params.rightMargin * 2) * value));
    }

    public AnimatedViewController(View view)
    {
        this.view = view;
        // new Handler() binds to the calling thread's Looper, so the constructor must run on a
        // thread that has one.
        handler = new AnimationHandler(this);
    }
}
