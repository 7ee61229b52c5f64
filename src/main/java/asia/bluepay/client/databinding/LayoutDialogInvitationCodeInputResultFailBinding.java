/*
 * Binds the confirm TextView and the result ImageView of
 * layout_dialog_invitation_code_input_result_fail under a LinearLayout root, using the same ids
 * and types as the error binding. inflate builds the tree and calls bind. bind throws a
 * NullPointerException naming any missing id and otherwise returns the binding.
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

public final class LayoutDialogInvitationCodeInputResultFailBinding implements ViewBinding {

  /**
   * Typed TextView, so any TextView subclass under btn_invi_code_result_confirm is accepted.
   */
  @NonNull
  public TextView btnInviCodeResultConfirm;

  @NonNull
  public ImageView ivInviCodeResult;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields take the arguments unchecked.
   */
  public LayoutDialogInvitationCodeInputResultFailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnInviCodeResultConfirm, @NonNull ImageView ivInviCodeResult) {
    this.rootView = rootView;
    this.btnInviCodeResultConfirm = btnInviCodeResultConfirm;
    this.ivInviCodeResult = ivInviCodeResult;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogInvitationCodeInputResultFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogInvitationCodeInputResultFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root.
    View root = inflater.inflate(R.layout.layout_dialog_invitation_code_input_result_fail, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogInvitationCodeInputResultFailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first miss. If iv_invi_code_result is absent, the confirm view is found
    // and the error names iv_invi_code_result.
    missingId: {
      id = R.id.btn_invi_code_result_confirm;
      TextView btnInviCodeResultConfirm = rootView.findViewById(id);
      if (btnInviCodeResultConfirm == null) {
        break missingId;
      }

      id = R.id.iv_invi_code_result;
      ImageView ivInviCodeResult = rootView.findViewById(id);
      if (ivInviCodeResult == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new LayoutDialogInvitationCodeInputResultFailBinding((LinearLayout) rootView,
          btnInviCodeResultConfirm, ivInviCodeResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
