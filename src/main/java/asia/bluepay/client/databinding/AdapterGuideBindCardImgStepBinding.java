/*
 * Binds the adapter_guide_bind_card_img_step layout, a LinearLayout root, to one ImageView and two
 * TextViews. inflate produces the tree from the layout resource and hands it to bind. bind finds
 * each child by id in order and returns a binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class AdapterGuideBindCardImgStepBinding implements ViewBinding {

    @NonNull
    public ImageView stepImg;

    @NonNull
    public TextView stepTitle;

    @NonNull
    public TextView tvStepName;

    @NonNull
    private final LinearLayout rootView;

    public AdapterGuideBindCardImgStepBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView stepImg, @NonNull TextView stepTitle, @NonNull TextView tvStepName) {
        this.rootView = rootView;
        this.stepImg = stepImg;
        this.stepTitle = stepTitle;
        this.tvStepName = tvStepName;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterGuideBindCardImgStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterGuideBindCardImgStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the layout root that bind expects.
        // Attaching is left to addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_guide_bind_card_img_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGuideBindCardImgStepBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any lookup returning null breaks out here with id still set to that lookup's id.
        missingId: {
            id = R.id.step_img;
            ImageView stepImg = rootView.findViewById(id);
            if (stepImg == null) {
                break missingId;
            }

            id = R.id.step_title;
            TextView stepTitle = rootView.findViewById(id);
            if (stepTitle == null) {
                break missingId;
            }

            id = R.id.tv_step_name;
            TextView tvStepName = rootView.findViewById(id);
            if (tvStepName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new AdapterGuideBindCardImgStepBinding((LinearLayout) rootView, stepImg, stepTitle,
                    tvStepName);
        }
        // Example: with step_title missing, step_img is found first, the second lookup breaks out,
        // and the message names step_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
