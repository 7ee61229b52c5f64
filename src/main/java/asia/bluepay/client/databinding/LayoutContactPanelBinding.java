/*
 * Binds three children of layout_contact_panel under a LinearLayout root: an app-defined
 * PhoneEditView, an app-defined LoverContectsView and a ListView. inflate builds the tree and
 * passes it to bind, which resolves each id in order. bind returns a binding only when all three
 * are present, and otherwise throws a NullPointerException naming the first missing id.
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
import asia.bluepay.client.business.common.view.LoverContectsView;
import asia.bluepay.wallet.base.widget.PhoneEditView;

public final class LayoutContactPanelBinding implements ViewBinding {

  /**
   * Must be a PhoneEditView or a subclass under et_top_up_phone_number, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public PhoneEditView etTopUpPhoneNumber;

  @NonNull
  public LoverContectsView lcvContacts;

  @NonNull
  public ListView lvNumberHistory;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the given views unchecked.
   */
  public LayoutContactPanelBinding(@NonNull LinearLayout rootView,
      @NonNull PhoneEditView etTopUpPhoneNumber, @NonNull LoverContectsView lcvContacts,
      @NonNull ListView lvNumberHistory) {
    this.rootView = rootView;
    this.etTopUpPhoneNumber = etTopUpPhoneNumber;
    this.lcvContacts = lcvContacts;
    this.lvNumberHistory = lvNumberHistory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the returned view, and a parent only lends layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_contact_panel, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If lcv_contacts is absent, the phone field is found, id holds lcv_contacts, and
    // lv_number_history is not tried.
    missingId: {
      id = R.id.et_top_up_phone_number;
      PhoneEditView etTopUpPhoneNumber = rootView.findViewById(id);
      if (etTopUpPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lcv_contacts;
      LoverContectsView lcvContacts = rootView.findViewById(id);
      if (lcvContacts == null) {
        break missingId;
      }

      id = R.id.lv_number_history;
      ListView lvNumberHistory = rootView.findViewById(id);
      if (lvNumberHistory == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new LayoutContactPanelBinding((LinearLayout) rootView, etTopUpPhoneNumber, lcvContacts,
          lvNumberHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
