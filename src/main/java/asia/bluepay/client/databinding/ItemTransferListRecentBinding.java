/*
 * Gives typed access to a CircleImageView and two TextViews of R.layout.item_transfer_list_recent
 * under a LinearLayout root. Callers inflate through inflate, which delegates to bind, or call
 * bind on a row inflated elsewhere. bind finds the icon, name and number views in that order and
 * builds the binding only when all three exist. Otherwise a NullPointerException names the first
 * missing id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CircleImageView;

public final class ItemTransferListRecentBinding implements ViewBinding {
  @NonNull
  public CircleImageView transferAccountIcon;

  @NonNull
  public TextView transferAccountName;

  @NonNull
  public TextView transferAccountNum;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the three views as passed; nothing checks that they sit under rootView.
   */
  public ItemTransferListRecentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView transferAccountIcon, @NonNull TextView transferAccountName,
      @NonNull TextView transferAccountNum) {
    this.rootView = rootView;
    this.transferAccountIcon = transferAccountIcon;
    this.transferAccountName = transferAccountName;
    this.transferAccountNum = transferAccountNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferListRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferListRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, because passing true here would make inflate return
    // parent.
    View root = inflater.inflate(R.layout.item_transfer_list_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferListRecentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.transfer_account_icon;
      // The CircleImageView target type makes findViewById cast, so another view class with this
      // id throws ClassCastException.
      CircleImageView transferAccountIcon = rootView.findViewById(id);
      if (transferAccountIcon == null) {
        break missingId;
      }

      id = R.id.transfer_account_name;
      TextView transferAccountName = rootView.findViewById(id);
      if (transferAccountName == null) {
        break missingId;
      }

      id = R.id.transfer_account_num;
      TextView transferAccountNum = rootView.findViewById(id);
      if (transferAccountNum == null) {
        break missingId;
      }

      return new ItemTransferListRecentBinding((LinearLayout) rootView, transferAccountIcon,
          transferAccountName, transferAccountNum);
    }
    // id was assigned just before the lookup that failed, so the message names that id only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
