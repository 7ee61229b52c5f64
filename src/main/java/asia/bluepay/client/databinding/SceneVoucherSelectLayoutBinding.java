/*
 * Binds scene_voucher_select_layout: an image and two text views under a LinearLayout root.
 * inflate delegates to bind. bind checks the three ids in order and either returns the binding or
 * throws naming the first one not found.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class SceneVoucherSelectLayoutBinding implements ViewBinding {
  /**
   * This id constant, iv_show_select_voucher_dialog, is also required by the two tip-bar bindings.
   * bind checks only presence and type, so it cannot tell these layouts apart by this view.
   */
  @NonNull
  public ImageView ivShowSelectVoucherDialog;

  /**
   * tv_select_voucher is the one id here that neither tip-bar binding looks up.
   */
  @NonNull
  public TextView tvSelectVoucher;

  @NonNull
  public TextView tvShowSelectDefaultVoucher;

  /**
   * The LinearLayout root handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  public SceneVoucherSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShowSelectVoucherDialog, @NonNull TextView tvSelectVoucher,
      @NonNull TextView tvShowSelectDefaultVoucher) {
    this.rootView = rootView;
    this.ivShowSelectVoucherDialog = ivShowSelectVoucherDialog;
    this.tvSelectVoucher = tvSelectVoucher;
    this.tvShowSelectDefaultVoucher = tvShowSelectDefaultVoucher;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneVoucherSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneVoucherSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's top view. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.scene_voucher_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneVoucherSelectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup order decides the message. With the image present and both text views missing,
      // only tv_select_voucher is named, because the second check breaks first.
      id = R.id.iv_show_select_voucher_dialog;
      ImageView ivShowSelectVoucherDialog = rootView.findViewById(id);
      if (ivShowSelectVoucherDialog == null) {
        break missingId;
      }

      id = R.id.tv_select_voucher;
      TextView tvSelectVoucher = rootView.findViewById(id);
      if (tvSelectVoucher == null) {
        break missingId;
      }

      id = R.id.tv_show_select_default_voucher;
      TextView tvShowSelectDefaultVoucher = rootView.findViewById(id);
      if (tvShowSelectDefaultVoucher == null) {
        break missingId;
      }

      return new SceneVoucherSelectLayoutBinding((LinearLayout) rootView, ivShowSelectVoucherDialog,
          tvSelectVoucher, tvShowSelectDefaultVoucher);
    }
    // Runs only after a break. getResourceName gives the readable name of the id still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
