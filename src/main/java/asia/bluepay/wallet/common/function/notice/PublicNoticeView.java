/*
 * A collapsible notice banner built on LinearLayout that inflates a layout holding a clickable
 * notice area, a text view and a close icon. Callers configure it through setters, then call
 * show(), which animates the height from 0 to the measured content height. dismissNotice runs the
 * reverse animation and, depending on tipStatus, records the closed notice in
 * RequestQueueHolder.closedTips and in SharedPreferences. setCloseable must run before
 * setCloseListener and setNoticeDuration, because both read the closeable flag at the time they
 * are called. The view owns at most one countdown timer, and it cancels that timer on detach.
 */
package asia.bluepay.wallet.common.function.notice;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.HideOnAnimationEnd;
import unnamed.IdRes8;
import unnamed.LayoutRes10;
import unnamed.RequestQueueHolder;
import unnamed.StringUtils;

/**
 * 通用公告布局
 */

public class PublicNoticeView extends LinearLayout {
    /**
     * Has two uses: it is the first part of the SharedPreferences key for notices closed forever,
     * and each timer tick compares it with getTag().
     */
    public String uid;
    public String className;
    public String tipId;
    public String tipStatus;
    /**
     * Read when setCloseListener and setNoticeDuration are called, so a later change does not
     * affect a listener or timer already set up.
     */
    public boolean closeable;//是否可点击关闭

    public ImageView closeIcon;
    public TextView tipTextView;
    public LinearLayout noticeLayout;
    /**
     * Called on every frame of both the show and the dismiss animations, after the new height has
     * been applied.
     */
    public ValueAnimator.AnimatorUpdateListener animUpdateListener;
    /**
     * Holds only the latest timer. setNoticeDuration replaces it and onDetachedFromWindow clears
     * it.
     */
    private CountDownTimer noticeTimer;

    public PublicNoticeView(Context context) {
        this(context, null);
    }

