/*
 * Binds R.layout.item_transfer_list_top, exposing two ImageViews and a TextView under a
 * LinearLayout root. inflate builds the row and calls bind. bind resolves iv_prompt, transfer_icon
 * and transfer_title in order and builds the binding only when all three are present, throwing a
 * NullPointerException with the first missing id otherwise.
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

public final class ItemTransferListTopBinding implements ViewBinding {
  @NonNull
  public ImageView ivPrompt;

  @NonNull
  public ImageView transferIcon;

  @NonNull
  public TextView transferTitle;

  @NonNull
  private final LinearLayout rootView;

  /**
   * ivPrompt and transferIcon share a type, so swapping those two arguments compiles but puts each
   * view in the other's field.
   */
  public ItemTransferListTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPrompt,
      @NonNull ImageView transferIcon, @NonNull TextView transferTitle) {
    this.rootView = rootView;
    this.ivPrompt = ivPrompt;
    this.transferIcon = transferIcon;
    this.transferTitle = transferTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferListTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: there is no parent, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transfer_list_top, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, and the view is added before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferListTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_prompt;
      ImageView ivPrompt = rootView.findViewById(id);
      if (ivPrompt == null) {
        break missingId;
      }

      // Reached only after iv_prompt was found; a miss here leaves id at R.id.transfer_icon.
      id = R.id.transfer_icon;
      ImageView transferIcon = rootView.findViewById(id);
      if (transferIcon == null) {
        break missingId;
      }

      id = R.id.transfer_title;
      TextView transferTitle = rootView.findViewById(id);
      if (transferTitle == null) {
        break missingId;
      }

      return new ItemTransferListTopBinding((LinearLayout) rootView, ivPrompt, transferIcon,
          transferTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
