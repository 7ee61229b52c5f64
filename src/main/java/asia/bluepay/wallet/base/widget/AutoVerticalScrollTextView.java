/*
 * Shows a list of HTML text items one at a time in a vertical ViewPager2 that ignores user input,
 * and advances it with a timed fake drag. When items exist, the adapter reports Integer.MAX_VALUE
 * pages and maps each page to an item by modulo, so scrolling never reaches an end. start() posts
 * animateScroll on the main-thread handler, and animateScroll reposts itself every 3000 ms;
 * stop(), detaching and hiding remove that post. The current item's index goes to
 * NoticeVH.exposedNotifyItem on start and after each scroll, and clicks go to onItemClick, both
 * through the listener cast to NoticeScrollListener.
 */
package asia.bluepay.wallet.base.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import asia.bluepay.wallet.home.ui.vh.NoticeVH;

import java.util.ArrayList;
import java.util.List;

import unnamed.FontRes;
import unnamed.NoticeScrollListener;
import unnamed.StyleableRes;

public class AutoVerticalScrollTextView extends FrameLayout {
  public ViewPager2 viewPager;
  public ValueAnimator animator;

  /**
   * The adapter and click handler read this list directly; fill it before calling start(), which
   * only begins scrolling when the list is non-empty.
   */
  public List<ScrollTextItem> scrollItems = new ArrayList<>();

  /**
   * Every use casts this to NoticeScrollListener, so any other implementation would throw
   * ClassCastException.
   */
  public ScrollTextListener scrollTextListener;

  public Handler handler = new Handler(Looper.getMainLooper());
  /**
   * One shared runnable instance, so handler.removeCallbacks in stop() can cancel the pending
   * post.
   */
  public Runnable scrollRunnable = this::animateScroll;

  /**
   * Holds the last animated value; the update listener drags by the difference from it, so the
   * drags add up to exactly the pager height.
   */
  public int scrollOffset;

  public int textColor;
  public int textSize;

  public AutoVerticalScrollTextView(Context context) {
    this(context, null);
  }

