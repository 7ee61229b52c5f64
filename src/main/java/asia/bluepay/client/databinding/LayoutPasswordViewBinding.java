package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Six-cell password entry. etVeriPayPwd holds the input, and the numbered fields pair up per cell,
 * so cell n uses ivVeriShapeN and pwdCellBgN, with n from 1 to 6.
 */
public final class LayoutPasswordViewBinding implements ViewBinding {

  @NonNull
  public EditText etVeriPayPwd;

  @NonNull
  public ImageView ivVeriShape1;

  @NonNull
  public ImageView ivVeriShape2;

  @NonNull
  public ImageView ivVeriShape3;

  @NonNull
  public ImageView ivVeriShape4;

  @NonNull
  public ImageView ivVeriShape5;

  @NonNull
  public ImageView ivVeriShape6;

  @NonNull
  public LinearLayout llVeriPayImage;

  @NonNull
  public RelativeLayout pwdCellBg1;

  @NonNull
  public RelativeLayout pwdCellBg2;

  @NonNull
  public RelativeLayout pwdCellBg3;

  @NonNull
  public RelativeLayout pwdCellBg4;

  @NonNull
  public RelativeLayout pwdCellBg5;

  @NonNull
  public RelativeLayout pwdCellBg6;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
