package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binding for a merchant receive list item. Every view field is public and not final, so holders
 * read and may reassign it directly.
 */
public final class MerchantReceiveItemBinding implements ViewBinding {
  @NonNull
  public Button btnMerchantReceiveBuy;

  @NonNull
  public ImageView ivMerchantReceiveCall;

  @NonNull
  public AutoLinearLayout llMyBillsItemBg;

  @NonNull
  public AutoRelativeLayout rlMerchantReceiveDelete;

  @NonNull
  public AutoRelativeLayout rlMerchantReceiveShield;

  /**
   * This is the third-party SwipeMenuLayout type, so it is used through that library's API rather
   * than a platform view's.
   */
  @NonNull
  public SwipeMenuLayout swipemenu;

  @NonNull
  public TextView tvMerchantReceiveAmount;

  @NonNull
  public TextView tvMerchantReceiveFinish;

  @NonNull
  public TextView tvMerchantReceiveMsg;

  @NonNull
  public TextView tvMerchantReceiveName;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
