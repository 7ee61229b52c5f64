package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityEmailSetBinding implements ViewBinding {

    @NonNull
    public ImageView ivEmailLogo;

    @NonNull
    public LinearLayout llEmailText;

    /**
     * getText() on an EditText returns an Editable, not a String; call toString() before comparing
     * the address.
     */
    @NonNull
    public EditText etEmail;

    @NonNull
    public ImageButton ibDeleteEmail;

    @NonNull
    public Button btSendEmail;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
