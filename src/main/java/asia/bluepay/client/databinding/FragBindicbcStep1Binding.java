package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike most bindings here, every field is final and set once by the constructor.
 */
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
    // Returns the same instance passed to the constructor as rootView, which is also exposed as
    // rootScrollView.
    return rootScrollView;
  }
}
