/*
 * Resolves two ImageViews, found under iv_qr_code and iv_bar_code, from the LinearLayout root of
 * the QR code layout and keeps them with that root. inflate creates the tree and passes it to
 * bind, which checks both ids in order and throws naming the first that is missing.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

/**
 * Class used for binding resource file activity_generate_qr_code.xml cast onto relevant activities.
 */

public final class ActivityGenerateQrCodeBinding implements ViewBinding {

    /**
     * The ImageView under iv_qr_code, searched first.
     */
    @NonNull
    public ImageView ivQrCode;

    /**
     * The ImageView under iv_bar_code; both fields share the ImageView type.
     */
    @NonNull
    public ImageView ivBarCode;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Both view parameters are ImageViews, so swapping them compiles but binds each field to the
     * other view; bind passes the QR view first.
     */
    public ActivityGenerateQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrCode,
            @NonNull ImageView ivBarCode) {
        this.rootView = rootView;
        this.ivQrCode = ivQrCode;
        this.ivBarCode = ivBarCode;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGenerateQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGenerateQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root because attachToRoot is false; attaching happens in the next
        // step, on a parent that must be non-null.
        View root = inflater.inflate(R.layout.activity_generate_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGenerateQrCodeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out with id set to the id that failed.
        missingId: {
            id = R.id.iv_qr_code;
            ImageView ivQrCode = rootView.findViewById(id);
            if (ivQrCode == null) {
                break missingId;
            }

            // If iv_bar_code is absent, iv_qr_code was already found and the exception names
            // iv_bar_code.
            id = R.id.iv_bar_code;
            ImageView ivBarCode = rootView.findViewById(id);
            if (ivBarCode == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout.
            return new ActivityGenerateQrCodeBinding((LinearLayout) rootView, ivQrCode, ivBarCode);
        }
        // Turns the failed id into its resource name for the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
