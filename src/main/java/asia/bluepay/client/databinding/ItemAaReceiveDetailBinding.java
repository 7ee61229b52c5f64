/*
 * Gives typed access to the three children of item_aa_receive_detail, a CircleImageView and two
 * TextViews, plus its LinearLayout root. bind looks them up in id-name order and throws on the
 * first absent one. The inflate overloads only create the tree and delegate to bind.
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

public final class ItemAaReceiveDetailBinding implements ViewBinding {
  
  @NonNull
  public CircleImageView ivUserIcon;
  
  @NonNull
  public TextView tvMsg;
  
  @NonNull
  public TextView tvUserName;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the views as passed; nothing here ties them to rootView's tree, so that link holds only
   * when bind builds the instance.
   */
  public ItemAaReceiveDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserIcon, @NonNull TextView tvMsg, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.tvMsg = tvMsg;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAaReceiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAaReceiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_aa_receive_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAaReceiveDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first missing view; the code after the block is reached only through a
    // break.
    missingId: {
      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemAaReceiveDetailBinding((LinearLayout) rootView, ivUserIcon, tvMsg, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
