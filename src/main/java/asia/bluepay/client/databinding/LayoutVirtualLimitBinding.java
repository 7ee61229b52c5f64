/*
 * Holds references to an AutoLinearLayout root and seven views inside it: a button, an edit field,
 * two AutoLinearLayout groups and three text views. Callers locate each view and pass it to the
 * constructor; the fields then return them unchanged, and getRoot returns the same root as the
 * public rootView field.
 */
package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutVirtualLimitBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etLimit;

  @NonNull
  public final AutoLinearLayout layoutLimit;

  @NonNull
  public final AutoLinearLayout layoutToKyc;

  @NonNull
  public final TextView tvKycMaxLimit;

  @NonNull
  public final TextView tvMaxLimit;

  @NonNull
  public final TextView tvToKyc;

  /**
   * Stores the arguments as given; the three TextView parameters come last and are easily swapped.
   */
  public LayoutVirtualLimitBinding(@NonNull AutoLinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etLimit, @NonNull AutoLinearLayout layoutLimit,
      @NonNull AutoLinearLayout layoutToKyc, @NonNull TextView tvKycMaxLimit,
      @NonNull TextView tvMaxLimit, @NonNull TextView tvToKyc) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etLimit = etLimit;
    this.layoutLimit = layoutLimit;
    this.layoutToKyc = layoutToKyc;
    this.tvKycMaxLimit = tvKycMaxLimit;
    this.tvMaxLimit = tvMaxLimit;
    this.tvToKyc = tvToKyc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
