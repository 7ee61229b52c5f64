/*
 * Binds the verify_code_view_layout layout: four EditText children plus its LinearLayout root. The
 * inflate overloads inflate the layout and pass it to bind. bind looks up code1 through code4 in
 * that order and either hands all four to the constructor or throws with the name of the first one
 * missing. The fields are set once and refer to the views found at bind time.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class VerifyCodeViewLayoutBinding implements ViewBinding {
  @NonNull
  public EditText ivInputVerifyCode1;

  @NonNull
  public EditText ivInputVerifyCode2;

  @NonNull
  public EditText ivInputVerifyCode3;

  @NonNull
  public EditText ivInputVerifyCode4;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Positional arguments with no null checks. Passing the four EditTexts out of order compiles but
   * makes ivInputVerifyCode1 and the rest point at the wrong boxes.
   */
  public VerifyCodeViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText ivInputVerifyCode1, @NonNull EditText ivInputVerifyCode2,
      @NonNull EditText ivInputVerifyCode3, @NonNull EditText ivInputVerifyCode4) {
    this.rootView = rootView;
    this.ivInputVerifyCode1 = ivInputVerifyCode1;
    this.ivInputVerifyCode2 = ivInputVerifyCode2;
    this.ivInputVerifyCode3 = ivInputVerifyCode3;
    this.ivInputVerifyCode4 = ivInputVerifyCode4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyCodeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyCodeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only lends layout parameters here; attaching is left to the next step.
    View root = inflater.inflate(R.layout.verify_code_view_layout, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyCodeViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. If only iv_input_verify_code3 is absent, the first two succeed,
    // id is left at R.id.iv_input_verify_code3, and the break skips the fourth lookup.
    missingId: {
      id = R.id.iv_input_verify_code1;
      // Each lookup casts to EditText on assignment, so a view with the same id but of another
      // class fails with ClassCastException.
      EditText ivInputVerifyCode1 = rootView.findViewById(id);
      if (ivInputVerifyCode1 == null) {
        break missingId;
      }

      id = R.id.iv_input_verify_code2;
      EditText ivInputVerifyCode2 = rootView.findViewById(id);
      if (ivInputVerifyCode2 == null) {
        break missingId;
      }

      id = R.id.iv_input_verify_code3;
      EditText ivInputVerifyCode3 = rootView.findViewById(id);
      if (ivInputVerifyCode3 == null) {
        break missingId;
      }

      id = R.id.iv_input_verify_code4;
      EditText ivInputVerifyCode4 = rootView.findViewById(id);
      if (ivInputVerifyCode4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws even after every child was
      // found.
      return new VerifyCodeViewLayoutBinding((LinearLayout) rootView, ivInputVerifyCode1,
          ivInputVerifyCode2, ivInputVerifyCode3, ivInputVerifyCode4);
    }
    // The id left by the failing step becomes a resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
