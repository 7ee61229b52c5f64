package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.ContainsEmojiEditText;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Typed handles to the views of the SkootarInputInfo layout. Only the phone-name input is a
 * ContainsEmojiEditText. The phone-number and description inputs are plain EditText, so behaviour
 * specific to that subclass applies to the name field alone.
 */
public final class ActivitySkootarInputInfoBinding implements ViewBinding {
  @NonNull
  public Button btnSkootarInputComplete;

  @NonNull
  public EditText etSkootarInputUserOtherDesc;

  @NonNull
  public ContainsEmojiEditText etSkootarInputUserPhoneName;

  @NonNull
  public EditText etSkootarInputUserPhoneNumber;

  @NonNull
  public ImageView ivClearName;

  @NonNull
  public ImageView ivClearPhone;

  @NonNull
  public ImageView ivClearPlace;

  @NonNull
  public AutoLinearLayout llSkootarInputChooseMap;

  @NonNull
  public AutoRelativeLayout rlSkootarInputChoosePhone;

  @NonNull
  public TextView tvSkootarInputDetailPlace;

  @NonNull
  public TextView tvSkootarInputPlace;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
