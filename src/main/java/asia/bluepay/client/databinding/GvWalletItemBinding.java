/*
 * Binds the gv_wallet_item layout: inflate builds the tree, and bind finds its CircleImageView,
 * UnReadLayout and TextView by id and stores them with the LinearLayout root. A missing child
 * makes bind throw, so any instance bind returns holds all three.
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
import asia.bluepay.wallet.unread.UnReadLayout;

public final class GvWalletItemBinding implements ViewBinding {

  @NonNull
  public CircleImageView ivWalletImg;

  /**
   * A child found under the id root; it is not the outer LinearLayout, which only getRoot returns.
   */
  @NonNull
  public UnReadLayout root;

  @NonNull
  public TextView tvWalletText;

  @NonNull
  private final LinearLayout rootView;

  public GvWalletItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivWalletImg,
      @NonNull UnReadLayout root, @NonNull TextView tvWalletText) {
    this.rootView = rootView;
    this.ivWalletImg = ivWalletImg;
    this.root = root;
    this.tvWalletText = tvWalletText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GvWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the whole inflated tree and has nothing to do with the root field that
    // bind fills in.
    View root = inflater.inflate(R.layout.gv_wallet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvWalletItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The three lookups run in order. If iv_wallet_img is found but the root id is not, id holds
    // R.id.root when the block is left, and the message names that id.
    missingId: {
      id = R.id.iv_wallet_img;
      CircleImageView ivWalletImg = rootView.findViewById(id);
      if (ivWalletImg == null) {
        break missingId;
      }

      id = R.id.root;
      UnReadLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_wallet_text;
      TextView tvWalletText = rootView.findViewById(id);
      if (tvWalletText == null) {
        break missingId;
      }

      return new GvWalletItemBinding((LinearLayout) rootView, ivWalletImg, root, tvWalletText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
