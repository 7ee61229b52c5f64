package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CountdownButton;

/**
 * Binding for the phone code verification screen. Its view fields are public and not final, unlike
 * the constructor-built bindings here.
 */
public final class ActivityTopupPhoneVerifyBinding implements ViewBinding {

    @NonNull
    public CountdownButton cdbPhoneCodeVerify;

    @NonNull
    public Button btnPhoneConfirm;

    @NonNull
    public EditText etInputVerifyCode;

    @NonNull
    public TextView tvTopupPhoneVerifyDsp;

    @Override
    public @NonNull
    View getRoot() {
        return null;
    }

}
