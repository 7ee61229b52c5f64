/*
 * Resolves the seven views of the food comment layout (layout containers, text views, a StarBar,
 * an input field and a RecyclerView) and keeps them with the LinearLayout root. inflate and bind
 * split the work: inflate creates the tree and optionally adds it to a parent, and bind does the
 * id lookups in a fixed order. If a lookup finds nothing, bind throws with the name of that id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.StarBar;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Class used for binding resource file activity_food_comment.xml cast onto relevant activities.
 */

public final class ActivityFoodCommentBinding implements ViewBinding {

    /**
     * Typed as AutoLinearLayout; the generic findViewById result is cast to this type on
     * assignment, so a different view class under layout_star throws ClassCastException in bind.
     */
    @NonNull
    public AutoLinearLayout layoutStar;

    @NonNull
    public TextView tvStar;

    /**
     * Typed as StarBar, found under dialog_star; as with the other custom types, the view under
     * that id must be of this class.
     */
    @NonNull
    public StarBar dialogStar;

    @NonNull
    public EditText etFeedbackContext;

    @NonNull
    public TextView tvFeedbackTextLength;

    /**
     * The RecyclerView found under rv_comment_photo, the sixth lookup in bind.
     */
    @NonNull
    public RecyclerView rvCommentPhoto;

    @NonNull
    public TextView tvFeedbackPicLength;


    /**
     * The only final field; the seven view fields are public and may be reassigned by holders of
     * the binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameter order matches the return in bind; the four TextView parameters are not adjacent
     * but can still be swapped without a compile error.
     */
    public ActivityFoodCommentBinding(@NonNull LinearLayout rootView,
            @NonNull AutoLinearLayout layoutStar, @NonNull TextView tvStar, @NonNull StarBar dialogStar,
            @NonNull EditText etFeedbackContext, @NonNull TextView tvFeedbackTextLength,
            @NonNull RecyclerView rvCommentPhoto, @NonNull TextView tvFeedbackPicLength) {
        this.rootView = rootView;
        this.layoutStar = layoutStar;
        this.tvStar = tvStar;
        this.dialogStar = dialogStar;
        this.etFeedbackContext = etFeedbackContext;
        this.tvFeedbackTextLength = tvFeedbackTextLength;
        this.rvCommentPhoto = rvCommentPhoto;
        this.tvFeedbackPicLength = tvFeedbackPicLength;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFoodCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFoodCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root; the parent is used
        // only for layout params here, and attaching, when requested, follows and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_food_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFoodCommentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out with id left at the id that failed; normal completion
        // returns from inside the block.
        missingId: {
            // For example, if layout_star is absent, no later id is tried and the exception names
            // layout_star.
            id = R.id.layout_star;
            AutoLinearLayout layoutStar = rootView.findViewById(id);
            if (layoutStar == null) {
                break missingId;
            }

            id = R.id.tv_star;
            TextView tvStar = rootView.findViewById(id);
            if (tvStar == null) {
                break missingId;
            }

            // Third lookup: it is reached only when layout_star and tv_star were both found.
            id = R.id.dialog_star;
            StarBar dialogStar = rootView.findViewById(id);
            if (dialogStar == null) {
                break missingId;
            }

            id = R.id.et_feedback_context;
            EditText etFeedbackContext = rootView.findViewById(id);
            if (etFeedbackContext == null) {
                break missingId;
            }

            id = R.id.tv_feedback_text_length;
            TextView tvFeedbackTextLength = rootView.findViewById(id);
            if (tvFeedbackTextLength == null) {
                break missingId;
            }

            id = R.id.rv_comment_photo;
            RecyclerView rvCommentPhoto = rootView.findViewById(id);
            if (rvCommentPhoto == null) {
                break missingId;
            }

            id = R.id.tv_feedback_pic_length;
            TextView tvFeedbackPicLength = rootView.findViewById(id);
            if (tvFeedbackPicLength == null) {
                break missingId;
            }

            // All seven views were found; the root cast throws ClassCastException if the layout's
            // root is not a LinearLayout.
            return new ActivityFoodCommentBinding((LinearLayout) rootView, layoutStar, tvStar, dialogStar,
                    etFeedbackContext, tvFeedbackTextLength, rvCommentPhoto, tvFeedbackPicLength);
        }
        // getResourceName converts the failed id to text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
