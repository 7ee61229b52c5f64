package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the head time TextView, so callers can reach no other view of the item through it.
 */
public final class LvBillsItemHeadBinding implements ViewBinding {
    @NonNull
    public TextView tvBillsHeadTime;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

}
