/*
 * Builds the forgot-password bank verification screen: onCreateView inflates the layout, binds the
 * card list and card-number input into public fields for ForgetPwdBankVerifyFragmentPresenter, and
 * routes the verify button's clicks to that presenter.
 */
package asia.bluepay.client.business.module.user.pwd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.Nullable;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BeamFragment;

import unnamed.ModuleRoute;

@ModuleRoute(ForgetPwdBankVerifyFragmentPresenter.class)
public class ForgetPwdBankFragment extends BeamFragment<ForgetPwdBankVerifyFragmentPresenter> {

    public static final String AF_PAGE_NAME = "page_forgetpwd_verify_bank";

    public ListView bankCardList;
    public EditText bankCardEdit;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forget_pwd_bankverify, container, false);

        bankCardList = view.findViewById(R.id.bank_card_list);
        bankCardEdit = view.findViewById(R.id.forget_pwd_bank_card_edit);

        Button verifyButton = view.findViewById(R.id.forget_pwd_verify_btn);
        // The presenter must already be set in presenterHolder and implement View.OnClickListener,
        // otherwise this cast throws ClassCastException.
        verifyButton.setOnClickListener((View.OnClickListener) presenterHolder.presenter);

        return view;
    }

    /**
     * Returns the page name constant declared above.
     */
    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
