package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.LoverContectsView;
import asia.bluepay.wallet.base.widget.PhoneEditView;

/**
 * The phone input, contacts view and number history list are exposed together; lvNumberHistory is
 * a platform ListView, not a RecyclerView.
 */
public final class LayoutContactPanelBinding implements ViewBinding {

  @NonNull
  public PhoneEditView etTopUpPhoneNumber;

  @NonNull
  public LoverContectsView lcvContacts;

  @NonNull
  public ListView lvNumberHistory;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
