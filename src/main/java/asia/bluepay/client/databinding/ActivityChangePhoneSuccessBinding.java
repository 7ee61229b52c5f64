/*
 * Binds a phone change success layout under a LinearLayout root: a finish button, a result icon
 * and two TextViews for the result title and content. inflate builds the tree and calls bind,
 * which finds the four ids in order and constructs the holder, or throws a NullPointerException
 * naming the first id it could not find.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityChangePhoneSuccessBinding implements ViewBinding {
  @NonNull
  public Button btnChangeFinish;

  /**
   * Found under iv_pay_result_icon, the same id the bills save-result screen uses; each binding
   * looks it up within its own tree.
   */
  @NonNull
  public ImageView ivPayResultIcon;

  @NonNull
  public TextView tvPayResultContent;

  @NonNull
  public TextView tvPayResultTitle;

  @NonNull
  private final LinearLayout rootView;

  /**
   * tvPayResultContent comes before tvPayResultTitle; both are TextViews, so swapping them
   * compiles but shows each text in the other's place.
   */
  public ActivityChangePhoneSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangeFinish, @NonNull ImageView ivPayResultIcon,
      @NonNull TextView tvPayResultContent, @NonNull TextView tvPayResultTitle) {
    this.rootView = rootView;
    this.btnChangeFinish = btnChangeFinish;
    this.ivPayResultIcon = ivPayResultIcon;
    this.tvPayResultContent = tvPayResultContent;
    this.tvPayResultTitle = tvPayResultTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attaching is done explicitly so bind gets the
    // inflated layout.
    View root = inflater.inflate(R.layout.activity_change_phone_success, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each lookup; if tv_pay_result_content is missing, the button and icon
      // are found first and the error names tv_pay_result_content.
      id = R.id.btn_change_finish;
      Button btnChangeFinish = rootView.findViewById(id);
      if (btnChangeFinish == null) {
        break missingId;
      }

      id = R.id.iv_pay_result_icon;
      ImageView ivPayResultIcon = rootView.findViewById(id);
      if (ivPayResultIcon == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_content;
      TextView tvPayResultContent = rootView.findViewById(id);
      if (tvPayResultContent == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_title;
      TextView tvPayResultTitle = rootView.findViewById(id);
      if (tvPayResultTitle == null) {
        break missingId;
      }

      // All four views were found; the cast requires the bound root to be a LinearLayout.
      return new ActivityChangePhoneSuccessBinding((LinearLayout) rootView, btnChangeFinish,
          ivPayResultIcon, tvPayResultContent, tvPayResultTitle);
    }
    // Reached only through break, with id holding the failing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
