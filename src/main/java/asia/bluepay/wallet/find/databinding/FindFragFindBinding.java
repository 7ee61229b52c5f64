package asia.bluepay.wallet.find.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.find.widget.FindScrollLayout;
import asia.bluepay.wallet.find.widget.PaddingTouchRecyclerView;

/**
 * The root is the FrameLayout returned by getRoot. Every view is final and assigned once in the
 * constructor.
 */
public final class FindFragFindBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView directionBtn;

  @NonNull
  public final ImageView feedbackBtn;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout feedbackTip;

  @NonNull
  public final FindScrollLayout findScrollLayout;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LinearLayout mapLayout;

  /**
   * recycler and recyclerRight share one type, so swapping their constructor arguments swaps the
   * two lists without a compile error.
   */
  @NonNull
  public final PaddingTouchRecyclerView recycler;

  @NonNull
  public final PaddingTouchRecyclerView recyclerRight;

  @NonNull
  public final FrameLayout stickyHeaderLayout;

  /**
   * Three ImageViews, three LinearLayouts and three FrameLayouts share types among these twelve
   * arguments, so a misordered call still compiles. The order must match the field roles.
   */
  public FindFragFindBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView directionBtn, @NonNull ImageView feedbackBtn,
      @NonNull LinearLayout feedbackLayout, @NonNull LinearLayout feedbackTip,
      @NonNull FindScrollLayout findScrollLayout, @NonNull FrameLayout mapContainer,
      @NonNull LinearLayout mapLayout, @NonNull PaddingTouchRecyclerView recycler,
      @NonNull PaddingTouchRecyclerView recyclerRight,
      @NonNull FrameLayout stickyHeaderLayout) {
    this.rootView = rootView;
    this.back = back;
    this.directionBtn = directionBtn;
    this.feedbackBtn = feedbackBtn;
    this.feedbackLayout = feedbackLayout;
    this.feedbackTip = feedbackTip;
    this.findScrollLayout = findScrollLayout;
    this.mapContainer = mapContainer;
    this.mapLayout = mapLayout;
    this.recycler = recycler;
    this.recyclerRight = recyclerRight;
    this.stickyHeaderLayout = stickyHeaderLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
