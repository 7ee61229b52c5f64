/*
 * Binds the home_item_nearvm_ad layout. Its single looked-up child is a RoundedImageView with id
 * image, under a LinearLayout root. Both inflate overloads pass the root to bind, which builds the
 * binding or throws with the resource name of image if it is absent.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.RoundedImageView;

public final class HomeItemNearvmAdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public HomeItemNearvmAdBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Declared as the custom RoundedImageView, so the view with id image must be that class or a
     * subclass.
     */
    @NonNull
    public RoundedImageView image;

    @NonNull
    public static HomeItemNearvmAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemNearvmAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attaching off, the inflater returns the root rather than the parent.
        View root = inflater.inflate(R.layout.home_item_nearvm_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemNearvmAdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // There is only one lookup, so a break here can only mean the image view was not found.
        missingId: {
            id = R.id.image;
            RoundedImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a LinearLayout.
            return new HomeItemNearvmAdBinding((LinearLayout) rootView, image);
        }
        // Names the missing view by the full resource name of its id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
