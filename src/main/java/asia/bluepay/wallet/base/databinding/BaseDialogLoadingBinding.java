/*
 * Binds the loading dialog layout: a FrameLayout container and a BlueLoadingView inside a
 * LinearLayout root. inflate builds the views and passes the root to bind. bind searches for both
 * children by id and throws a NullPointerException naming the first absent one. The constructor
 * keeps the references and getRoot returns the root.
 */
package asia.bluepay.wallet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.BlueLoadingView;

public final class BaseDialogLoadingBinding implements ViewBinding {

  @NonNull

  public FrameLayout dialogView;

  /**
   * findViewById's generic return is assigned straight to BlueLoadingView, so a view of another
   * class under this id throws ClassCastException inside bind.
   */
  @NonNull

  public BlueLoadingView loading;

  /**
   * bind casts its argument to LinearLayout; a layout with a different root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  public BaseDialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout dialogView,
      @NonNull BlueLoadingView loading) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.loading = loading;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false during inflation, and the root is added manually afterwards, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.base_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // dialog_view is checked before loading; when both are missing, only dialog_view is reported.
    missingId: {
      id = R.id.dialog_view;
      FrameLayout dialogView = rootView.findViewById(id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.loading;
      BlueLoadingView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      return new BaseDialogLoadingBinding((LinearLayout) rootView, dialogView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
