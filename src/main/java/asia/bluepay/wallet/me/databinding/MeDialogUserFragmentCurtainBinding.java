/*
 * Binds the pickup-code overlay layout: a LinearLayout root holding a button, an icon, a styled
 * text and a placeholder view. inflate builds the view tree and hands it to bind, which looks up
 * the four children by id in a fixed order and either returns a binding over them or throws naming
 * the first id it could not find. The child fields are public and not final, so code holding the
 * binding can replace them; the root stays private and is reached only through getRoot.
 */
package asia.bluepay.wallet.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.TypefaceTextView;

public final class MeDialogUserFragmentCurtainBinding implements ViewBinding {
    @NonNull
    public Button btnUserFragmentPickupCode;

    @NonNull
    public ImageView ivUserFragmentPickupIcon;

    @NonNull
    public TypefaceTextView tvYourPickupCodeHere;

    @NonNull
    public View viewPickupCodeHole;

    @NonNull
    private final LinearLayout rootView;

    public MeDialogUserFragmentCurtainBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnUserFragmentPickupCode, @NonNull ImageView ivUserFragmentPickupIcon,
            @NonNull TypefaceTextView tvYourPickupCodeHere, @NonNull View viewPickupCodeHole) {
        this.rootView = rootView;
        this.btnUserFragmentPickupCode = btnUserFragmentPickupCode;
        this.ivUserFragmentPickupIcon = ivUserFragmentPickupIcon;
        this.tvYourPickupCodeHere = tvYourPickupCodeHere;
        this.viewPickupCodeHole = viewPickupCodeHole;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MeDialogUserFragmentCurtainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent supplies layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeDialogUserFragmentCurtainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the root is added by hand only when attachToParent is
        // true, and until then the parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.me_dialog_user_fragment_curtain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeDialogUserFragmentCurtainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id before searching, so on the first miss the break leaves id
        // holding that id. Example: if the button is found but the icon is not, id is
        // R.id.iv_user_fragment_pickup_icon and the message names it.
        missingId: {
            id = R.id.btn_user_fragment_pickup_code;
            Button btnUserFragmentPickupCode = rootView.findViewById(id);
            if (btnUserFragmentPickupCode == null) {
                break missingId;
            }

            id = R.id.iv_user_fragment_pickup_icon;
            ImageView ivUserFragmentPickupIcon = rootView.findViewById(id);
            if (ivUserFragmentPickupIcon == null) {
                break missingId;
            }

            id = R.id.tv_your_pickup_code_here;
            TypefaceTextView tvYourPickupCodeHere = rootView.findViewById(id);
            if (tvYourPickupCodeHere == null) {
                break missingId;
            }

            id = R.id.view_pickup_code_hole;
            View viewPickupCodeHole = rootView.findViewById(id);
            if (viewPickupCodeHole == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout; any other type throws
            // ClassCastException.
            return new MeDialogUserFragmentCurtainBinding((LinearLayout) rootView,
                    btnUserFragmentPickupCode, ivUserFragmentPickupIcon, tvYourPickupCodeHere,
                    viewPickupCodeHole);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
