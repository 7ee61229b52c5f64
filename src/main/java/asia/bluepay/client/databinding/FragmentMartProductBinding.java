/*
 * Binds a LinearLayout-rooted layout to fourteen views, among them a ViewStub, a refresh layout, a
 * RecyclerView, several layout containers, and text and image views. inflate creates the tree,
 * attaches it only on request, and passes the root to bind. bind searches the fourteen ids one
 * after another and builds the instance only if all are found. The first absent id stops the
 * search and becomes the subject of the exception, so the instance is all-or-nothing.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.common.function.notice.PublicNoticeView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The view fields are public and mutable; reassigning one changes what callers read but not the
 * tree, and getRoot still returns the original root.
 */
public final class FragmentMartProductBinding implements ViewBinding {
  @NonNull
  public ImageView icMartMap;

  @NonNull
  public ImageView icMartNext;

  /**
   * Declared as a plain View, as is viewCannotBuy, so any class of view under these ids satisfies
   * bind; only absence makes these lookups fail.
   */
  @NonNull
  public View iconMart;

  /**
   * References the ViewStub itself, not the layout it may inflate. ViewStub.inflate() removes the
   * stub from its parent and returns the new view, so that return value has to be kept separately,
   * because this field keeps pointing at the detached stub.
   */
  @NonNull
  public ViewStub layoutError;

  @NonNull
  public AutoLinearLayout layoutMart;

  @NonNull
  public AutoRelativeLayout layoutMartAddress;

  @NonNull
  public AutoRelativeLayout layoutMartInfo;

  @NonNull
  public PublicNoticeView layoutNotice;

  @NonNull
  public BlueSmartRefreshLayout layoutRefresh;

  @NonNull
  public RecyclerView recyclerview;

  @NonNull
  public TextView tvAddress;

  @NonNull
  public TextView tvMartDistance;

  @NonNull
  public TextView tvMartInfo;

  @NonNull
  public View viewCannotBuy;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes fifteen positional arguments, several of the same type (three TextViews, two ImageViews,
   * two AutoRelativeLayouts, two plain Views). A swapped pair still compiles, so direct callers
   * must follow the parameter order exactly, as bind does.
   */
  public FragmentMartProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView icMartMap,
      @NonNull ImageView icMartNext, @NonNull View iconMart, @NonNull ViewStub layoutError,
      @NonNull AutoLinearLayout layoutMart, @NonNull AutoRelativeLayout layoutMartAddress,
      @NonNull AutoRelativeLayout layoutMartInfo, @NonNull PublicNoticeView layoutNotice,
      @NonNull BlueSmartRefreshLayout layoutRefresh, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvAddress, @NonNull TextView tvMartDistance, @NonNull TextView tvMartInfo,
      @NonNull View viewCannotBuy) {
    this.rootView = rootView;
    this.icMartMap = icMartMap;
    this.icMartNext = icMartNext;
    this.iconMart = iconMart;
    this.layoutError = layoutError;
    this.layoutMart = layoutMart;
    this.layoutMartAddress = layoutMartAddress;
    this.layoutMartInfo = layoutMartInfo;
    this.layoutNotice = layoutNotice;
    this.layoutRefresh = layoutRefresh;
    this.recyclerview = recyclerview;
    this.tvAddress = tvAddress;
    this.tvMartDistance = tvMartDistance;
    this.tvMartInfo = tvMartInfo;
    this.viewCannotBuy = viewCannotBuy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params during inflation; the flag below decides whether the
    // root is actually attached.
    View root = inflater.inflate(R.layout.fragment_mart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMartProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block, so the return at its end runs only after all
    // fourteen lookups succeed.
    missingId: {
      id = R.id.ic_mart_map;
      ImageView icMartMap = rootView.findViewById(id);
      if (icMartMap == null) {
        break missingId;
      }

      id = R.id.ic_mart_next;
      ImageView icMartNext = rootView.findViewById(id);
      if (icMartNext == null) {
        break missingId;
      }

      id = R.id.icon_mart;
      View iconMart = rootView.findViewById(id);
      if (iconMart == null) {
        break missingId;
      }

      id = R.id.layout_error;
      // Succeeds only while the stub is still in the tree; once ViewStub.inflate() has replaced
      // it, binding the same root again cannot find a ViewStub under this id.
      ViewStub layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_mart;
      AutoLinearLayout layoutMart = rootView.findViewById(id);
      if (layoutMart == null) {
        break missingId;
      }

      id = R.id.layout_mart_address;
      AutoRelativeLayout layoutMartAddress = rootView.findViewById(id);
      if (layoutMartAddress == null) {
        break missingId;
      }

      id = R.id.layout_mart_info;
      AutoRelativeLayout layoutMartInfo = rootView.findViewById(id);
      if (layoutMartInfo == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      PublicNoticeView layoutNotice = rootView.findViewById(id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      BlueSmartRefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_mart_distance;
      TextView tvMartDistance = rootView.findViewById(id);
      if (tvMartDistance == null) {
        break missingId;
      }

      id = R.id.tv_mart_info;
      TextView tvMartInfo = rootView.findViewById(id);
      if (tvMartInfo == null) {
        break missingId;
      }

      id = R.id.view_cannot_buy;
      View viewCannotBuy = rootView.findViewById(id);
      if (viewCannotBuy == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root class throws
      // ClassCastException at this point.
      return new FragmentMartProductBinding((LinearLayout) rootView, icMartMap, icMartNext,
          iconMart, layoutError, layoutMart, layoutMartAddress, layoutMartInfo, layoutNotice,
          layoutRefresh, recyclerview, tvAddress, tvMartDistance, tvMartInfo, viewCannotBuy);
    }
    // If layout_refresh is the first absent id, eight lookups have passed, id was last set to
    // layout_refresh, and the message names it, while the last five ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
