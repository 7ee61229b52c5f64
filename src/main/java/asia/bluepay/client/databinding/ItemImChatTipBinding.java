/*
 * Holds typed references to the views of the R.layout.item_im_chat_tip tree: a LinearLayout root,
 * an ImageView and a TextView. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated tree to bind. Both inflate methods end in bind, which looks
 * up each child by id and fails with a NullPointerException naming the first absent id.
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

public final class ItemImChatTipBinding implements ViewBinding {
  @NonNull
  public ImageView ivRedPack;

  @NonNull
  public TextView tvTips;

  @NonNull
  private final LinearLayout rootView;

  public ItemImChatTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRedPack,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivRedPack = ivRedPack;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params for the root and attaching
    // is done by hand below. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_im_chat_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_red_pack;
      ImageView ivRedPack = rootView.findViewById(id);
      if (ivRedPack == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ItemImChatTipBinding((LinearLayout) rootView, ivRedPack, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
