/*
 * Binds the activity_phone_spare_success layout: a logo image, a LinearLayout text row, and three
 * text views, under a LinearLayout root. inflate builds the tree from
 * R.layout.activity_phone_spare_success and forwards it to bind. bind checks each child by id in a
 * fixed order and throws a NullPointerException naming the first id not found. When all are
 * present, it casts the root and passes the views to the constructor. The child fields are public
 * and reassignable, while getRoot reads a private final field.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityPhoneSpareSuccessBinding implements ViewBinding {
  @NonNull
  public ImageView ivEmailSuccessLogo;

  /**
   * llEmailSuccessText1 is a LinearLayout while tvEmailSuccessText2 is a TextView. The casts in
   * bind require these similarly named ids to keep those different classes.
   */
  @NonNull
  public LinearLayout llEmailSuccessText1;

  @NonNull
  public TextView tvEmailSuccessText2;

  @NonNull
  public TextView tvPhoneSpareCellCenter;

  /**
   * tv_spare_phone_success_num is the last id checked, so it is reported only when the other four
   * exist.
   */
  @NonNull
  public TextView tvSparePhoneSuccessNum;

  @NonNull
  private final LinearLayout rootView;

  public ActivityPhoneSpareSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmailSuccessLogo, @NonNull LinearLayout llEmailSuccessText1,
      @NonNull TextView tvEmailSuccessText2, @NonNull TextView tvPhoneSpareCellCenter,
      @NonNull TextView tvSparePhoneSuccessNum) {
    this.rootView = rootView;
    this.ivEmailSuccessLogo = ivEmailSuccessLogo;
    this.llEmailSuccessText1 = llEmailSuccessText1;
    this.tvEmailSuccessText2 = tvEmailSuccessText2;
    this.tvPhoneSpareCellCenter = tvPhoneSpareCellCenter;
    this.tvSparePhoneSuccessNum = tvSparePhoneSuccessNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneSpareSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneSpareSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind receives the new root.
    View root = inflater.inflate(R.layout.activity_phone_spare_success, parent, false);
    // A null parent here fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneSpareSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if tv_phone_spare_cell_center is absent, three lookups succeed and the fourth
    // breaks with id set to it, so the final text is never searched.
    missingId: {
      id = R.id.iv_email_success_logo;
      ImageView ivEmailSuccessLogo = rootView.findViewById(id);
      if (ivEmailSuccessLogo == null) {
        break missingId;
      }

      id = R.id.ll_email_success_text1;
      LinearLayout llEmailSuccessText1 = rootView.findViewById(id);
      if (llEmailSuccessText1 == null) {
        break missingId;
      }

      id = R.id.tv_email_success_text2;
      TextView tvEmailSuccessText2 = rootView.findViewById(id);
      if (tvEmailSuccessText2 == null) {
        break missingId;
      }

      id = R.id.tv_phone_spare_cell_center;
      TextView tvPhoneSpareCellCenter = rootView.findViewById(id);
      if (tvPhoneSpareCellCenter == null) {
        break missingId;
      }

      id = R.id.tv_spare_phone_success_num;
      TextView tvSparePhoneSuccessNum = rootView.findViewById(id);
      if (tvSparePhoneSuccessNum == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds.
      return new ActivityPhoneSpareSuccessBinding((LinearLayout) rootView, ivEmailSuccessLogo,
          llEmailSuccessText1, tvEmailSuccessText2, tvPhoneSpareCellCenter, tvSparePhoneSuccessNum);
    }
    // getResourceName supplies the readable id name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
