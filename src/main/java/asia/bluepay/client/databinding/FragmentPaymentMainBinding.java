/*
 * Holds final references to a root AutoFrameLayout and twenty views beneath it, all supplied at
 * once through the constructor. The class performs no view lookup or inflation itself, so whoever
 * builds it must find every view and pass each in parameter order; nothing checks that the views
 * belong to the root. After construction the references cannot change, and getRoot exposes the
 * frame layout as the binding's root.
 */
package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentPaymentMainBinding implements ViewBinding {
  /**
   * Public and final, so callers can read the root directly or through getRoot and always get the
   * same object.
   */
  @NonNull
  public final AutoFrameLayout rootView;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final AutoLinearLayout content;

  @NonNull
  public final ImageView ivAnimBarCode;

  @NonNull
  public final ImageView ivAnimQrCode;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final AutoLinearLayout layoutAnimBarCode;

  @NonNull
  public final AutoRelativeLayout layoutAnimCode;

  @NonNull
  public final AutoLinearLayout layoutBarCode;

  @NonNull
  public final AutoLinearLayout layoutChangePayType;

  @NonNull
  public final AutoLinearLayout layoutCode;

  @NonNull
  public final AutoLinearLayout layoutWarning;

  @NonNull
  public final TextView tvAnimBarCode;

  @NonNull
  public final TextView tvAnimBarCodeTip;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvLabelCodeTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores twenty-one positional arguments without checks. Many share a type (seven TextViews, six
   * AutoLinearLayouts, five ImageViews), so a swapped pair compiles and is not caught here.
   */
  public FragmentPaymentMainBinding(@NonNull AutoFrameLayout rootView,
      @NonNull ImageView bankIcon, @NonNull Button btnTryAgain,
      @NonNull AutoLinearLayout content, @NonNull ImageView ivAnimBarCode,
      @NonNull ImageView ivAnimQrCode, @NonNull ImageView ivBarCode,
      @NonNull ImageView ivQrCode, @NonNull AutoLinearLayout layoutAnimBarCode,
      @NonNull AutoRelativeLayout layoutAnimCode, @NonNull AutoLinearLayout layoutBarCode,
      @NonNull AutoLinearLayout layoutChangePayType, @NonNull AutoLinearLayout layoutCode,
      @NonNull AutoLinearLayout layoutWarning, @NonNull TextView tvAnimBarCode,
      @NonNull TextView tvAnimBarCodeTip, @NonNull TextView tvBank, @NonNull TextView tvBarCode,
      @NonNull TextView tvErrorTip, @NonNull TextView tvLabelCodeTitle,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.bankIcon = bankIcon;
    this.btnTryAgain = btnTryAgain;
    this.content = content;
    this.ivAnimBarCode = ivAnimBarCode;
    this.ivAnimQrCode = ivAnimQrCode;
    this.ivBarCode = ivBarCode;
    this.ivQrCode = ivQrCode;
    this.layoutAnimBarCode = layoutAnimBarCode;
    this.layoutAnimCode = layoutAnimCode;
    this.layoutBarCode = layoutBarCode;
    this.layoutChangePayType = layoutChangePayType;
    this.layoutCode = layoutCode;
    this.layoutWarning = layoutWarning;
    this.tvAnimBarCode = tvAnimBarCode;
    this.tvAnimBarCodeTip = tvAnimBarCodeTip;
    this.tvBank = tvBank;
    this.tvBarCode = tvBarCode;
    this.tvErrorTip = tvErrorTip;
    this.tvLabelCodeTitle = tvLabelCodeTitle;
    this.tvTip = tvTip;
  }

  /**
   * Returns the same object as the public rootView field; because that field is final, the result
   * never changes for a given instance.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
