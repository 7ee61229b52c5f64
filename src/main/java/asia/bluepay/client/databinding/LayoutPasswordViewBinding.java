/*
 * Binds the layout_password_view tree: one EditText, six image views, six RelativeLayout cells
 * numbered 1 to 6, and a LinearLayout found by ll_veri_pay_image, all under a LinearLayout root.
 * inflate creates the tree and hands it to bind, which resolves all fourteen children by id in a
 * fixed order and returns them together, or throws a NullPointerException naming the first one not
 * found. The numbered views are separate fields rather than arrays, so code that walks them by
 * position must list each one.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class LayoutPasswordViewBinding implements ViewBinding {

  /**
   * The only EditText bound here; the twelve numbered fields are image views and relative layouts.
   */
  @NonNull
  public EditText etVeriPayPwd;

  /**
   * Shapes 1 to 6 and pwdCellBg1 to pwdCellBg6 correspond only by their numbers; nothing in this
   * class links them.
   */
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

  /**
   * Declared as LinearLayout, the same type as the root, but found by its own id
   * ll_veri_pay_image, so it is a different view unless the root itself carries that id.
   */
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

  @NonNull
  private final LinearLayout rootView;

  /**
   * Fifteen parameters in the order bind resolves them; the numbered ones share types, so passing
   * ivVeriShape2 where ivVeriShape1 belongs compiles without complaint.
   */
  public LayoutPasswordViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etVeriPayPwd,
      @NonNull ImageView ivVeriShape1, @NonNull ImageView ivVeriShape2,
      @NonNull ImageView ivVeriShape3, @NonNull ImageView ivVeriShape4,
      @NonNull ImageView ivVeriShape5, @NonNull ImageView ivVeriShape6,
      @NonNull LinearLayout llVeriPayImage, @NonNull RelativeLayout pwdCellBg1,
      @NonNull RelativeLayout pwdCellBg2, @NonNull RelativeLayout pwdCellBg3,
      @NonNull RelativeLayout pwdCellBg4, @NonNull RelativeLayout pwdCellBg5,
      @NonNull RelativeLayout pwdCellBg6) {
    this.rootView = rootView;
    this.etVeriPayPwd = etVeriPayPwd;
    this.ivVeriShape1 = ivVeriShape1;
    this.ivVeriShape2 = ivVeriShape2;
    this.ivVeriShape3 = ivVeriShape3;
    this.ivVeriShape4 = ivVeriShape4;
    this.ivVeriShape5 = ivVeriShape5;
    this.ivVeriShape6 = ivVeriShape6;
    this.llVeriPayImage = llVeriPayImage;
    this.pwdCellBg1 = pwdCellBg1;
    this.pwdCellBg2 = pwdCellBg2;
    this.pwdCellBg3 = pwdCellBg3;
    this.pwdCellBg4 = pwdCellBg4;
    this.pwdCellBg5 = pwdCellBg5;
    this.pwdCellBg6 = pwdCellBg6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off means the returned view is the layout's own root, which bind
    // expects to be a LinearLayout; with attachment on, the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.layout_password_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasswordViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Fourteen lookups in a row, each setting id first. Example: if the layout held only five
    // shape images, the first six lookups pass, id becomes R.id.iv_veri_shape6 on the seventh, and
    // the message names iv_veri_shape6; the cells after it are never searched.
    missingId: {
      id = R.id.et_veri_pay_pwd;
      EditText etVeriPayPwd = rootView.findViewById(id);
      if (etVeriPayPwd == null) {
        break missingId;
      }

      id = R.id.iv_veri_shape1;
      ImageView ivVeriShape1 = rootView.findViewById(id);
      if (ivVeriShape1 == null) {
        break missingId;
      }

      id = R.id.iv_veri_shape2;
      ImageView ivVeriShape2 = rootView.findViewById(id);
      if (ivVeriShape2 == null) {
        break missingId;
      }

      id = R.id.iv_veri_shape3;
      ImageView ivVeriShape3 = rootView.findViewById(id);
      if (ivVeriShape3 == null) {
        break missingId;
      }

      id = R.id.iv_veri_shape4;
      ImageView ivVeriShape4 = rootView.findViewById(id);
      if (ivVeriShape4 == null) {
        break missingId;
      }

      id = R.id.iv_veri_shape5;
      ImageView ivVeriShape5 = rootView.findViewById(id);
      if (ivVeriShape5 == null) {
        break missingId;
      }

      id = R.id.iv_veri_shape6;
      ImageView ivVeriShape6 = rootView.findViewById(id);
      if (ivVeriShape6 == null) {
        break missingId;
      }

      id = R.id.ll_veri_pay_image;
      LinearLayout llVeriPayImage = rootView.findViewById(id);
      if (llVeriPayImage == null) {
        break missingId;
      }

      id = R.id.pwd_cell_bg1;
      RelativeLayout pwdCellBg1 = rootView.findViewById(id);
      if (pwdCellBg1 == null) {
        break missingId;
      }

      id = R.id.pwd_cell_bg2;
      RelativeLayout pwdCellBg2 = rootView.findViewById(id);
      if (pwdCellBg2 == null) {
        break missingId;
      }

      id = R.id.pwd_cell_bg3;
      RelativeLayout pwdCellBg3 = rootView.findViewById(id);
      if (pwdCellBg3 == null) {
        break missingId;
      }

      id = R.id.pwd_cell_bg4;
      RelativeLayout pwdCellBg4 = rootView.findViewById(id);
      if (pwdCellBg4 == null) {
        break missingId;
      }

      id = R.id.pwd_cell_bg5;
      RelativeLayout pwdCellBg5 = rootView.findViewById(id);
      if (pwdCellBg5 == null) {
        break missingId;
      }

      id = R.id.pwd_cell_bg6;
      RelativeLayout pwdCellBg6 = rootView.findViewById(id);
      if (pwdCellBg6 == null) {
        break missingId;
      }

      // All fourteen lookups succeeded here; the root cast is the last thing that can fail.
      return new LayoutPasswordViewBinding((LinearLayout) rootView, etVeriPayPwd, ivVeriShape1,
          ivVeriShape2, ivVeriShape3, ivVeriShape4, ivVeriShape5, ivVeriShape6, llVeriPayImage,
          pwdCellBg1, pwdCellBg2, pwdCellBg3, pwdCellBg4, pwdCellBg5, pwdCellBg6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
