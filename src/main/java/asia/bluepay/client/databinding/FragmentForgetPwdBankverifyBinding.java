/*
 * Binds the fragment_forget_pwd_bankverify layout, exposing a ListView, an EditText and a Button
 * under a LinearLayout root. bind, called on an existing root or at the end of the inflate
 * overloads, resolves the three ids in order. It either builds the holder or throws naming the
 * first missing id. The ListView is returned as found, without an adapter.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

/**
 * Binding for the forget-password bank verify fragment.
 */
public final class FragmentForgetPwdBankverifyBinding implements ViewBinding {
  @NonNull
  public ListView bankCardList;

  @NonNull
  public EditText forgetPwdBankCardEdit;

  @NonNull
  public Button forgetPwdVerifyBtn;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the references unchecked; bind is what guarantees all three are non-null.
   */
  public FragmentForgetPwdBankverifyBinding(@NonNull LinearLayout rootView,
      @NonNull ListView bankCardList, @NonNull EditText forgetPwdBankCardEdit,
      @NonNull Button forgetPwdVerifyBtn) {
    this.rootView = rootView;
    this.bankCardList = bankCardList;
    this.forgetPwdBankCardEdit = forgetPwdBankCardEdit;
    this.forgetPwdVerifyBtn = forgetPwdVerifyBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPwdBankverifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPwdBankverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. The view is attached by the addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forget_pwd_bankverify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPwdBankverifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bank_card_list;
      ListView bankCardList = rootView.findViewById(id);
      if (bankCardList == null) {
        break missingId;
      }

      id = R.id.forget_pwd_bank_card_edit;
      EditText forgetPwdBankCardEdit = rootView.findViewById(id);
      if (forgetPwdBankCardEdit == null) {
        break missingId;
      }

      // The Button is looked up last, so a layout that has the list and edit text but lacks it
      // reports forget_pwd_verify_btn.
      id = R.id.forget_pwd_verify_btn;
      Button forgetPwdVerifyBtn = rootView.findViewById(id);
      if (forgetPwdVerifyBtn == null) {
        break missingId;
      }

      return new FragmentForgetPwdBankverifyBinding((LinearLayout) rootView, bankCardList,
          forgetPwdBankCardEdit, forgetPwdVerifyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
