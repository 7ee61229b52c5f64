/*
 * Holds the card number, name, id and phone EditTexts, a label and a next TextView of a form whose
 * root is a ScrollView. bind looks up the seven ids under the given root, throws naming the first
 * one missing, and casts the root to ScrollView. The fields are final, so they cannot be
 * reassigned after construction.
 */
package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class FragBindicbcStep1Binding implements ViewBinding {
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final EditText etCardno;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final TextView nextBtn;

  /**
   * The root parameter is stored in rootScrollView, which is what getRoot returns.
   */
  public FragBindicbcStep1Binding(@NonNull ScrollView rootView, @NonNull EditText etCardno,
      @NonNull EditText etFirstName, @NonNull EditText etId, @NonNull EditText etLastName,
      @NonNull EditText etPhone, @NonNull TextView idLabel, @NonNull TextView nextBtn) {
    this.rootScrollView = rootView;
    this.etCardno = etCardno;
    this.etFirstName = etFirstName;
    this.etId = etId;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.idLabel = idLabel;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragBindicbcStep1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups follow constructor order: card number, first name, id, last name, phone, label,
    // next. The first null stops the search.
    missingId: {
      id = R.id.et_cardno;
      EditText etCardno = rootView.findViewById(id);
      if (etCardno == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.id_label;
      TextView idLabel = rootView.findViewById(id);
      if (idLabel == null) {
        break missingId;
      }

      // The step 2 binding also looks up R.id.next_btn and R.id.et_phone. Each search stays within
      // the root passed in.
      id = R.id.next_btn;
      TextView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type throws ClassCastException here after
      // all the lookups pass.
      return new FragBindicbcStep1Binding((ScrollView) rootView, etCardno, etFirstName, etId,
          etLastName, etPhone, idLabel, nextBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
