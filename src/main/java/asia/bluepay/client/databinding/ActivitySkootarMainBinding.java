package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.ScrollviewListView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Typed handles to the views of the SkootarMain layout. Both lists are ScrollviewListView rather
 * than ListView. cbSkootarMainReturnTrip is a CheckBox, so its state is read with isChecked().
 */
public final class ActivitySkootarMainBinding implements ViewBinding {
  @NonNull
  public Button btnSkootarPay;

  @NonNull
  public Button btnSkootarTime;

  @NonNull
  public CheckBox cbSkootarMainReturnTrip;

  @NonNull
  public EditText etSkootarRemark;

  @NonNull
  public ImageView ivSkootarPriceDetailArrows;

  @NonNull
  public AutoLinearLayout llSkootarDetail;

  @NonNull
  public AutoLinearLayout llSkootarPriceDetail;

  @NonNull
  public ScrollviewListView lvSkootarMainPlaceList;

  @NonNull
  public AutoRelativeLayout rlSkootarAddPoint;

  @NonNull
  public AutoRelativeLayout rlSkootarCheckReturnTirp;

  /**
   * This is an AutoLinearLayout despite its rl prefix.
   */
  @NonNull
  public AutoLinearLayout rlSkootarChooseService;

  @NonNull
  public ScrollviewListView slvSkootarDetail;

  @NonNull
  public TextView tvServiceJobtypeName;

  @NonNull
  public TextView tvServiceOptionName;

  @NonNull
  public TextView tvSkootarPrice;

  @NonNull
  public View vBackground;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
