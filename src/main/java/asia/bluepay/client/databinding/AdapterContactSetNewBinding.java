/*
 * Binds the adapter_contact_set_new layout, a LinearLayout root, to a CircleImageView and a
 * FrameLayout. inflate creates the tree and passes it to bind. bind finds both children by id and
 * returns a binding, or throws a NullPointerException naming the first one missing.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CircleImageView;

public final class AdapterContactSetNewBinding implements ViewBinding {

    /**
     * Typed as the project's CircleImageView. A view of another class under civ_contact_frame
     * makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public CircleImageView civContactFrame;

    @NonNull
    public FrameLayout flContactFrameBg;

    @NonNull
    private final LinearLayout rootView;

    public AdapterContactSetNewBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView civContactFrame, @NonNull FrameLayout flContactFrameBg) {
        this.rootView = rootView;
        this.civContactFrame = civContactFrame;
        this.flContactFrameBg = flContactFrameBg;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterContactSetNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterContactSetNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns this layout's own root. When attachToParent
        // is true, addView attaches it, and parent must not be null.
        View root = inflater.inflate(R.layout.adapter_contact_set_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterContactSetNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A null lookup breaks out here with id still set to the id that failed, so the message
        // names it. For example, a missing fl_contact_frame_bg after a found civ_contact_frame
        // reports fl_contact_frame_bg.
        missingId: {
            id = R.id.civ_contact_frame;
            CircleImageView civContactFrame = rootView.findViewById(id);
            if (civContactFrame == null) {
                break missingId;
            }

            id = R.id.fl_contact_frame_bg;
            FrameLayout flContactFrameBg = rootView.findViewById(id);
            if (flContactFrameBg == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other root type throws ClassCastException.
            return new AdapterContactSetNewBinding((LinearLayout) rootView, civContactFrame,
                    flContactFrameBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
