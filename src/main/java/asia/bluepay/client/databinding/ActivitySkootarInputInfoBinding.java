/*
 * Binds the activity_skootar_input_info layout, a LinearLayout root with eleven required views:
 * three text inputs, one of them a ContainsEmojiEditText, three ImageViews, two autolayout
 * containers, two TextViews and a Button. bind finds them by id after either inflate overload has
 * built the tree and throws on the first missing one; otherwise the constructor stores them and
 * the binding hands them out unchanged.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.ContainsEmojiEditText;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivitySkootarInputInfoBinding implements ViewBinding {
  @NonNull
  public Button btnSkootarInputComplete;

  /**
   * A plain EditText from R.id.et_skootar_input_user_other_desc; only the name field uses the
   * ContainsEmojiEditText class.
   */
  @NonNull
  public EditText etSkootarInputUserOtherDesc;

  /**
   * Must be a ContainsEmojiEditText under et_skootar_input_user_phone_name; a plain EditText there
   * would throw ClassCastException in bind.
   */
  @NonNull
  public ContainsEmojiEditText etSkootarInputUserPhoneName;

  @NonNull
  public EditText etSkootarInputUserPhoneNumber;

  /**
   * ivClearName, ivClearPhone and ivClearPlace are three separate ImageViews; this binding
   * attaches no click handling to them.
   */
  @NonNull
  public ImageView ivClearName;

  @NonNull
  public ImageView ivClearPhone;

  @NonNull
  public ImageView ivClearPlace;

  @NonNull
  public AutoLinearLayout llSkootarInputChooseMap;

  /**
   * The single AutoRelativeLayout, from R.id.rl_skootar_input_choose_phone.
   */
  @NonNull
  public AutoRelativeLayout rlSkootarInputChoosePhone;

  @NonNull
  public TextView tvSkootarInputDetailPlace;

  @NonNull
  public TextView tvSkootarInputPlace;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the eleven views and root as given; null checking is done by bind, not by the
   * constructor.
   */
  public ActivitySkootarInputInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSkootarInputComplete, @NonNull EditText etSkootarInputUserOtherDesc,
      @NonNull ContainsEmojiEditText etSkootarInputUserPhoneName,
      @NonNull EditText etSkootarInputUserPhoneNumber, @NonNull ImageView ivClearName,
      @NonNull ImageView ivClearPhone, @NonNull ImageView ivClearPlace,
      @NonNull AutoLinearLayout llSkootarInputChooseMap,
      @NonNull AutoRelativeLayout rlSkootarInputChoosePhone,
      @NonNull TextView tvSkootarInputDetailPlace, @NonNull TextView tvSkootarInputPlace) {
    this.rootView = rootView;
    this.btnSkootarInputComplete = btnSkootarInputComplete;
    this.etSkootarInputUserOtherDesc = etSkootarInputUserOtherDesc;
    this.etSkootarInputUserPhoneName = etSkootarInputUserPhoneName;
    this.etSkootarInputUserPhoneNumber = etSkootarInputUserPhoneNumber;
    this.ivClearName = ivClearName;
    this.ivClearPhone = ivClearPhone;
    this.ivClearPlace = ivClearPlace;
    this.llSkootarInputChooseMap = llSkootarInputChooseMap;
    this.rlSkootarInputChoosePhone = rlSkootarInputChoosePhone;
    this.tvSkootarInputDetailPlace = tvSkootarInputDetailPlace;
    this.tvSkootarInputPlace = tvSkootarInputPlace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Null parent, no attach: the root keeps no layout params from a parent, and the caller decides
   * where getRoot goes.
   */
  @NonNull
  public static ActivitySkootarInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkootarInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent only lets it create layout params
    // for the root, and the attach, if asked for, follows.
    View root = inflater.inflate(R.layout.activity_skootar_input_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven views under rootView. Each step sets id before findViewById, so the break
   * that ends the labeled block on a null leaves id naming that view; the lines after the block
   * then build the message, and a full success returns from inside the block.
   */
  @NonNull
  public static ActivitySkootarInputInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_skootar_input_complete;
      Button btnSkootarInputComplete = rootView.findViewById(id);
      if (btnSkootarInputComplete == null) {
        break missingId;
      }

      id = R.id.et_skootar_input_user_other_desc;
      EditText etSkootarInputUserOtherDesc = rootView.findViewById(id);
      if (etSkootarInputUserOtherDesc == null) {
        break missingId;
      }

      id = R.id.et_skootar_input_user_phone_name;
      // Assigning to the ContainsEmojiEditText local checks the view's class; a mismatch throws
      // ClassCastException before the null check.
      ContainsEmojiEditText etSkootarInputUserPhoneName = rootView.findViewById(id);
      if (etSkootarInputUserPhoneName == null) {
        break missingId;
      }

      id = R.id.et_skootar_input_user_phone_number;
      EditText etSkootarInputUserPhoneNumber = rootView.findViewById(id);
      if (etSkootarInputUserPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_clear_name;
      ImageView ivClearName = rootView.findViewById(id);
      if (ivClearName == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone;
      ImageView ivClearPhone = rootView.findViewById(id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear_place;
      ImageView ivClearPlace = rootView.findViewById(id);
      if (ivClearPlace == null) {
        break missingId;
      }

      id = R.id.ll_skootar_input_choose_map;
      AutoLinearLayout llSkootarInputChooseMap = rootView.findViewById(id);
      if (llSkootarInputChooseMap == null) {
        break missingId;
      }

      id = R.id.rl_skootar_input_choose_phone;
      AutoRelativeLayout rlSkootarInputChoosePhone = rootView.findViewById(id);
      if (rlSkootarInputChoosePhone == null) {
        break missingId;
      }

      id = R.id.tv_skootar_input_detail_place;
      TextView tvSkootarInputDetailPlace = rootView.findViewById(id);
      if (tvSkootarInputDetailPlace == null) {
        break missingId;
      }

      id = R.id.tv_skootar_input_place;
      TextView tvSkootarInputPlace = rootView.findViewById(id);
      if (tvSkootarInputPlace == null) {
        break missingId;
      }

      // All eleven found; the cast of rootView to LinearLayout is the last step that can still
      // fail.
      return new ActivitySkootarInputInfoBinding((LinearLayout) rootView, btnSkootarInputComplete,
          etSkootarInputUserOtherDesc, etSkootarInputUserPhoneName, etSkootarInputUserPhoneNumber,
          ivClearName, ivClearPhone, ivClearPlace, llSkootarInputChooseMap,
          rlSkootarInputChoosePhone, tvSkootarInputDetailPlace, tvSkootarInputPlace);
    }
    // For a missing iv_clear_place the message ends in package:id/iv_clear_place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
