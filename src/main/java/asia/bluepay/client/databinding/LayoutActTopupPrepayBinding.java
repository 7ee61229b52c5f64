package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.main.topup.widget.TopUpContactView;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;

/**
 * Fields are public and not final, so they can be reassigned after construction.
 */
public final class LayoutActTopupPrepayBinding implements ViewBinding {

  /**
   * Declared as a TextView despite the btn prefix, so only TextView members are available without
   * a cast.
   */
  @NonNull
  public TextView btnTopUpDataTxt;

  @NonNull
  public RecyclerView gvCollectionView;

  @NonNull
  public TopUpContactView inputPhoneTextField;

  @NonNull
  public ImageView ivOperatorIcon;

  @NonNull
  public LinearLayout llOperatorContainer;

  @NonNull
  public TextView tvOperatorTypeLabel;

  @NonNull
  public TextView tvTopUpDataTxt;

  @NonNull
  public SceneVoucherSelectTipBarView voucherView;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
