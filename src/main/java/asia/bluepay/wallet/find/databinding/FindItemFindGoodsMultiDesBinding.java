package asia.bluepay.wallet.find.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View references for the multi-des goods row; the field names match the ids that GoodMultiVMDesVH
 * looks up directly.
 */
public final class FindItemFindGoodsMultiDesBinding implements ViewBinding {

  @NonNull
  public ImageView navigation;

  @NonNull
  public TextView title1;

  @NonNull
  public TextView title2;

  @NonNull
  public TextView tvVmTitleLocation;

  @NonNull
  public TextView tvVmTitleName;

  @NonNull
  public LinearLayout llGoodsMultiDes;

  @NonNull
  public TextView vmId;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
