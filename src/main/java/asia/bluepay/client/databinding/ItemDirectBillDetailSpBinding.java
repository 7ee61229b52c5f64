package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The field names and types match ItemDirectBillDetailBinding, but this is a separate type, so one
 * cannot be passed where the other is expected.
 */
public final class ItemDirectBillDetailSpBinding implements ViewBinding {
    @NonNull
    public TextView left;

    @NonNull
    public TextView right;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
