/*
 * Holds references to the views of a detail screen whose fields pair a normal and a "big" variant
 * of the code text, bar image and QR image, alongside gift-card, price, date and remark views and
 * a nested no-data binding. Like a plain holder, it only stores what its constructor gets and
 * exposes the root FrameLayout through getRoot. There is no factory method here, so the caller
 * must find all twenty-one child views and build the nested binding itself before constructing it.
 */
package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.CloseView;
import asia.bluepay.client.business.common.view.RatioImageView;
import asia.bluepay.client.business.module.giftcards.View.BlueImageView;
import asia.bluepay.wallet.baseactivity.databinding.LayoutCommonNoDataBinding;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityBigcDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView barImage;

  @NonNull
  public final LinearLayout barImageContainer;

  /**
   * bigBarImage and bigBarImageContainer mirror barImage and barImageContainer; the constructor
   * takes these four as adjacent ImageView and LinearLayout arguments, so swapping a pair compiles
   * without complaint.
   */
  @NonNull
  public final ImageView bigBarImage;

  @NonNull
  public final LinearLayout bigBarImageContainer;

  @NonNull
  public final TextView bigCode;

  /**
   * bigContainer is a plain FrameLayout while content is an AutoFrameLayout, so the two cannot be
   * swapped at the type level.
   */
  @NonNull
  public final FrameLayout bigContainer;

  @NonNull
  public final ImageView bigQrImage;

  @NonNull
  public final Button btnGiftCardRepresent;

  @NonNull
  public final CloseView closeview;

  @NonNull
  public final TextView code;

  @NonNull
  public final AutoFrameLayout content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final BlueImageView ivGiftCardsReceivedIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final AutoLinearLayout llGiftCardsReceivedBg;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final RatioImageView remarkImg;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView tvGiftCardsReceivedMsg;

  /**
   * A binding object for an included layout rather than a View; its child views are reached
   * through it.
   */
  @NonNull
  public final LayoutCommonNoDataBinding viewNoData;

  /**
   * Takes the root plus twenty-two members in field-declaration order and assigns each one
   * unchanged; many neighbours share a type (ImageView, TextView), so argument position is the
   * only thing tying a view to its field.
   */
  public ActivityBigcDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView barImage,
      @NonNull LinearLayout barImageContainer, @NonNull ImageView bigBarImage,
      @NonNull LinearLayout bigBarImageContainer, @NonNull TextView bigCode,
      @NonNull FrameLayout bigContainer, @NonNull ImageView bigQrImage,
      @NonNull Button btnGiftCardRepresent, @NonNull CloseView closeview, @NonNull TextView code,
      @NonNull AutoFrameLayout content, @NonNull TextView date, @NonNull ImageView icon,
      @NonNull BlueImageView ivGiftCardsReceivedIcon, @NonNull TextView label,
      @NonNull AutoLinearLayout llGiftCardsReceivedBg, @NonNull TextView price,
      @NonNull ImageView qrImage, @NonNull RatioImageView remarkImg, @NonNull ImageView rightIcon,
      @NonNull TextView tvGiftCardsReceivedMsg, @NonNull LayoutCommonNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.barImage = barImage;
    this.barImageContainer = barImageContainer;
    this.bigBarImage = bigBarImage;
    this.bigBarImageContainer = bigBarImageContainer;
    this.bigCode = bigCode;
    this.bigContainer = bigContainer;
    this.bigQrImage = bigQrImage;
    this.btnGiftCardRepresent = btnGiftCardRepresent;
    this.closeview = closeview;
    this.code = code;
    this.content = content;
    this.date = date;
    this.icon = icon;
    this.ivGiftCardsReceivedIcon = ivGiftCardsReceivedIcon;
    this.label = label;
    this.llGiftCardsReceivedBg = llGiftCardsReceivedBg;
    this.price = price;
    this.qrImage = qrImage;
    this.remarkImg = remarkImg;
    this.rightIcon = rightIcon;
    this.tvGiftCardsReceivedMsg = tvGiftCardsReceivedMsg;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root FrameLayout supplied at construction, whichever child views are shown or
    // hidden.
    return rootView;
  }
}
