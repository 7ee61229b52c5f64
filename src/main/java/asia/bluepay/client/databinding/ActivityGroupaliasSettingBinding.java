/*
 * Binds the activity_groupalias_setting layout, an EditText under input and an ImageView under
 * clear, with its LinearLayout root. inflate creates the tree and passes it to bind, which checks
 * both ids in order and throws naming the first missing one.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityGroupaliasSettingBinding implements ViewBinding {

    /**
     * The EditText found under input; ActivityGroupnameSettingBinding uses the same id constant in
     * a different layout.
     */
    @NonNull
    public EditText input;

    /**
     * The ImageView found under clear, searched second.
     */
    @NonNull
    public ImageView clear;

    @NonNull
    private final LinearLayout rootView;

    /**
     * The two view parameters have different types, so a wrong argument order fails to compile.
     */
    public ActivityGroupaliasSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
            @NonNull ImageView clear) {
        this.rootView = rootView;
        this.input = input;
        this.clear = clear;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupaliasSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupaliasSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root rather than the parent; the next step
        // attaches it when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_groupalias_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupaliasSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup leaves the block early with id naming it.
        missingId: {
            id = R.id.input;
            EditText input = rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }

            id = R.id.clear;
            ImageView clear = rootView.findViewById(id);
            if (clear == null) {
                break missingId;
            }

            // Reached once both views are found; the root must be a LinearLayout.
            return new ActivityGroupaliasSettingBinding((LinearLayout) rootView, input, clear);
        }
        // The message carries the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
