/*
 * Gives typed access to the 34 named child views of layout_food_detail under a LinearLayout root.
 * They are banner pagers and lists, a refresh layout, a pay button, back and phone images, a map
 * container, five ProgressBars each paired by name with a TextView, a StarBar and many TextViews.
 * inflate builds the tree and calls bind. bind resolves every child by id in the order the fields
 * are declared and constructs the binding only when all 34 are present, so dropping or retyping
 * any of these ids in the layout makes bind throw.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.StarBar;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutFoodDetailBinding implements ViewBinding {

  /**
   * A RecyclerView under banner_discount. bannerVoucher and ptzListview are two more
   * RecyclerViews, each found by its own id.
   */
  @NonNull
  public RecyclerView bannerDiscount;

  /**
   * The banner_indicator and banner_viewPager ids also appear in the AA feed binding, with the
   * same field types of FixedIndicatorView and ViewPager.
   */
  @NonNull
  public FixedIndicatorView bannerIndicator;

  @NonNull
  public ViewPager bannerViewPager;

  @NonNull
  public RecyclerView bannerVoucher;

  /**
   * Found under bsrl_food_detail_refresh. The food main binding looks up a different id,
   * bsrl_food_main_refresh, for its own refresh layout.
   */
  @NonNull
  public BlueSmartRefreshLayout bsrlFoodDetailRefresh;

  /**
   * A Button under btn_pay, the same id the AA pay detail binding reads; each layout holds its own
   * view under it.
   */
  @NonNull
  public Button btnPay;

  @NonNull
  public ImageView ivBack;

  @NonNull
  public ImageView ivPhone;

  /**
   * An AutoLinearLayout child under layout_map. bind accepts only that type or a subclass there.
   */
  @NonNull
  public AutoLinearLayout layoutMap;

  /**
   * The first of five ProgressBars, progress_one to progress_five, each matched by a TextView with
   * the corresponding tv_progress_ id further down. bind checks all five bars before any of those
   * TextViews.
   */
  @NonNull
  public ProgressBar progressFive;

  @NonNull
  public ProgressBar progressFour;

  @NonNull
  public ProgressBar progressOne;

  @NonNull
  public ProgressBar progressThree;

  @NonNull
  public ProgressBar progressTwo;

  /**
   * The third RecyclerView, found under ptz_listview.
   */
  @NonNull
  public RecyclerView ptzListview;

  /**
   * A StarBar under star_view, separate from the tvStar TextView found under tv_star.
   */
  @NonNull
  public StarBar starView;

  @NonNull
  public TextView tvAddress;

  @NonNull
  public TextView tvCommentCount;

  @NonNull
  public TextView tvCommentLabel;

  @NonNull
  public TextView tvDiscountTitle;

  /**
   * Found under tv_money, an id also used in the AA pay detail and AA main layouts.
   */
  @NonNull
  public TextView tvMoney;

  @NonNull
  public TextView tvMore;

  @NonNull
  public TextView tvProgressFive;

  @NonNull
  public TextView tvProgressFour;

  @NonNull
  public TextView tvProgressOne;

  @NonNull
  public TextView tvProgressThree;

  @NonNull
  public TextView tvProgressTwo;

  @NonNull
  public TextView tvStar;

  @NonNull
  public TextView tvStoreName;

  @NonNull
  public TextView tvTime;

  @NonNull
  public TextView tvTips;

  @NonNull
  public TextView tvTotalSource;

  @NonNull
  public TextView tvVoucherTitle;

  @NonNull
  public TextView tvWriteComment;

  /**
   * Private and final, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes all 34 views positionally in the order bind passes them. Many neighbouring parameters
   * share a type, so a reordered call still compiles, and nothing here checks the values.
   */
  public LayoutFoodDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bannerDiscount, @NonNull FixedIndicatorView bannerIndicator,
      @NonNull ViewPager bannerViewPager, @NonNull RecyclerView bannerVoucher,
      @NonNull BlueSmartRefreshLayout bsrlFoodDetailRefresh, @NonNull Button btnPay,
      @NonNull ImageView ivBack, @NonNull ImageView ivPhone, @NonNull AutoLinearLayout layoutMap,
      @NonNull ProgressBar progressFive, @NonNull ProgressBar progressFour,
      @NonNull ProgressBar progressOne, @NonNull ProgressBar progressThree,
      @NonNull ProgressBar progressTwo, @NonNull RecyclerView ptzListview,
      @NonNull StarBar starView, @NonNull TextView tvAddress, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommentLabel, @NonNull TextView tvDiscountTitle,
      @NonNull TextView tvMoney, @NonNull TextView tvMore, @NonNull TextView tvProgressFive,
      @NonNull TextView tvProgressFour, @NonNull TextView tvProgressOne,
      @NonNull TextView tvProgressThree, @NonNull TextView tvProgressTwo, @NonNull TextView tvStar,
      @NonNull TextView tvStoreName, @NonNull TextView tvTime, @NonNull TextView tvTips,
      @NonNull TextView tvTotalSource, @NonNull TextView tvVoucherTitle,
      @NonNull TextView tvWriteComment) {
    this.rootView = rootView;
    this.bannerDiscount = bannerDiscount;
    this.bannerIndicator = bannerIndicator;
    this.bannerViewPager = bannerViewPager;
    this.bannerVoucher = bannerVoucher;
    this.bsrlFoodDetailRefresh = bsrlFoodDetailRefresh;
    this.btnPay = btnPay;
    this.ivBack = ivBack;
    this.ivPhone = ivPhone;
    this.layoutMap = layoutMap;
    this.progressFive = progressFive;
    this.progressFour = progressFour;
    this.progressOne = progressOne;
    this.progressThree = progressThree;
    this.progressTwo = progressTwo;
    this.ptzListview = ptzListview;
    this.starView = starView;
    this.tvAddress = tvAddress;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentLabel = tvCommentLabel;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvMoney = tvMoney;
    this.tvMore = tvMore;
    this.tvProgressFive = tvProgressFive;
    this.tvProgressFour = tvProgressFour;
    this.tvProgressOne = tvProgressOne;
    this.tvProgressThree = tvProgressThree;
    this.tvProgressTwo = tvProgressTwo;
    this.tvStar = tvStar;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTotalSource = tvTotalSource;
    this.tvVoucherTitle = tvVoucherTitle;
    this.tvWriteComment = tvWriteComment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root. A parent only lends layout parameters.
    View root = inflater.inflate(R.layout.layout_food_detail, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are thirty-four lookups, and the first null breaks out with id naming it. For example,
    // if tv_more is missing, the 21 lookups before it pass, id holds tv_more, and the 12 after it
    // are never tried.
    missingId: {
      id = R.id.banner_discount;
      RecyclerView bannerDiscount = rootView.findViewById(id);
      if (bannerDiscount == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      FixedIndicatorView bannerIndicator = rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_viewPager;
      ViewPager bannerViewPager = rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.banner_voucher;
      RecyclerView bannerVoucher = rootView.findViewById(id);
      if (bannerVoucher == null) {
        break missingId;
      }

      id = R.id.bsrl_food_detail_refresh;
      BlueSmartRefreshLayout bsrlFoodDetailRefresh = rootView.findViewById(id);
      if (bsrlFoodDetailRefresh == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.layout_map;
      AutoLinearLayout layoutMap = rootView.findViewById(id);
      if (layoutMap == null) {
        break missingId;
      }

      // The order is alphabetical by id, so progress_five is looked up first and progress_one
      // third.
      id = R.id.progress_five;
      ProgressBar progressFive = rootView.findViewById(id);
      if (progressFive == null) {
        break missingId;
      }

      id = R.id.progress_four;
      ProgressBar progressFour = rootView.findViewById(id);
      if (progressFour == null) {
        break missingId;
      }

      id = R.id.progress_one;
      ProgressBar progressOne = rootView.findViewById(id);
      if (progressOne == null) {
        break missingId;
      }

      id = R.id.progress_three;
      ProgressBar progressThree = rootView.findViewById(id);
      if (progressThree == null) {
        break missingId;
      }

      id = R.id.progress_two;
      ProgressBar progressTwo = rootView.findViewById(id);
      if (progressTwo == null) {
        break missingId;
      }

      id = R.id.ptz_listview;
      RecyclerView ptzListview = rootView.findViewById(id);
      if (ptzListview == null) {
        break missingId;
      }

      id = R.id.star_view;
      StarBar starView = rootView.findViewById(id);
      if (starView == null) {
        break missingId;
      }

      // The TextView lookups begin here. A failure at any of them still reports only its own id.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_label;
      TextView tvCommentLabel = rootView.findViewById(id);
      if (tvCommentLabel == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = rootView.findViewById(id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The five progress texts are checked in the same five, four, one, three, two order as the
      // bars.
      id = R.id.tv_progress_five;
      TextView tvProgressFive = rootView.findViewById(id);
      if (tvProgressFive == null) {
        break missingId;
      }

      id = R.id.tv_progress_four;
      TextView tvProgressFour = rootView.findViewById(id);
      if (tvProgressFour == null) {
        break missingId;
      }

      id = R.id.tv_progress_one;
      TextView tvProgressOne = rootView.findViewById(id);
      if (tvProgressOne == null) {
        break missingId;
      }

      id = R.id.tv_progress_three;
      TextView tvProgressThree = rootView.findViewById(id);
      if (tvProgressThree == null) {
        break missingId;
      }

      id = R.id.tv_progress_two;
      TextView tvProgressTwo = rootView.findViewById(id);
      if (tvProgressTwo == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_total_source;
      TextView tvTotalSource = rootView.findViewById(id);
      if (tvTotalSource == null) {
        break missingId;
      }

      id = R.id.tv_voucher_title;
      TextView tvVoucherTitle = rootView.findViewById(id);
      if (tvVoucherTitle == null) {
        break missingId;
      }

      id = R.id.tv_write_comment;
      TextView tvWriteComment = rootView.findViewById(id);
      if (tvWriteComment == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeed. The cast throws ClassCastException when the
      // root is not a LinearLayout.
      return new LayoutFoodDetailBinding((LinearLayout) rootView, bannerDiscount, bannerIndicator,
          bannerViewPager, bannerVoucher, bsrlFoodDetailRefresh, btnPay, ivBack, ivPhone, layoutMap,
          progressFive, progressFour, progressOne, progressThree, progressTwo, ptzListview,
          starView, tvAddress, tvCommentCount, tvCommentLabel, tvDiscountTitle, tvMoney, tvMore,
          tvProgressFive, tvProgressFour, tvProgressOne, tvProgressThree, tvProgressTwo, tvStar,
          tvStoreName, tvTime, tvTips, tvTotalSource, tvVoucherTitle, tvWriteComment);
    }
    // Turns the numeric id into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
