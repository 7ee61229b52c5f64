package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Row for one bank card showing bank, number, type and default mark.
 */
public final class BankCardItemLayoutBinding implements ViewBinding {

    @NonNull
    public ImageView bankIcon;

    @NonNull
    public TextView bankName;

    @NonNull
    public TextView cardNum;

    @NonNull
    public TextView cardType;

    @NonNull
    public ImageView defaultCardIcon;

    @Override
    public @NonNull
    View getRoot() {
        return null;
    }

}
