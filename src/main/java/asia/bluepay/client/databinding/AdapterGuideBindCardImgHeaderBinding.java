package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Header item of the bank card guide: bank icon, description, call centre text and the near-ATM
 * button.
 */
public final class AdapterGuideBindCardImgHeaderBinding implements ViewBinding {

    @NonNull
    public ImageView ivBankIcon;

    @NonNull
    public Button btnNearAtm;

    @NonNull
    public TextView tvBankDesc;

    @NonNull
    public TextView tvCallCenterTitle;

    @NonNull
    public TextView tvCallCenter;

    @Override
    public @NonNull
    View getRoot() {
        return null;
    }

}
