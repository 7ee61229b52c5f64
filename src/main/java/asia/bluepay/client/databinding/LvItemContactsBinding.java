/*
 * Binds the lv_item_contacts row, a LinearLayout root with one TextView found by tv_contacts. The
 * inflate overloads build the row and call bind, which throws when tv_contacts is absent.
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

public final class LvItemContactsBinding implements ViewBinding {
  @NonNull
  public TextView tvContacts;

  @NonNull
  private final LinearLayout rootView;

  /**
   * No checks here; bind supplies views it has already found.
   */
  public LvItemContactsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContacts) {
    this.rootView = rootView;
    this.tvContacts = tvContacts;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; bind needs the row's own root, which attachToRoot
    // false returns.
    View root = inflater.inflate(R.layout.lv_item_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_contacts;
      TextView tvContacts = rootView.findViewById(id);
      if (tvContacts == null) {
        break missingId;
      }

      return new LvItemContactsBinding((LinearLayout) rootView, tvContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
