package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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
   * The three item views are separate fields, so each can be set or replaced on its own.
   */
  @NonNull
  public  CredentialsSelectItemView credentialsTypeCizitenId;

  @NonNull
  public  CredentialsSelectItemView credentialsTypeEwalletId;

  @NonNull
  public  CredentialsSelectItemView credentialsTypeMobileNumber;

  @NonNull
  public  View dividerLine;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
