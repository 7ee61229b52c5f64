/*
 * Binds a FrameLayout root and eleven child views: three ImageViews, three LinearLayouts, a
 * FindScrollLayout, two PaddingTouchRecyclerViews and two FrameLayouts for the map container and
 * sticky header. Unlike most bindings here it has only the three-argument inflate, so callers must
 * pass a parent, or null, and an attach flag. bind looks up the children one after another in a
 * fixed order and builds the holder only when all are found; otherwise it throws, naming the first
 * missing id.
 */
package asia.bluepay.wallet.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.find.widget.FindScrollLayout;
import asia.bluepay.wallet.find.widget.PaddingTouchRecyclerView;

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

  /**
   * FindScrollLayout and PaddingTouchRecyclerView are custom view classes, so the layout must
   * declare exactly those types at these ids or the assignment from findViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final FindScrollLayout findScrollLayout;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final PaddingTouchRecyclerView recycler;

  @NonNull
  public final PaddingTouchRecyclerView recyclerRight;

  @NonNull
  public final FrameLayout stickyHeaderLayout;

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

  @NonNull
  public static FindFragFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the parent's layout params apply; the add below
    // runs only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.find_frag_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindFragFindBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, which is what the error path after the
    // labeled block reports.
    int id;
    // Every break leaves the block at its first failure, so later views are not searched; for
    // example a missing map_container stops before map_layout, recycler and the rest are looked
    // up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.direction_btn;
      ImageView directionBtn = rootView.findViewById(id);
      if (directionBtn == null) {
        break missingId;
      }

      id = R.id.feedback_btn;
      ImageView feedbackBtn = rootView.findViewById(id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      LinearLayout feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.feedback_tip;
      LinearLayout feedbackTip = rootView.findViewById(id);
      if (feedbackTip == null) {
        break missingId;
      }

      id = R.id.find_scroll_layout;
      FindScrollLayout findScrollLayout = rootView.findViewById(id);
      if (findScrollLayout == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_layout;
      LinearLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      PaddingTouchRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_right;
      PaddingTouchRecyclerView recyclerRight = rootView.findViewById(id);
      if (recyclerRight == null) {
        break missingId;
      }

      id = R.id.sticky_header_layout;
      FrameLayout stickyHeaderLayout = rootView.findViewById(id);
      if (stickyHeaderLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout whose top element is another type throws
      // ClassCastException here even if all children exist.
      return new FindFragFindBinding((FrameLayout) rootView, back, directionBtn, feedbackBtn,
          feedbackLayout, feedbackTip, findScrollLayout, mapContainer, mapLayout, recycler,
          recyclerRight, stickyHeaderLayout);
    }
    // Only reached through a break, so a missing view always ends in this exception rather than in
    // a holder with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
