package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.StarBar;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Class used for binding resource file activity_food_comment.xml cast onto relevant activities.
 */

public final class ActivityFoodCommentBinding implements ViewBinding {

    @NonNull
    public AutoLinearLayout layoutStar;

    @NonNull
    public TextView tvStar;

    /**
     * StarBar comes from the wallet base widget package, not the platform RatingBar; its rating
     * API is defined by that class.
     */
    @NonNull
    public StarBar dialogStar;

    @NonNull
    public EditText etFeedbackContext;

    /**
     * tvFeedbackTextLength and tvFeedbackPicLength are plain TextViews, so whatever counts they
     * show must be set again whenever the text or the photo list changes.
     */
    @NonNull
    public TextView tvFeedbackTextLength;

    @NonNull
    public RecyclerView rvCommentPhoto;

    @NonNull
    public TextView tvFeedbackPicLength;


    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
