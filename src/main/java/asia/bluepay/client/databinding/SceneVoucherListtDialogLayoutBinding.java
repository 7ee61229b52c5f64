/*
 * Binds the dialog layout scene_voucher_listt_dialog_layout: a ListView, a title bar
 * AutoRelativeLayout, a title text view and a cancel image, under a LinearLayout root. inflate
 * passes the inflated tree to bind. bind checks the four ids in order and either builds the
 * binding or throws with the name of the first absent id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class SceneVoucherListtDialogLayoutBinding implements ViewBinding {
  /**
   * The list under lv_voucher_card_select. It is the first lookup, so its absence is reported
   * ahead of any other missing id.
   */
  @NonNull
  public ListView lvVoucherCardSelect;

  @NonNull
  public AutoRelativeLayout topTitleView;

  @NonNull
  public TextView tvSceneVoucherDialogTitle;

  /**
   * Looked up and stored as ImageView. A view under tv_voucher_dialog_cancle that is not an
   * ImageView fails with ClassCastException.
   */
  @NonNull
  public ImageView tvVoucherDialogCancle;

  /**
   * getRoot returns this LinearLayout, which is the object given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  public SceneVoucherListtDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvVoucherCardSelect, @NonNull AutoRelativeLayout topTitleView,
      @NonNull TextView tvSceneVoucherDialogTitle, @NonNull ImageView tvVoucherDialogCancle) {
    this.rootView = rootView;
    this.lvVoucherCardSelect = lvVoucherCardSelect;
    this.topTitleView = topTitleView;
    this.tvSceneVoucherDialogTitle = tvSceneVoucherDialogTitle;
    this.tvVoucherDialogCancle = tvVoucherDialogCancle;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneVoucherListtDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneVoucherListtDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the dialog layout's own top view. Attaching, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.scene_voucher_listt_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneVoucherListtDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id holds the lookup in progress. If only tv_scene_voucher_dialog_title is absent, the
      // third check breaks and the message names that id, with tv_voucher_dialog_cancle never
      // queried.
      id = R.id.lv_voucher_card_select;
      ListView lvVoucherCardSelect = rootView.findViewById(id);
      if (lvVoucherCardSelect == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      AutoRelativeLayout topTitleView = rootView.findViewById(id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_scene_voucher_dialog_title;
      TextView tvSceneVoucherDialogTitle = rootView.findViewById(id);
      if (tvSceneVoucherDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_voucher_dialog_cancle;
      ImageView tvVoucherDialogCancle = rootView.findViewById(id);
      if (tvVoucherDialogCancle == null) {
        break missingId;
      }

      return new SceneVoucherListtDialogLayoutBinding((LinearLayout) rootView, lvVoucherCardSelect,
          topTitleView, tvSceneVoucherDialogTitle, tvVoucherDialogCancle);
    }
    // Converts the failing id to its "package:type/entry" name so the exception text points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
