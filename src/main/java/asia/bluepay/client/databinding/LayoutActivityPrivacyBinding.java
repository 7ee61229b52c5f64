/*
 * Holds final references to the views of a FrameLayout-rooted layout with matching top and bottom
 * areas. Each area has partner and logo images, a tips text, a language text and an agree button.
 * This binding has no inflate or bind, so an instance exists only when a caller constructs it with
 * views it has already found.
 */
package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutActivityPrivacyBinding implements ViewBinding {
  /**
   * Public and final, unlike the private root in the other bindings. getRoot returns this same
   * object.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * A FrameLayout child that is distinct from rootView, even though both have the same type.
   */
  @NonNull
  public final FrameLayout layout;

  /**
   *顶部区域
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ImageView ivPartnerTop;

  @NonNull
  public final ImageView ivLogoTop;

  @NonNull
  public final TextView tvTipsTop;

  @NonNull
  public final TextView tvLanguageTop;

  @NonNull
  public final Button btnAgreeTop;

  /**
   *	底部区域
   */
  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final Button btnAgreeBottom;

  @NonNull
  public final ImageView ivPartnerBottom;

  @NonNull
  public final ImageView ivLogoBottom;

  @NonNull
  public final TextView tvTipsBottom;

  @NonNull
  public final TextView tvLanguageBottom;

  /**
   * Parameters come in alphabetical order, not field order, so positional callers must follow this
   * list. Nothing here checks for null.
   */
  public LayoutActivityPrivacyBinding(@NonNull FrameLayout rootView, @NonNull Button btnAgreeBottom,
      @NonNull Button btnAgreeTop, @NonNull ImageView ivLogoBottom,
      @NonNull ImageView ivLogoTop, @NonNull ImageView ivPartnerBottom,
      @NonNull ImageView ivPartnerTop, @NonNull FrameLayout layout,
      @NonNull RelativeLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull TextView tvLanguageBottom, @NonNull TextView tvLanguageTop,
      @NonNull TextView tvTipsBottom, @NonNull TextView tvTipsTop) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutTop = layoutTop;
    this.ivPartnerTop = ivPartnerTop;
    this.ivLogoTop = ivLogoTop;
    this.tvTipsTop = tvTipsTop;
    this.tvLanguageTop = tvLanguageTop;
    this.btnAgreeTop = btnAgreeTop;
    this.layoutBottom = layoutBottom;
    this.btnAgreeBottom = btnAgreeBottom;
    this.ivPartnerBottom = ivPartnerBottom;
    this.ivLogoBottom = ivLogoBottom;
    this.tvTipsBottom = tvTipsBottom;
    this.tvLanguageBottom = tvLanguageBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
