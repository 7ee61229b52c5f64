/*
 * Binds scene_voucher_select_tip_bar_layout: a checkbox, an image and two text views under a
 * LinearLayout root. inflate delegates to bind. bind resolves the four ids in order and throws at
 * the first missing one. Three of these ids are the same constants the merchant tip-bar binding
 * requires, so a root that satisfies this bind also satisfies that one.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class SceneVoucherSelectTipBarLayoutBinding implements ViewBinding {
  /**
   * CheckBox under cb_default_scene_voucher_bar_selected. It is the first id checked and is shared
   * with the merchant tip-bar binding.
   */
  @NonNull
  public CheckBox cbDefaultSceneVoucherBarSelected;

  @NonNull
  public ImageView ivShowSelectVoucherDialog;

  @NonNull
  public TextView tvShowSelectDefaultVoucher;

  /**
   * tv_show_select_voucher_desc is the only id this binding adds over the merchant tip-bar
   * binding. A root lacking it fails here with that id in the message.
   */
  @NonNull
  public TextView tvShowSelectVoucherDesc;

  /**
   * getRoot returns this LinearLayout, the view that bind cast and stored.
   */
  @NonNull
  private final LinearLayout rootView;

  public SceneVoucherSelectTipBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDefaultSceneVoucherBarSelected,
      @NonNull ImageView ivShowSelectVoucherDialog, @NonNull TextView tvShowSelectDefaultVoucher,
      @NonNull TextView tvShowSelectVoucherDesc) {
    this.rootView = rootView;
    this.cbDefaultSceneVoucherBarSelected = cbDefaultSceneVoucherBarSelected;
    this.ivShowSelectVoucherDialog = ivShowSelectVoucherDialog;
    this.tvShowSelectDefaultVoucher = tvShowSelectDefaultVoucher;
    this.tvShowSelectVoucherDesc = tvShowSelectVoucherDesc;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneVoucherSelectTipBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneVoucherSelectTipBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the tip bar's own view. Attachment is done by hand and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.scene_voucher_select_tip_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneVoucherSelectTipBarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup records its id first. If everything but tv_show_select_voucher_desc is found,
      // the fourth check breaks and the message names that id.
      id = R.id.cb_default_scene_voucher_bar_selected;
      CheckBox cbDefaultSceneVoucherBarSelected = rootView.findViewById(id);
      if (cbDefaultSceneVoucherBarSelected == null) {
        break missingId;
      }

      id = R.id.iv_show_select_voucher_dialog;
      ImageView ivShowSelectVoucherDialog = rootView.findViewById(id);
      if (ivShowSelectVoucherDialog == null) {
        break missingId;
      }

      id = R.id.tv_show_select_default_voucher;
      TextView tvShowSelectDefaultVoucher = rootView.findViewById(id);
      if (tvShowSelectDefaultVoucher == null) {
        break missingId;
      }

      id = R.id.tv_show_select_voucher_desc;
      TextView tvShowSelectVoucherDesc = rootView.findViewById(id);
      if (tvShowSelectVoucherDesc == null) {
        break missingId;
      }

      return new SceneVoucherSelectTipBarLayoutBinding((LinearLayout) rootView,
          cbDefaultSceneVoucherBarSelected, ivShowSelectVoucherDialog, tvShowSelectDefaultVoucher,
          tvShowSelectVoucherDesc);
    }
    // getResourceName maps the failing id to its "package:type/entry" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
