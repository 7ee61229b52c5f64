/*
 * Gives typed access to item_face_to_face_list: a CircleImageView, an AutoRelativeLayout and two
 * TextViews under a LinearLayout root. The inflate overloads build the tree and pass it to bind.
 * bind finds the four children in id-name order and throws at the first one missing, so a returned
 * binding has all four.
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

import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemFaceToFaceListBinding implements ViewBinding {
  
  @NonNull
  public CircleImageView ivUserIcon;
  
  /**
   * The child with id layout, distinct from the LinearLayout root that getRoot returns.
   */
  @NonNull
  public AutoRelativeLayout layout;
  
  @NonNull
  public TextView tvMoney;
  
  @NonNull
  public TextView tvUserName;

  @NonNull
  private final LinearLayout rootView;

  /**
   * tvMoney and tvUserName are both TextViews, so argument order alone ties them to their ids.
   */
  public ItemFaceToFaceListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserIcon, @NonNull AutoRelativeLayout layout,
      @NonNull TextView tvMoney, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.layout = layout;
    this.tvMoney = tvMoney;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceToFaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceToFaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets its layout params apply, while the flag
    // below decides whether the view is added.
    View root = inflater.inflate(R.layout.item_face_to_face_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceToFaceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With tv_money absent, id is R.id.tv_money when the block is left, and tv_user_name is never
    // searched.
    missingId: {
      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.layout;
      AutoRelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here.
      return new ItemFaceToFaceListBinding((LinearLayout) rootView, ivUserIcon, layout, tvMoney,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
