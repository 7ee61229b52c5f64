/*
 * Binds item_credit_list: two TextViews and an ImageView found by id, kept with the LinearLayout
 * root. The inflate overloads create the tree and pass it to bind, which throws on the first id it
 * cannot find. Callers therefore get either all three views or an exception.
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

public final class ItemCreditListBinding implements ViewBinding {

  @NonNull
  public TextView itemDesc;

  @NonNull
  public TextView itemName;

  @NonNull
  public ImageView itemPic;

  @NonNull
  private final LinearLayout rootView;

  /**
   * itemDesc and itemName are both TextViews, so their argument order must match bind's call.
   */
  public ItemCreditListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDesc,
      @NonNull TextView itemName, @NonNull ImageView itemPic) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemName = itemName;
    this.itemPic = itemPic;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; adding to it happens below when requested.
    View root = inflater.inflate(R.layout.item_credit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Searched in the order item_desc, item_name, item_pic; if item_desc is missing, the other two
    // are never looked up.
    missingId: {
      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_pic;
      ImageView itemPic = rootView.findViewById(id);
      if (itemPic == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a LinearLayout.
      return new ItemCreditListBinding((LinearLayout) rootView, itemDesc, itemName, itemPic);
    }
    // Reached only by a break, with id holding the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
