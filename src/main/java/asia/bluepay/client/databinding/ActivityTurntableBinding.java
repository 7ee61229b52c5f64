/*
 * Binds the activity_turntable layout, rooted in a LinearLayout, to a RelativeLayout, an
 * ImageView, a TextView and a TurnTableBigRewardView. inflate turns the layout resource into a
 * view tree and passes it to bind. bind looks the four children up by id in a fixed order and
 * returns a new binding only when all are found; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.TurnTableBigRewardView;

public final class ActivityTurntableBinding implements ViewBinding {

    @NonNull
    public RelativeLayout rlMain;

    @NonNull
    public ImageView elePic;

    @NonNull
    public TextView spinLeftBox;

    /**
     * Typed as the project's TurnTableBigRewardView, so the element under biggest_reward_title
     * must be that class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public TurnTableBigRewardView biggestRewardTitle;

    @NonNull
    private final LinearLayout rootView;

    public ActivityTurntableBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlMain,
            @NonNull ImageView elePic, @NonNull TextView spinLeftBox,
            @NonNull TurnTableBigRewardView biggestRewardTitle) {
        this.rootView = rootView;
        this.rlMain = rlMain;
        this.elePic = elePic;
        this.spinLeftBox = spinLeftBox;
        this.biggestRewardTitle = biggestRewardTitle;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root. When attachToParent is
        // true, addView attaches it, and parent must not be null.
        View root = inflater.inflate(R.layout.activity_turntable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTurntableBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before every lookup, so a break leaves it pointing at the id that failed.
        missingId: {
            id = R.id.rl_main;
            RelativeLayout rlMain = rootView.findViewById(id);
            if (rlMain == null) {
                break missingId;
            }

            id = R.id.ele_pic;
            ImageView elePic = rootView.findViewById(id);
            if (elePic == null) {
                break missingId;
            }

            id = R.id.spin_left_box;
            TextView spinLeftBox = rootView.findViewById(id);
            if (spinLeftBox == null) {
                break missingId;
            }

            id = R.id.biggest_reward_title;
            TurnTableBigRewardView biggestRewardTitle = rootView.findViewById(id);
            if (biggestRewardTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityTurntableBinding((LinearLayout) rootView, rlMain, elePic, spinLeftBox,
                    biggestRewardTitle);
        }
        // Example: if spin_left_box is absent, rl_main and ele_pic are found first, the third
        // lookup breaks out, and the message names spin_left_box's resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
