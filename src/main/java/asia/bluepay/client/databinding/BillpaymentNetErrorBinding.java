package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no view fields; getRoot is its only member.
 */
public final class BillpaymentNetErrorBinding implements ViewBinding {

    @Override
    public @NonNull
    View getRoot() {
        return null;
    }

}
