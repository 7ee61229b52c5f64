/*
 * Binds the frag_bindicbc_step2 layout: a phone EditText and a next TextView under a LinearLayout
 * root. Either inflate overload ends in bind, which resolves the two ids and returns the holder,
 * or throws naming the missing one.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

/**
 * Binding for step 2.
 */
public final class FragBindicbcStep2Binding implements ViewBinding {
  @NonNull
  public EditText etPhone;

  @NonNull
  public TextView nextBtn;

  @NonNull
  private final LinearLayout rootView;

  public FragBindicbcStep2Binding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull TextView nextBtn) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBindicbcStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBindicbcStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. A true attachToParent adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_bindicbc_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBindicbcStep2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // These are the same R.id constants the step 1 form uses, found here only within this
      // layout's root. Here the root is cast to LinearLayout, not ScrollView.
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      return new FragBindicbcStep2Binding((LinearLayout) rootView, etPhone, nextBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
