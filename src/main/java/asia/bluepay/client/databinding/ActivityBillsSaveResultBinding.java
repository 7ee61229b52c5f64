/*
 * Binds a save-result screen under a LinearLayout root: a result background, icon and title, a
 * text for failed content, a top container and a ScrollviewListView. inflate builds the tree and
 * calls bind, which finds the six ids in order and constructs the holder, or throws a
 * NullPointerException naming the first id it could not find.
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
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityBillsSaveResultBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout rlPayResultBg;

  @NonNull
  public ImageView ivPayResultIcon;

  @NonNull
  public TextView tvPayResultTitle;

  @NonNull
  public TextView tvSaveResultFailedContent;

  @NonNull
  public AutoLinearLayout llResultTop;

  /**
   * ScrollviewListView is a custom list type from the base widget package; the element under
   * slv_save_result_success must be of that type or the lookup assignment throws
   * ClassCastException.
   */
  @NonNull
  public ScrollviewListView slvSaveResultSuccess;

  /**
   * Private, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Parameters follow bind's lookup order; the two TextView parameters are adjacent, so their
   * order alone decides which holds the title.
   */
  public ActivityBillsSaveResultBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRelativeLayout rlPayResultBg, @NonNull ImageView ivPayResultIcon,
      @NonNull TextView tvPayResultTitle, @NonNull TextView tvSaveResultFailedContent,
      @NonNull AutoLinearLayout llResultTop, @NonNull ScrollviewListView slvSaveResultSuccess) {
    this.rootView = rootView;
    this.rlPayResultBg = rlPayResultBg;
    this.ivPayResultIcon = ivPayResultIcon;
    this.tvPayResultTitle = tvPayResultTitle;
    this.tvSaveResultFailedContent = tvSaveResultFailedContent;
    this.llResultTop = llResultTop;
    this.slvSaveResultSuccess = slvSaveResultSuccess;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillsSaveResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Form without a parent: the root is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillsSaveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_bills_save_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillsSaveResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup; if iv_pay_result_icon is missing, the background is found
      // first and the error names iv_pay_result_icon.
      id = R.id.rl_pay_result_bg;
      AutoRelativeLayout rlPayResultBg = rootView.findViewById(id);
      if (rlPayResultBg == null) {
        break missingId;
      }

      id = R.id.iv_pay_result_icon;
      ImageView ivPayResultIcon = rootView.findViewById(id);
      if (ivPayResultIcon == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_title;
      TextView tvPayResultTitle = rootView.findViewById(id);
      if (tvPayResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_save_result_failed_content;
      TextView tvSaveResultFailedContent = rootView.findViewById(id);
      if (tvSaveResultFailedContent == null) {
        break missingId;
      }

      id = R.id.ll_result_top;
      AutoLinearLayout llResultTop = rootView.findViewById(id);
      if (llResultTop == null) {
        break missingId;
      }

      id = R.id.slv_save_result_success;
      ScrollviewListView slvSaveResultSuccess = rootView.findViewById(id);
      if (slvSaveResultSuccess == null) {
        break missingId;
      }

      // All six views were found; the cast requires the bound root to be a LinearLayout.
      return new ActivityBillsSaveResultBinding((LinearLayout) rootView, rlPayResultBg,
          ivPayResultIcon, tvPayResultTitle, tvSaveResultFailedContent, llResultTop,
          slvSaveResultSuccess);
    }
    // Reached only by break, with id left at the missing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
