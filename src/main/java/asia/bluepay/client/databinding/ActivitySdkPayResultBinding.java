/*
 * Binds the activity_sdk_pay_result layout: a finish button, a result icon, an AutoLinearLayout
 * top area, and title and content texts, under a LinearLayout root. inflate builds the tree from
 * R.layout.activity_sdk_pay_result and hands the root to bind. bind finds the five children by id
 * in order and throws a NullPointerException naming the first id absent. Otherwise it casts the
 * root and creates the binding. The child fields are public and may be reassigned, while getRoot
 * reads a private final field.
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

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

public final class ActivitySdkPayResultBinding implements ViewBinding {
  @NonNull
  public Button btnPayFinish;

  @NonNull
  public ImageView ivPayResultIcon;

  /**
   * llResultTop is an AutoLinearLayout from com.zhy.autolayout, and bind's assignment casts to
   * that class.
   */
  @NonNull
  public AutoLinearLayout llResultTop;

  /**
   * tvPayResultContent and tvPayResultTitle are separate required texts. The content id is checked
   * before the title.
   */
  @NonNull
  public TextView tvPayResultContent;

  @NonNull
  public TextView tvPayResultTitle;

  /**
   * Fixed root returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  public ActivitySdkPayResultBinding(@NonNull LinearLayout rootView, @NonNull Button btnPayFinish,
      @NonNull ImageView ivPayResultIcon, @NonNull AutoLinearLayout llResultTop,
      @NonNull TextView tvPayResultContent, @NonNull TextView tvPayResultTitle) {
    this.rootView = rootView;
    this.btnPayFinish = btnPayFinish;
    this.ivPayResultIcon = ivPayResultIcon;
    this.llResultTop = llResultTop;
    this.tvPayResultContent = tvPayResultContent;
    this.tvPayResultTitle = tvPayResultTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySdkPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySdkPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by addView below so bind gets the new root rather than parent.
    View root = inflater.inflate(R.layout.activity_sdk_pay_result, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdkPayResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if ll_result_top is absent, the button and icon are found, the third lookup
    // breaks with id = R.id.ll_result_top, and both texts are skipped.
    missingId: {
      id = R.id.btn_pay_finish;
      Button btnPayFinish = rootView.findViewById(id);
      if (btnPayFinish == null) {
        break missingId;
      }

      id = R.id.iv_pay_result_icon;
      ImageView ivPayResultIcon = rootView.findViewById(id);
      if (ivPayResultIcon == null) {
        break missingId;
      }

      id = R.id.ll_result_top;
      AutoLinearLayout llResultTop = rootView.findViewById(id);
      if (llResultTop == null) {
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

      // The root must be a LinearLayout. The cast is reached only after every child is found.
      return new ActivitySdkPayResultBinding((LinearLayout) rootView, btnPayFinish, ivPayResultIcon,
          llResultTop, tvPayResultContent, tvPayResultTitle);
    }
    // getResourceName makes the failing id readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
