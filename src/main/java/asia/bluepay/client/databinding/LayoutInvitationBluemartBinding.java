/*
 * Holds references to the views of one screen: two buttons, two image views, a tab strip, a
 * scrollable container, a view pager, three AutoLinearLayout groups and six text views, two of
 * them TypefaceTextView. The caller must locate every view and pass all eighteen to the
 * constructor, after which the public fields hand them back unchanged. The root is both a public
 * field and the value returned by getRoot.
 */
package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.business.common.view.ScrollableLayout;
import asia.bluepay.wallet.base.widget.PagerSlidingTabStrip;
import asia.bluepay.wallet.base.widget.TypefaceTextView;

import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutInvitationBluemartBinding implements ViewBinding {
  /**
   * Public and typed as AutoLinearLayout, whereas getRoot returns the same object as a plain View.
   */
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final Button btnFaceToFace;

  @NonNull
  public final Button btnShareToFriend;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final ImageView ivInvitationMartAd;

  @NonNull
  public final PagerSlidingTabStrip pagerStrip;

  @NonNull
  public final AutoLinearLayout rlVoucherOtherGetPrice;

  @NonNull
  public final AutoLinearLayout rlVoucherYouGetPrice;

  @NonNull
  public final AutoLinearLayout scrollHeader;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final TextView tvAdLabel;

  @NonNull
  public final TextView tvVoucherOtherGetDescription;

  /**
   * Two of the price fields use TypefaceTextView rather than TextView, so a caller passing a plain
   * TextView there will not compile.
   */
  @NonNull
  public final TypefaceTextView tvVoucherOtherGetPrice;

  @NonNull
  public final TextView tvVoucherOtherGetRp;

  @NonNull
  public final TextView tvVoucherYouGetDescription;

  @NonNull
  public final TypefaceTextView tvVoucherYouGetPrice;

  @NonNull
  public final TextView tvVoucherYouGetRp;

  @NonNull
  public final ViewPager vpInvitationDetail;

  public LayoutInvitationBluemartBinding(@NonNull AutoLinearLayout rootView,
      @NonNull Button btnFaceToFace, @NonNull Button btnShareToFriend,
      @NonNull ImageView ivEmptyData, @NonNull ImageView ivInvitationMartAd,
      @NonNull PagerSlidingTabStrip pagerStrip, @NonNull AutoLinearLayout rlVoucherOtherGetPrice,
      @NonNull AutoLinearLayout rlVoucherYouGetPrice, @NonNull AutoLinearLayout scrollHeader,
      @NonNull ScrollableLayout scrollableLayout, @NonNull TextView tvAdLabel,
      @NonNull TextView tvVoucherOtherGetDescription, @NonNull TypefaceTextView tvVoucherOtherGetPrice,
      @NonNull TextView tvVoucherOtherGetRp, @NonNull TextView tvVoucherYouGetDescription,
      @NonNull TypefaceTextView tvVoucherYouGetPrice, @NonNull TextView tvVoucherYouGetRp,
      @NonNull ViewPager vpInvitationDetail) {
    this.rootView = rootView;
    this.btnFaceToFace = btnFaceToFace;
    this.btnShareToFriend = btnShareToFriend;
    this.ivEmptyData = ivEmptyData;
    this.ivInvitationMartAd = ivInvitationMartAd;
    this.pagerStrip = pagerStrip;
    this.rlVoucherOtherGetPrice = rlVoucherOtherGetPrice;
    this.rlVoucherYouGetPrice = rlVoucherYouGetPrice;
    this.scrollHeader = scrollHeader;
    this.scrollableLayout = scrollableLayout;
    this.tvAdLabel = tvAdLabel;
    this.tvVoucherOtherGetDescription = tvVoucherOtherGetDescription;
    this.tvVoucherOtherGetPrice = tvVoucherOtherGetPrice;
    this.tvVoucherOtherGetRp = tvVoucherOtherGetRp;
    this.tvVoucherYouGetDescription = tvVoucherYouGetDescription;
    this.tvVoucherYouGetPrice = tvVoucherYouGetPrice;
    this.tvVoucherYouGetRp = tvVoucherYouGetRp;
    this.vpInvitationDetail = vpInvitationDetail;
  }

  /**
   * Returns the root as a View, the form the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
