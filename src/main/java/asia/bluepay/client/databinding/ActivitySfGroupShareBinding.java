package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * tvGroupRestMember also exists under the same name in ActivitySfGroupBinding.
 */
public final class ActivitySfGroupShareBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

    @NonNull
    public Button btnFb;
    @NonNull
    public Button btnScan;
    @NonNull
    public Button btnSms;
    @NonNull
    public TextView tvGroupLastTime;
    @NonNull
    public TextView tvGroupRestMember;

}
