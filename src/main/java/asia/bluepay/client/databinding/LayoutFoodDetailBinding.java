package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.wallet.base.widget.StarBar;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutFoodDetailBinding implements ViewBinding {

  /**
   * bannerDiscount and bannerVoucher are RecyclerViews, while the image banner uses
   * bannerViewPager with bannerIndicator.
   */
  @NonNull
  public RecyclerView bannerDiscount;

  @NonNull
  public FixedIndicatorView bannerIndicator;

  @NonNull
  public ViewPager bannerViewPager;

  @NonNull
  public RecyclerView bannerVoucher;

  /**
   * The refresh layout is a BlueSmartRefreshLayout from the wallet base widgets.
   */
  @NonNull
  public BlueSmartRefreshLayout bsrlFoodDetailRefresh;

  @NonNull
  public Button btnPay;

  @NonNull
  public ImageView ivBack;

  @NonNull
  public ImageView ivPhone;

  /**
   * layoutMap uses the autolayout library's AutoLinearLayout type, so this binding depends on that
   * library at compile time.
   */
  @NonNull
  public AutoLinearLayout layoutMap;

  /**
   * The five progress bars pair by name with tvProgressOne through tvProgressFive. They are
   * declared alphabetically, not in One to Five order.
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

  @NonNull
  public RecyclerView ptzListview;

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

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
