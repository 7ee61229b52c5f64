package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * List item showing a product image, name, price, original price and the discount text.
 */
public final class AdapterMcDonaldMainBinding implements ViewBinding {

    @NonNull
    public ImageView ivMcDonaldImg;

    @NonNull
    public TextView tvMcDonaldOriginPrice;

    @NonNull
    public TextView tvMcDonaldPrice;

    @NonNull
    public TextView tvMcDonaldName;

    @NonNull
    public TextView tvMcdonaldOff;

    @Override
    public @NonNull
    View getRoot() {
        return null;
    }

}