  public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AutoVerticalScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a =
        context.obtainStyledAttributes(attrs, StyleableRes.AutoVerticalScrollTextView);
    readAttributes(a);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public AutoVerticalScrollTextView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    TypedArray a = context.obtainStyledAttributes(attrs,
        StyleableRes.AutoVerticalScrollTextView, defStyleAttr, defStyleRes);
    readAttributes(a);
  }

  /**
   * Both constructors call this; it recycles the TypedArray and then builds the pager, so every
   * instance has a configured pager after construction. Text size defaults to 36 px.
   */
  public final void readAttributes(TypedArray a) {
    textSize = a.getDimensionPixelSize(
        StyleableRes.AutoVerticalScrollTextView_scroll_text_size2, 36);
    textColor = a.getColor(StyleableRes.AutoVerticalScrollTextView_scroll_text_color2, 0xFF5A5E66);

    a.recycle();

    viewPager = new ViewPager2(getContext());
    viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
    viewPager.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
    viewPager.setVerticalScrollBarEnabled(false);
    viewPager.setUserInputEnabled(false);
    ScrollTextAdapter adapter = new ScrollTextAdapter();
    viewPager.setAdapter(adapter);

    TextPaint textPaint = new TextPaint();
    textPaint.setTextSize(textSize);
    textPaint.measureText("示例");
    // Pager height is one text line plus 15 px, e.g. descent minus ascent of 42 gives 57 px.
    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        (int) (textPaint.descent() - textPaint.ascent() + 15));
    addView(viewPager, lp);
  }

  /**
   * Slides exactly one page by animating from 0 to the pager height over 1200 ms and fake-dragging
   * by each step's delta. For example, values 0, 20, 57 drag by -20 and then -37; a negative
   * offset moves toward the next page.
   */
  public final void animateScroll() {
    scrollOffset = 0;
    animator = ValueAnimator.ofInt(0, viewPager.getHeight());
    animator
        .addUpdateListener(animation -> {
          int currentValue = (Integer) animation.getAnimatedValue();
          float currentFloat = currentValue - scrollOffset;
          viewPager.fakeDragBy(-currentFloat);
          scrollOffset = currentValue;
        });

    animator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animator) {
        // fakeDragBy needs an active fake drag, so the drag begins here, before the first update.
        viewPager.beginFakeDrag();
      }

      @Override
      public void onAnimationEnd(Animator animator) {
        viewPager.endFakeDrag();
        if (scrollTextListener != null && !scrollItems.isEmpty()) {
          // The adapter reports Integer.MAX_VALUE pages, so the modulo gives the real index.
          // An empty scrollItems list is skipped, so this never divides by zero.
          int position = viewPager.getCurrentItem() % scrollItems.size();
          NoticeVH.exposedNotifyItem(((NoticeScrollListener) scrollTextListener).noticeVH,
              position);
        }
      }

      @Override
      public void onAnimationCancel(Animator animator) {
      }

      @Override
      public void onAnimationRepeat(Animator animator) {
      }
    });
    animator.setInterpolator(new AccelerateInterpolator());
    animator.setDuration(1200);
    animator.start();

    // The delay counts from the start of this scroll, so a new scroll begins every 3000 ms, 1200
    // ms of which is animation.
    handler.postDelayed(scrollRunnable, 3000);
  }

  /**
   * Set and cleared by the window attach callbacks; start() only posts the scroll while this is
   * true.
   */
  public boolean attached;
  /**
   * Records whether the last start() found items, so becoming visible again restarts scrolling.
   */
  public boolean hasContent;

  /**
   * Calls stop() first so that repeated starts never queue two runnables. Attaching alone does not
   * post the scroll; a later start() does, such as the one from onVisibilityChanged. The current
   * item is reported even when no scroll is posted.
   */
  public void start() {
    stop();
    hasContent = false;
    int size = scrollItems.size();
    if (size > 0) {
      hasContent = true;
      // 当前view显示出来了才开始滑动
      if (attached && getVisibility() == VISIBLE) {
        handler.postDelayed(scrollRunnable, 3000);
      }

      if (scrollTextListener != null) {
        int position = viewPager.getCurrentItem() % scrollItems.size();
        NoticeVH.exposedNotifyItem(((NoticeScrollListener) scrollTextListener).noticeVH,
            position);
      }
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    attached = true;
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    attached = false;
    stop();
  }

  @Override
  public void onVisibilityChanged(@NonNull View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    // The visibility passed in may belong to an ancestor, so the restart also checks this view's
    // own visibility.
    if (visibility != VISIBLE) {
      stop();
    } else {
      if (getVisibility() == VISIBLE && hasContent) {
        start();
      }
    }
  }

  /**
   * Cancelling a running ValueAnimator also calls onAnimationEnd, so the fake drag ends and the
   * current item is reported before the pending runnable is removed.
   */
  public final void stop() {
    if (animator != null && animator.isStarted()) {
      animator.cancel();
    }
    handler.removeCallbacks(scrollRunnable);
  }

  public void setOnScrollTextListener(ScrollTextListener listener) {
    this.scrollTextListener = listener;
  }

  public class ScrollTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public int getItemCount() {
      int size = scrollItems.size();
      // Returning 0 for an empty list means onBindViewHolder is never called with a zero modulus.
      return size > 0 ? Integer.MAX_VALUE : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      // Maps the virtual page to an item, e.g. page 7 with 3 items shows item 1.
      position = position % scrollItems.size();
      ScrollTextItem item = scrollItems.get(position);
      TextView tv = (TextView) holder.itemView;
      String scrollText = item.getScrollText();
      // Null or empty text clears a reused TextView.
      if (!TextUtils.isEmpty(scrollText)) {
        tv.setText(Html.fromHtml(scrollText));
      } else {
        tv.setText("");
      }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Each page is a two-line, end-ellipsized TextView that fills the page, sized in pixels from
      // textSize and coloured from textColor.
      TextView textView = new TextView(getContext());
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      textView.setTextColor(textColor);
      textView.setGravity(Gravity.CENTER_VERTICAL);
      textView.setEllipsize(TextUtils.TruncateAt.END);
      textView.setLines(2);
      textView.setMaxLines(2);
      textView.setTypeface(ResourcesCompat.getFont(getContext(), FontRes.roboto_regular));
      ViewGroup.LayoutParams lp =
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT);
      textView.setLayoutParams(lp);
      RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(textView) {
      };
      textView.setOnClickListener(v -> {
        int adapterPosition = holder.getAdapterPosition();
        // NO_POSITION means the holder is not currently bound, so the click is ignored.
        if (adapterPosition == RecyclerView.NO_POSITION) {
          return;
        }
        // Reduces the virtual page to an item index before the item's URL and id are passed on.
        adapterPosition = adapterPosition % scrollItems.size();
        if (scrollTextListener != null) {
          int position = adapterPosition % scrollItems.size();
          ScrollTextItem item = scrollItems.get(position);
          ((NoticeScrollListener) scrollTextListener).onItemClick(item.getClickUrl(),
              item.getId());
        }
      });
      return holder;
    }
  }

  /**
   * Declares no methods; the view casts it to NoticeScrollListener to report exposure and clicks.
   */
  public interface ScrollTextListener {
  }

  /**
   * Supplies the HTML display text, plus the URL and id that an item click passes on.
   */
  public interface ScrollTextItem {
    String getScrollText();

    String getClickUrl();

    String getId();
  }
}
