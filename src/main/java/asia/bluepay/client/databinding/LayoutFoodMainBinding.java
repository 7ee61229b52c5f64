package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.BluePayScrollView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Most controls appear twice, once with a Top prefix, as in layoutTopChoose and tvTopFoodCount.
 * Each copy is a separate field of the same type.
 */
public final class LayoutFoodMainBinding implements ViewBinding {

  @NonNull
  public RecyclerView bannerFood;

  @NonNull
  public RecyclerView bannerVoucher;

  @NonNull
  public BlueSmartRefreshLayout bsrlFoodMainRefresh;

  /**
   * The word Arror in ivAnyArrorIcon and its siblings is part of the field names and must be
   * spelled that way.
   */
  @NonNull
  public ImageView ivAnyArrorIcon;

  @NonNull
  public ImageView ivBack;

  @NonNull
  public ImageView ivSmartArrorIcon;

  @NonNull
  public ImageView ivTopAnyArrorIcon;

  @NonNull
  public ImageView ivTopSmartArrorIcon;

  @NonNull
  public AutoRelativeLayout layoutAnyChoose;

  @NonNull
  public AutoLinearLayout layoutChoose;

  @NonNull
  public AutoRelativeLayout layoutSearch;

  @NonNull
  public AutoRelativeLayout layoutSmartChoose;

  @NonNull
  public AutoRelativeLayout layoutTopAnyChoose;

  @NonNull
  public AutoLinearLayout layoutTopChoose;

  @NonNull
  public AutoRelativeLayout layoutTopSmartChoose;

  @NonNull
  public AutoRelativeLayout layoutVoucherTitle;

  @NonNull
  public RecyclerView rvFood;

  @NonNull
  public BluePayScrollView scrollview;

  @NonNull
  public TextView tvAddress;

  @NonNull
  public TextView tvAnyChoosed;

  @NonNull
  public TextView tvFoodCount;

  @NonNull
  public TextView tvMyCoupons;

  @NonNull
  public TextView tvPushStoreTitle;

  @NonNull
  public TextView tvSmartChoosed;

  @NonNull
  public TextView tvTopAnyChoosed;

  @NonNull
  public TextView tvTopFoodCount;

  @NonNull
  public TextView tvTopSmartChoosed;

  @NonNull
  public TextView tvVoucherTitle;

  /**
   * viewBg is typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public View viewBg;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
