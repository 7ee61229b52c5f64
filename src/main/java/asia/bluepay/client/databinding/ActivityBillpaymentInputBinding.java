/*
 * Binds a three-view input layout under a LinearLayout root: a title TextView, an EditText for a
 * number and a next Button. inflate builds the tree and calls bind, which finds the views by id in
 * that order and either constructs the holder or throws a NullPointerException naming the first id
 * it could not find.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityBillpaymentInputBinding implements ViewBinding {
  @NonNull
  public TextView tvBillpaymentInputTitle;

  @NonNull
  public EditText etBillpaymentInputNumber;

  @NonNull
  public Button btnBillpaymentInputNext;

  @NonNull
  private final LinearLayout rootView;

  public ActivityBillpaymentInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBillpaymentInputTitle, @NonNull EditText etBillpaymentInputNumber,
      @NonNull Button btnBillpaymentInputNext) {
    this.rootView = rootView;
    this.tvBillpaymentInputTitle = tvBillpaymentInputTitle;
    this.etBillpaymentInputNumber = etBillpaymentInputNumber;
    this.btnBillpaymentInputNext = btnBillpaymentInputNext;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillpaymentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillpaymentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_billpayment_input, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillpaymentInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before every lookup so the failure message can name the missing one; if
      // et_billpayment_input_number is absent, the title lookup succeeds and the error names
      // et_billpayment_input_number.
      id = R.id.tv_billpayment_input_title;
      TextView tvBillpaymentInputTitle = rootView.findViewById(id);
      if (tvBillpaymentInputTitle == null) {
        break missingId;
      }

      id = R.id.et_billpayment_input_number;
      EditText etBillpaymentInputNumber = rootView.findViewById(id);
      if (etBillpaymentInputNumber == null) {
        break missingId;
      }

      id = R.id.btn_billpayment_input_next;
      Button btnBillpaymentInputNext = rootView.findViewById(id);
      if (btnBillpaymentInputNext == null) {
        break missingId;
      }

      // Runs only when all three views were found; the root must itself be a LinearLayout for the
      // cast.
      return new ActivityBillpaymentInputBinding((LinearLayout) rootView, tvBillpaymentInputTitle,
          etBillpaymentInputNumber, btnBillpaymentInputNext);
    }
    // Reached only by break, with id holding the first unresolved id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
