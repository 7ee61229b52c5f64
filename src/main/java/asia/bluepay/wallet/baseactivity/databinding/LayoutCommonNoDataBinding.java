/*
 * Binds an already inflated tree whose root is an AutoRelativeLayout, finding three required
 * children through ids from BaseViewIds; no inflate method exists. bind returns the binding when
 * all three are present. Otherwise it throws a NullPointerException naming the field of the first
 * child it failed to find.
 */
package asia.bluepay.wallet.baseactivity.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;

import com.zhy.autolayout.AutoRelativeLayout;

import unnamed.BaseViewIds;

public final class LayoutCommonNoDataBinding implements ViewBinding {

  /**
   * Holds the root view passed to bind, not one of its children, and getRoot returns it.
   */
  @NonNull
  public final AutoRelativeLayout rootLayout;

  @NonNull
  public final ImageView ivNoDataImg;

  @NonNull
  public final TypefaceTextView tvErrorText;

  @NonNull
  public final AutoRelativeLayout viewNoData;

  public LayoutCommonNoDataBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivNoDataImg,
      @NonNull TypefaceTextView tvErrorText, @NonNull AutoRelativeLayout viewNoData) {
    this.rootLayout = rootView;
    this.ivNoDataImg = ivNoDataImg;
    this.tvErrorText = tvErrorText;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutCommonNoDataBinding bind(@NonNull View rootView) {
    // Name of the first required child view that could not be found
    String missingId;
    // Children are looked up in field order, so when several are missing only the first one in
    // that order is reported, by its field name rather than by its resource name.
    missingId: {
      ImageView ivNoDataImg = rootView.findViewById(BaseViewIds.iv_no_data_img);
      if (ivNoDataImg == null) {
        missingId = "ivNoDataImg";
        break missingId;
      }

      TypefaceTextView tvErrorText = rootView.findViewById(BaseViewIds.tv_error_text);
      if (tvErrorText == null) {
        missingId = "tvErrorText";
        break missingId;
      }

      AutoRelativeLayout viewNoData = rootView.findViewById(BaseViewIds.view_no_data);
      if (viewNoData == null) {
        missingId = "viewNoData";
        break missingId;
      }

      // The root must be an AutoRelativeLayout for this cast to succeed.
      return new LayoutCommonNoDataBinding((AutoRelativeLayout) rootView, ivNoDataImg,
          tvErrorText, viewNoData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
