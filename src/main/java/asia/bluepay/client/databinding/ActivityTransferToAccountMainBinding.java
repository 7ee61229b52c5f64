package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.PhoneEditView;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for entering the recipient's phone before a transfer: the phone editor, the next button
 * and the root layout.
 */
public final class ActivityTransferToAccountMainBinding implements ViewBinding {

    @NonNull
    public PhoneEditView transferToAccountPhoneEditView;

    @NonNull
    public Button transferToAccountNext;

    @NonNull
    public AutoLinearLayout transferToAccountMainRootView;

    @Override
    public @NonNull
    View getRoot() {
        return null;
    }

}