    public PublicNoticeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublicNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the root attaches the layout's children directly, so the
        // findViewById calls below find them.
        LinearLayout.inflate(context, LayoutRes10.common_layout_public_notice, this);
        noticeLayout = (LinearLayout) findViewById(IdRes8.layout_notice);
        tipTextView = (TextView) findViewById(IdRes8.tv_tips);
        closeIcon = (ImageView) findViewById(IdRes8.iv_close);
    }

    /**
     * 弹出公告
     */
    public void show() {
        this.setVisibility(View.VISIBLE);
        // Both specs of 0 are UNSPECIFIED, so the measured height is the natural content height,
        // whatever the current layout params say. For example, content 120 px tall animates from 0
        // to 120 over 1000 ms.
        this.measure(0, 0);
        // The height animator writes into getLayoutParams(), so the view must already be in a
        // parent when show() runs.
        ValueAnimator animator = createHeightAnimator(0,this.getMeasuredHeight());
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * Marquee codes as strings. The methods of this class take a boolean instead.
     */
    public static final String isMarquee = "1";//是否走马灯
    public static final String notMarquee = "2";//不要走马灯

    public static final String TO_ACT = "1";
    public static final String TO_WEB = "2";

    /**
     * Close-mode codes. dismissNotice compares tipStatus with "TIP_CLOSED" and
     * "TIP_CLOSED_FOREVER", not with these values.
     */
    public static final String canClose = "1";
    public static final String cannotClose = "2";
    public static final String canCloseForever = "3";

    /**
     * 关闭公告（先缩回去再隐藏空间）
     */
    public static void dismissNotice(PublicNoticeView view) {
        // Measures again so the collapse starts from the full content height, not from a stale
        // layout height.
        view.measure(0, 0);
        ValueAnimator animator = view.createHeightAnimator(view.getMeasuredHeight(), 0);
        animator.addListener(new HideOnAnimationEnd(view));
        // The collapse takes 800 ms, slightly shorter than the 1000 ms expansion in show().
        animator.setDuration(800);
        animator.start();
        // 记录已关闭的公告，永久关闭时同时写入本地
        RequestQueueHolder holder = RequestQueueHolder.getInstance();
        Context context = view.getContext();
        // Both comparisons call equals on the literal, so a null tipStatus is handled: nothing is
        // recorded and only the animation runs.
        if ("TIP_CLOSED".equals(view.tipStatus) || "TIP_CLOSED_FOREVER".equals(view.tipStatus)) {
            // Records the className, not the tipId, so the in-memory entry covers every notice
            // that shares that class name.
            holder.closedTips.add(view.className);
            if ("TIP_CLOSED_FOREVER".equals(view.tipStatus)) {
                SharedPreferences.Editor editor = context.getSharedPreferences("widgetNotice", Context.MODE_PRIVATE).edit();
                // The key concatenates uid, the literal "RequestQueueHolder", className and tipId
                // with no separators. For example, uid "u1", class "Home" and tip "7" give
                // "u1RequestQueueHolderHome7".
                editor.putString(StringUtils.builderOf(view.uid).append(RequestQueueHolder.class.getSimpleName())
                        .append(view.className).append(view.tipId).toString(), "TIP_CLOSED_FOREVER");
                // commit() writes synchronously on the calling thread before returning. Its
                // boolean result is ignored here.
                editor.commit();
            }
        }
    }


    public void setAnimUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
        this.animUpdateListener = listener;
    }

    /**
     * 公告文本切换走马灯
     *
     * @param isMarquee true:走马灯
     */
    public void setTextMarquee(boolean isMarquee) {
        // MARQUEE scrolls only on a single-line TextView that is selected or focused. This method
        // sets neither.
        if (isMarquee) {
            //走马灯
            tipTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        } else {
            tipTextView.setEllipsize(null);
        }
    }

    /**
     * 公告文本
     */
    public void setNoticeText(String text, boolean isMarquee) {
        // Null or empty text shows "", which clears any earlier text instead of keeping it.
        tipTextView.setText(TextUtils.isEmpty(text)?"":text);
        setTextMarquee(isMarquee);
    }

    public void setCloseable(boolean closeable) {
        this.closeable = closeable;
        // GONE removes the icon from layout entirely, so it takes up no space.
        if (closeable) {
            closeIcon.setVisibility(VISIBLE);
        } else {
            closeIcon.setVisibility(GONE);
        }
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setTipID(String tipId) {
        this.tipId = tipId;
    }

    public void setTipStatus(String tipStatus) {
        this.tipStatus = tipStatus;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNoticeClick2Act(final View.OnClickListener listener) {
        // Clicks are taken on the inner noticeLayout and passed through unchanged, along with the
        // clicked view.
        noticeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    /**
     * 计时关闭（N分钟）
     */
    public void setNoticeDuration(float time) {
        // Does nothing unless setCloseable(true) was called first.
        if (!closeable) return;
        //60*1000 ; N*60*1000是计时时长为N分钟
        // 1000是计时间隔时间1秒
        if (noticeTimer != null) noticeTimer.cancel();
        // The time is in minutes, truncated to whole milliseconds. For example, 2.5 gives 150000
        // ms with a tick every 1000 ms, so there are about 150 ticks.
        CountDownTimer timer = new CountDownTimer((long) (time * 60 * 1000), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The timer keeps running only while the view's tag still equals uid.
                if (getContext()!=null && uid.equals(getTag())) {
                    return;
                }
                // Cancelling from inside onTick also stops onFinish, so the notice stays visible.
                this.cancel();//取消计时
            }

            @Override
            public void onFinish() {
                // Closing on timeout goes through the same path as a tap on the close icon, so the
                // tipStatus-based recording also happens.
                dismissNotice(PublicNoticeView.this);
            }
        };
        timer.start();
        // Kept so that a later setNoticeDuration or a detach can cancel this timer.
        noticeTimer = timer;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this cancel, onFinish could still fire and animate the layout params of a
        // detached view.
        if (noticeTimer != null) {
            noticeTimer.cancel();
            noticeTimer = null;
        }
    }

    public void setCloseListener(final CloseListener listener) {
        // If closeable is false at call time, no click listener is attached. A later
        // setCloseable(true) shows the icon, but tapping it does nothing.
        if (closeable) {
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the collapse and the closed-state bookkeeping before the caller's
                    // listener runs.
                    dismissNotice(PublicNoticeView.this);
                    if (listener != null) {
                        listener.onClose();
                    }
                }
            });
        }
    }

    /**
     * 创建是高度的变化动画
     */
    public final ValueAnimator createHeightAnimator(int start, int end) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt always produces Integer values, so this cast holds.
                int value = (Integer) animation.getAnimatedValue();
                // Requires non-null layout params, which means the view has been added to a
                // parent.
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = value;
                // Setting the params on each frame requests a new layout, which is what makes the
                // height visibly change.
                PublicNoticeView.this.setLayoutParams(layoutParams);
                if (animUpdateListener != null) {
                    animUpdateListener.onAnimationUpdate(animation);
                }
            }
        });
        return valueAnimator;
    }

    /**
     * Called only after a tap on the close icon, not when the timer dismisses the notice.
     */
    public interface CloseListener{
        void onClose();
    }
}
