/*
 * A tip bar with a help icon and a close icon that slides partly off to the right and fades to
 * half opacity when collapsed, and slides back when expanded. collapse and expand record the
 * wanted state in visible and start a 500 ms animation between 1 and 0.5. The update listener
 * turns each value into alpha and offset, and the end listener starts the opposite animation if
 * the wanted state changed while one was running. TipsHandler lets queued messages 1 and 2 trigger
 * expand and collapse.
 */
package asia.bluepay.wallet.mart.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import unnamed.Analytics;
import unnamed.PageRouter;
import unnamed.ResId;

public class MartTipsLayout extends LinearLayout implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    public ImageView tipsIcon;
    public ImageView closeIcon;

    public ValueAnimator animator;

    /**
     * Holds the layout only weakly, so pending messages do not keep a detached view alive.
     */
    public TipsHandler handler = new TipsHandler(this);

    /**
     * The wanted state, not the drawn one: it changes at once, even while an animation is still
     * heading the other way.
     */
    public boolean visible = true;
    public boolean closed = false;

    public String tipsUrl;

    public MartTipsLayout(Context context) {
        this(context, null);
    }

    public MartTipsLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MartTipsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        tipsIcon = (ImageView) findViewById(ResId.iv_tips);
        tipsIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap opens the tip page only when a URL has been set, but the click event is
                // logged either way.
                if (!TextUtils.isEmpty(tipsUrl)) {
                    PageRouter.route(getContext(), tipsUrl);
                }
                Analytics.getInstance().trackEvent("page_mart",
                        "event_click_mart_help", null);

            }
        });
        closeIcon = (ImageView) findViewById(ResId.iv_close);
        closeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(View.GONE);
                closed = true;
            }
        });
    }

    public final void collapse() {
        visible = false;
        // A new animation starts only if none has run yet, or if the last one stopped somewhere
        // other than 0.5. While one is running only visible changes, and onAnimationEnd picks it
        // up.
        if (animator == null || (animator != null && !animator.isRunning() && Float.compare((float) animator.getAnimatedValue(), 0.5f) != 0)) {
            animator = ValueAnimator.ofFloat(1f, 0.5f).setDuration(500);
            animator.addListener(this);
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    public final void expand() {
        // Returns early only when visible and nothing has animated yet, so a chained expand still runs.
        if (visible && animator == null) return;
        visible = true;
        if (animator == null || (animator != null && !animator.isRunning() && Float.compare((float) animator.getAnimatedValue(), 1f) != 0)) {
            animator = ValueAnimator.ofFloat(0.5f, 1f).setDuration(500);
            animator.addListener(this);
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float alpha = (float) valueAnimator.getAnimatedValue();
        tipsIcon.setAlpha(alpha);
        closeIcon.setAlpha(alpha);
        int measuredWidth = getMeasuredWidth();
        MarginLayoutParams marginLayoutParams = ((MarginLayoutParams) getLayoutParams());
        // The offset grows as alpha drops: with width 100 and right margin 10, alpha 0.5 moves the
        // bar (1 - 0.5) * (100 + 20) = 60 px right, and alpha 1 puts it back at 0.
        setTranslationX((int) ((1 - alpha) * (measuredWidth + 2 * marginLayoutParams.rightMargin)));
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Full icon opacity means the bar ended expanded. If the wanted state is now collapsed, or
        // if it ended collapsed while expanded is wanted, the opposite animation is started.
        boolean collapse = Float.compare(tipsIcon.getAlpha(), 1.0f) == 0;
        if (collapse && !visible) {
            collapse();
        } else if (!collapse && visible) {
            expand();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Cancelling goes through the same check, so the bar still settles on the wanted state.
        onAnimationEnd(animator);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    public static class TipsHandler extends Handler {
        public WeakReference<MartTipsLayout> layoutRef;

        public TipsHandler(MartTipsLayout layout) {
            layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void handleMessage(Message msg) {
            MartTipsLayout thisLayout = layoutRef.get();
            if (thisLayout == null) return;
            switch (msg.what) {
                case 1:
                    expandLayout(thisLayout);
                    break;
                case 2:
                    collapseLayout(thisLayout);
                    break;
                default:
                    break;
            }
        }
    }

    public static void expandLayout(MartTipsLayout layout) {
        layout.expand();
    }

    public static void collapseLayout(MartTipsLayout layout) {
        layout.collapse();
    }
}
