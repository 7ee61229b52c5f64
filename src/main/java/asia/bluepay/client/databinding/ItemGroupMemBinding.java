/*
 * Binds item_group_mem: a CircleImageView icon and a TextView name under a LinearLayout root. The
 * inflate overloads build the tree and call bind, which finds both children by id and throws at
 * the first missing one.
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

public final class ItemGroupMemBinding implements ViewBinding {

  @NonNull
  public CircleImageView icon;

  @NonNull
  public TextView name;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores views without checks; bind is the path that ties them to rootView's tree.
   */
  public ItemGroupMemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView icon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the flag below decides about adding.
    View root = inflater.inflate(R.layout.item_group_mem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If icon is absent, name is not searched and the message names icon.
      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout.
      return new ItemGroupMemBinding((LinearLayout) rootView, icon, name);
    }
    // getResourceName gives the missing id a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
