/*
 * Binds the credentials_seclect_dialog_layout layout: a LinearLayout root holding an operation bar
 * with cancel and done texts, a title area, three CredentialsSelectItemView entries and a divider.
 * Both inflate overloads end in bind, which resolves every child id against the given root in a
 * fixed order and fails on the first one that is absent. The constructor only stores what bind
 * found. The fields are public and not final, so code holding the binding can reassign them, while
 * getRoot returns the root that was passed in.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.widgets.CredentialsSelectItemView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class CredentialsSeclectDialogLayoutBinding implements ViewBinding {
  @NonNull
  public  AutoLinearLayout operLayout;

  @NonNull
  public  TextView tvCredentialsSelectDialogCancle;

  @NonNull
  public  TextView tvCredentialsSelectDialogDone;

  @NonNull
  public  AutoRelativeLayout topTitleView;

  /**
   * The three item views come from distinct ids and are held independently; this class keeps no
   * selection state among them.
   */
  @NonNull
  public  CredentialsSelectItemView credentialsTypeCizitenId;

  @NonNull
  public  CredentialsSelectItemView credentialsTypeEwalletId;

  @NonNull
  public  CredentialsSelectItemView credentialsTypeMobileNumber;

  @NonNull
  public  View dividerLine;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigns without validation; the annotations are not enforced at runtime, so only bind
   * guarantees that every field is non-null.
   */
  public CredentialsSeclectDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout operLayout, @NonNull TextView tvCredentialsSelectDialogCancle,
      @NonNull TextView tvCredentialsSelectDialogDone, @NonNull AutoRelativeLayout topTitleView,
      @NonNull CredentialsSelectItemView credentialsTypeCizitenId,
      @NonNull CredentialsSelectItemView credentialsTypeEwalletId,
      @NonNull CredentialsSelectItemView credentialsTypeMobileNumber, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.operLayout = operLayout;
    this.tvCredentialsSelectDialogCancle = tvCredentialsSelectDialogCancle;
    this.tvCredentialsSelectDialogDone = tvCredentialsSelectDialogDone;
    this.topTitleView = topTitleView;
    this.credentialsTypeCizitenId = credentialsTypeCizitenId;
    this.credentialsTypeEwalletId = credentialsTypeEwalletId;
    this.credentialsTypeMobileNumber = credentialsTypeMobileNumber;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CredentialsSeclectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CredentialsSeclectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are generated for it, and attachment is
    // done by hand below. attachToParent true with a null parent therefore fails on addView.
    View root = inflater.inflate(R.layout.credentials_seclect_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CredentialsSeclectDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order of the constructor's parameters, and the labeled block sends each
    // miss straight to the single error path.
    missingId: {
      id = R.id.oper_layout;
      AutoLinearLayout operLayout = rootView.findViewById(id);
      if (operLayout == null) {
        break missingId;
      }

      id = R.id.tv_credentials_select_dialog_cancle;
      TextView tvCredentialsSelectDialogCancle = rootView.findViewById(id);
      if (tvCredentialsSelectDialogCancle == null) {
        break missingId;
      }

      id = R.id.tv_credentials_select_dialog_done;
      TextView tvCredentialsSelectDialogDone = rootView.findViewById(id);
      if (tvCredentialsSelectDialogDone == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      AutoRelativeLayout topTitleView = rootView.findViewById(id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.credentials_type_ciziten_id;
      CredentialsSelectItemView credentialsTypeCizitenId = rootView.findViewById(id);
      if (credentialsTypeCizitenId == null) {
        break missingId;
      }

      id = R.id.credentials_type_ewallet_id;
      CredentialsSelectItemView credentialsTypeEwalletId = rootView.findViewById(id);
      if (credentialsTypeEwalletId == null) {
        break missingId;
      }

      id = R.id.credentials_type_mobile_number;
      CredentialsSelectItemView credentialsTypeMobileNumber = rootView.findViewById(id);
      if (credentialsTypeMobileNumber == null) {
        break missingId;
      }

      // findViewById returns the first match it finds while searching this root and its
      // descendants. If a child view, such as one of the CredentialsSelectItemView entries,
      // contains its own divider_line, the order of the tree decides which view is returned.
      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. A root of another type throws
      // ClassCastException here, after all lookups have succeeded.
      return new CredentialsSeclectDialogLayoutBinding((LinearLayout) rootView, operLayout,
          tvCredentialsSelectDialogCancle, tvCredentialsSelectDialogDone, topTitleView,
          credentialsTypeCizitenId, credentialsTypeEwalletId, credentialsTypeMobileNumber,
          dividerLine);
    }
    // id names the lookup that failed. For example, if operLayout and the cancel text resolve but
    // the done text does not, the message names tv_credentials_select_dialog_done and no later id
    // is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
