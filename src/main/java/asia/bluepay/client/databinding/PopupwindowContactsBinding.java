/*
 * Binds popupwindow_contacts, a LinearLayout holding one ListView under lv_topup_match_contacts.
 * inflate goes through bind, which either finds the list and returns the binding or throws a
 * NullPointerException naming that id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class PopupwindowContactsBinding implements ViewBinding {
  /**
   * The only child reference. findViewById looks through the whole subtree, so the list need not
   * be a direct child of the root.
   */
  @NonNull
  public ListView lvTopupMatchContacts;

  @NonNull
  private final LinearLayout rootView;

  public PopupwindowContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvTopupMatchContacts) {
    this.rootView = rootView;
    this.lvTopupMatchContacts = lvTopupMatchContacts;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so root is always the popup layout's own
    // top view. Any attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // With a single required view, the only way to reach the throw is for
      // lv_topup_match_contacts to be absent under rootView.
      id = R.id.lv_topup_match_contacts;
      ListView lvTopupMatchContacts = rootView.findViewById(id);
      if (lvTopupMatchContacts == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when the
      // list is present.
      return new PopupwindowContactsBinding((LinearLayout) rootView, lvTopupMatchContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
