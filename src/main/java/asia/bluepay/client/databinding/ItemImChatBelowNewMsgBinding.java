/*
 * Binds item_im_chat_below_new_msg, exposing the TextView tv_new_msg and the LinearLayout root.
 * The inflate overloads build the tree, and bind finds that view or throws, naming it.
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

public final class ItemImChatBelowNewMsgBinding implements ViewBinding {

  @NonNull
  public TextView tvNewMsg;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores both views without checks; only bind links them to one tree.
   */
  public ItemImChatBelowNewMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNewMsg) {
    this.rootView = rootView;
    this.tvNewMsg = tvNewMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatBelowNewMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatBelowNewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params; the view is added to it below only if asked.
    View root = inflater.inflate(R.layout.item_im_chat_below_new_msg, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatBelowNewMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The only lookup; on failure, id remains R.id.tv_new_msg when the block is left.
      id = R.id.tv_new_msg;
      TextView tvNewMsg = rootView.findViewById(id);
      if (tvNewMsg == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ItemImChatBelowNewMsgBinding((LinearLayout) rootView, tvNewMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
