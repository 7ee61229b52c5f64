/*
 * Shows a list of image URLs in a ViewPager, with an optional row of dot indicators along the
 * bottom. With auto-play on and more than one image, the adapter reports Integer.MAX_VALUE pages
 * and maps each page to an image by modulo, so AutoPlayHandler can advance one page every
 * autoPlayTime ms with no end. Auto-play pauses while a finger is down and while the view is
 * hidden. setData rebuilds the dots, rebinds every page and reports the current image to the
 * exposure listener; a click reports the page's URL and real index.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.BannerPageChangeListener;
import unnamed.DensityUtils;
import unnamed.ImageOptions2;
import unnamed.StyleableRes;

public class BlueBannerView extends FrameLayout {
  /**
   * Ordered to match the integer values of the android:scaleType attribute, e.g. 6 selects
   * CENTER_CROP.
   */
  public static final ImageView.ScaleType[] scaleTypes = new ImageView.ScaleType[] {
      ImageView.ScaleType.MATRIX,
      ImageView.ScaleType.FIT_XY,
      ImageView.ScaleType.FIT_START,
      ImageView.ScaleType.FIT_CENTER,
      ImageView.ScaleType.FIT_END,
      ImageView.ScaleType.CENTER,
      ImageView.ScaleType.CENTER_CROP,
      ImageView.ScaleType.CENTER_INSIDE,
  };
  /**
   * Master switch for auto-play; it also decides whether the adapter loops, and the constructor
   * sets it to true.
   */
  public boolean autoPlay;
  // 当前图片浏览是否正在滚动
  public boolean playing;
  // 间隔时间
  public int autoPlayTime;
  // 滚动的图片数据
  public List<String> data;
  // 是否显示下边的指示器
  public boolean showIndicator;
  // 指示器的未选中的颜色
  public int indicatorColor;
  // 指示器的选中的颜色
  public int indicatorSelectColor;
  // 指示器的宽高
  public int indicatorSize;
  // 指示器间距
  public int indicatorPadding;
  // 指示器距离底部距离
  public int indicatorBottomMargin;
  // 圆角
  public int cornerRadius = 0;
  // ScaleType
  public ImageView.ScaleType scaleType;
  public ViewPager
      viewPager;
  public LinearLayout
      indicatorLayout;
  /**
   * One dot per image, index-aligned with data; built only when there is more than one image and
   * indicators are shown.
   */
  public View[] indicators;
  public ImagePagerAdapter pagerAdapter;
  public ItemClickListener itemClickListener;
  public ItemExposureListener
      itemExposureListener;
  /**
   * Carries message 1 for each auto-play tick; startAutoPlay and stopAutoPlay add and remove it.
   */
  public AutoPlayHandler autoPlayHandler = new AutoPlayHandler(this);

  public BlueBannerView(@NonNull Context context) {
    this(context, null);
  }

  public BlueBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BlueBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    autoPlay = true;
    playing = false;
    autoPlayTime = 5000;

    TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.BlueBannerView);
    showIndicator = a.getBoolean(StyleableRes.BlueBannerView_bv_showIndicator, true);
    indicatorColor = a.getColor(StyleableRes.BlueBannerView_bv_indicatorColor,
        Color.parseColor("#80FFFFFF"));
    indicatorSelectColor = a.getColor(StyleableRes.BlueBannerView_bv_indicatorSelectColor,
        Color.parseColor("#FFFFFFFF"));
    indicatorSize = a.getDimensionPixelSize(StyleableRes.BlueBannerView_bv_indicatorSize,
        DensityUtils.dpToPx(context, 4));
    indicatorPadding = a.getDimensionPixelSize(StyleableRes.BlueBannerView_bv_indicatorPadding,
        DensityUtils.dpToPx(context, 10));
    indicatorBottomMargin = a.getDimensionPixelOffset(StyleableRes.BlueBannerView_bv_indicatorBottomMargin,
        DensityUtils.dpToPx(context, 8));
    cornerRadius = a.getDimensionPixelOffset(StyleableRes.BlueBannerView_bv_cornerRadius, 0);
    // An absent or out-of-range value leaves scaleType null, and new pages then use FIT_XY with
    // adjusted view bounds.
    int scaleType = a.getInt(StyleableRes.SelectableRoundedImageView_android_scaleType, -1);
    if (scaleType >= 0 && scaleType < scaleTypes.length) {
      this.scaleType = scaleTypes[scaleType];
    }

    a.recycle();

    viewPager = new ViewPager(getContext());
    viewPager.setOverScrollMode(OVER_SCROLL_NEVER);
    pagerAdapter = new ImagePagerAdapter();
    viewPager.setAdapter(pagerAdapter);
    viewPager.addOnPageChangeListener(new BannerPageChangeListener(this));
    LayoutParams lp = new LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    addView(viewPager, lp);

    indicatorLayout = new LinearLayout(getContext());
    indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
    LayoutParams lp2 = new LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    lp2.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    lp2.bottomMargin = indicatorBottomMargin;
    addView(indicatorLayout, lp2);
  }

  /**
   * Requires auto-play on, not already playing and at least two images. Removing message 1 first
   * means only one tick is ever pending, and the first one fires after autoPlayTime ms.
   */
  public void startAutoPlay() {
    if (autoPlay && !playing && getRealCount() > 1) {
      playing = true;
      autoPlayHandler.removeMessages(1);
      autoPlayHandler.sendEmptyMessageDelayed(1, autoPlayTime);
    }
  }

  /**
   * Only acts while autoPlay is true, so it must run before auto-play is switched off.
   */
  public void stopAutoPlay() {
    if (autoPlay && playing) {
      playing = false;
      autoPlayHandler.removeMessages(1);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Pauses while a finger is down and resumes on release or cancel; the event is still passed
    // on, so the pager can be dragged by hand.
    if (autoPlay && getRealCount() > 1) {
      switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
          stopAutoPlay();
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_OUTSIDE:
          startAutoPlay();
          break;
        case MotionEvent.ACTION_MOVE:
        default:
          break;
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  public List<String> getData() {
    return data;
  }

  public int getRealCount() {
    return data != null ? data.size() : 0;
  }

  @Override
  public void onVisibilityChanged(@NonNull View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    if (visibility != VISIBLE) {
      stopAutoPlay();
    } else {
      if (getVisibility() == VISIBLE) {
        startAutoPlay();
      }
    }
  }

  public void setAutoPlayEnable(boolean autoPlayEnable) {
    // Stopping comes before clearing autoPlay, because stopAutoPlay does nothing once autoPlay is
    // false and would leave playing set with a tick queued.
    if (!autoPlayEnable) {
      stopAutoPlay();
    }
    autoPlay = autoPlayEnable;
    // getCount depends on autoPlay, so the pager must be told that the page count switched between
    // looping and finite.
    pagerAdapter.notifyDataSetChanged();
  }

  public void setAutoPlayTime(int autoPlayTime) {
    this.autoPlayTime = autoPlayTime;
  }

  /**
   * Keeps the given list itself, not a copy. Dots are rebuilt only when their count differs, so an
   * unchanged count reuses the existing dot views.
   */
  public void setData(List<String> data) {
    this.data = data;
    if (getRealCount() > 1 && showIndicator) {
      indicatorLayout.setVisibility(VISIBLE);
      if (indicators == null || indicators.length != getRealCount()) {
        indicators = new View[getRealCount()];
        if (indicatorLayout.getChildCount() > 0) {
          indicatorLayout.removeAllViews();
        }
        for (int i = 0; i < getRealCount(); i++) {
          View indicator = new View(getContext());
          LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
          // Spacing goes only between dots, not after the last one.
          if (i != getRealCount() - 1) {
            lp2.rightMargin = indicatorPadding;
          }
          indicator.setBackgroundColor(i == 0 ? indicatorSelectColor : indicatorColor);
          indicators[i] = indicator;
          indicatorLayout.addView(indicator, lp2);
        }
      }
    } else {
      indicatorLayout.setVisibility(GONE);
    }
    // Because getItemPosition returns POSITION_NONE, this destroys every page and binds it again
    // with the new data.
    pagerAdapter.notifyDataSetChanged();

    if (itemExposureListener != null) {
      // 需要判断一下点位
      int position = viewPager.getCurrentItem();
      // Maps the virtual page to an image, e.g. page 7 with 3 images gives 1; with no images the
      // result is 0, and the range check below skips the callback.
      int realPosition = getRealCount() == 0 ? 0 : position % getRealCount();

      if (realPosition >= 0 && realPosition < getRealCount()) {
        itemExposureListener.onItemExposed(data != null ? data.get(realPosition) : null,
            realPosition);
      }
    }
  }

  public void setOnItemClickListener(ItemClickListener listener) {
    itemClickListener = listener;
  }

  public void setOnItemExposureListener(ItemExposureListener listener) {
    itemExposureListener = listener;
  }

  /**
   * Maps a virtual page to a data index, returning 0 when there is no data so the modulus is never
   * zero.
   */
  public static int toRealPosition(BlueBannerView parent, int position) {
    int realCount = parent.getRealCount();
    return realCount == 0 ? 0 : position % realCount;
  }

  /**
   * Holds the view through a WeakReference so a queued message does not keep it strongly
   * reachable; each tick queues the next one while auto-play stays on.
   */
  public static class AutoPlayHandler extends Handler {
    public WeakReference<BlueBannerView> viewRef;

    public AutoPlayHandler(BlueBannerView parent) {
      viewRef = new WeakReference<>(parent);
    }

    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 1:
          BlueBannerView parent = viewRef.get();
          if (parent != null) {
            if (parent.autoPlay && parent.playing) {
              int page = parent.viewPager.getCurrentItem();
              page++;
              boolean smoothScroll = true;
              // Past the last page it jumps back to page 0 without animation; with the looping
              // count of Integer.MAX_VALUE, this only happens at the end of the int range.
              if (page < 0 || page > parent.pagerAdapter.getCount() - 1) {
                page = 0;
                smoothScroll = false;
              }
              parent.viewPager.setCurrentItem(page, smoothScroll);
              // Queues the next tick, so pages keep advancing until stopAutoPlay removes message 1
              // or the flags turn off.
              parent.autoPlayHandler.sendEmptyMessageDelayed(1, parent.autoPlayTime);
            }
          }
          break;
        default:
          super.handleMessage(msg);
      }
    }
  }

  public class ImagePagerAdapter extends PagerAdapter {
    public LinkedList<ImageView>
        recycledViews = new LinkedList<>();

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
        @NonNull Object object) {
      if(recycledViews.size() > 0) {
        recycledViews.clear();
      }
      container.removeView((View) object);
      recycledViews.add((ImageView) object);
    }

    @Override
    public int getCount() {
      int realCount = getRealCount();
      // A single image gives one page, so it never loops or auto-plays.
      return autoPlay && realCount > 1 ? Integer.MAX_VALUE : realCount;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
      ImageView image;
      // Only a newly created view gets a scale type here; a reused view keeps the one it was
      // created with.
      if(recycledViews.size() == 0) {
        image = new ImageView(getContext());
        if (scaleType != null) {
          image.setScaleType(scaleType);
        } else {
          image.setScaleType(ImageView.ScaleType.FIT_XY);
          image.setAdjustViewBounds(true);
        }
      } else {
        image = recycledViews.removeFirst();
      }

      int realPosition = toRealPosition(BlueBannerView.this, position);
      String url = data != null ? data.get(realPosition) : null;
      // 更新数据
      if (!TextUtils.isEmpty(url)) {
        // Images load cropped, with rounded corners when cornerRadius is positive.
        ImageOptions2 options2 = new ImageOptions2();
        options2.crop = true;
        if (cornerRadius > 0) {
          options2.setRadius(cornerRadius);
        }
        AppHelper.loadPlaceholderImage(image, url, null, options2);
      } else {
        // 清除旧的图
        image.setImageDrawable(null);
      }

      // The listener is set on every bind, so a reused view reports the URL and index of its
      // current page.
      image.setOnClickListener(v -> {
        if (itemClickListener != null) {
          itemClickListener.onItemClick(url, realPosition);
        }
      });
      container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
      return image;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
      return object instanceof View && object == view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
      // Marks every existing page as stale, so notifyDataSetChanged recreates all of them.
      return POSITION_NONE;
    }
  }

  public interface ItemClickListener {
    void onItemClick(String url, int position);
  }

  public interface ItemExposureListener {
    void onItemExposed(String url, int position);
  }
}
