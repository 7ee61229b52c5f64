/*
 * Holds six KeyEditText code fields and three TextViews, with a ScrollView as root. The
 * constructor stores each view in a final field, and getRoot hands back the ScrollView it was
 * given.
 */
package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.bankcard.widgets.KeyEditText;

public final class FragBindicbcStep3Binding implements ViewBinding {
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final KeyEditText code1;

  @NonNull
  public final KeyEditText code2;

  @NonNull
  public final KeyEditText code3;

  @NonNull
  public final KeyEditText code4;

  @NonNull
  public final KeyEditText code5;

  @NonNull
  public final KeyEditText code6;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView resend;

  /**
   * No checks run here, so the caller must pass non-null views. code1 to code6 keep the order in
   * which they are passed.
   */
  public FragBindicbcStep3Binding(@NonNull ScrollView rootView, @NonNull KeyEditText code1,
      @NonNull KeyEditText code2, @NonNull KeyEditText code3, @NonNull KeyEditText code4,
      @NonNull KeyEditText code5, @NonNull KeyEditText code6, @NonNull TextView nextBtn,
      @NonNull TextView phone, @NonNull TextView resend) {
    this.rootScrollView = rootView;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.code5 = code5;
    this.code6 = code6;
    this.nextBtn = nextBtn;
    this.phone = phone;
    this.resend = resend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScrollView;
  }
}
