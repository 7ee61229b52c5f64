/*
 * Binds the activity_sf_group_share layout's five views, three Buttons and two TextViews, to
 * fields. inflate creates the tree and passes its root to bind. bind searches each id in a fixed
 * order, throws naming the first absent one, and otherwise builds the binding around the root cast
 * to LinearLayout.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivitySfGroupShareBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The three Buttons are adjacent parameters of one type, so their order must match bind's
     * call, or the wrong button would land in each field without a compile error.
     */
    public ActivitySfGroupShareBinding(@NonNull LinearLayout rootView, @NonNull Button btnFb,
            @NonNull Button btnScan, @NonNull Button btnSms, @NonNull TextView tvGroupLastTime,
            @NonNull TextView tvGroupRestMember) {
        this.rootView = rootView;
        this.btnFb = btnFb;
        this.btnScan = btnScan;
        this.btnSms = btnSms;
        this.tvGroupLastTime = tvGroupLastTime;
        this.tvGroupRestMember = tvGroupRestMember;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Button under btn_fb, set once by the constructor.
     */
    @NonNull
    public Button btnFb;
    @NonNull
    public Button btnScan;
    @NonNull
    public Button btnSms;
    @NonNull
    public TextView tvGroupLastTime;
    /**
     * tv_group_rest_member is also looked up by the group binding. Each binding searches only its
     * own root, so they hold different views.
     */
    @NonNull
    public TextView tvGroupRestMember;

    @NonNull
    public static ActivitySfGroupShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySfGroupShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself. Attaching is optional afterwards and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_sf_group_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySfGroupShareBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Example: if btn_sms is missing after btn_fb and btn_scan were found, the break leaves id
        // = R.id.btn_sms, and the two TextView lookups are skipped.
        missingId: {
            id = R.id.btn_fb;
            Button btnFb = rootView.findViewById(id);
            if (btnFb == null) {
                break missingId;
            }

            id = R.id.btn_scan;
            Button btnScan = rootView.findViewById(id);
            if (btnScan == null) {
                break missingId;
            }

            id = R.id.btn_sms;
            Button btnSms = rootView.findViewById(id);
            if (btnSms == null) {
                break missingId;
            }

            id = R.id.tv_group_last_time;
            TextView tvGroupLastTime = rootView.findViewById(id);
            if (tvGroupLastTime == null) {
                break missingId;
            }

            id = R.id.tv_group_rest_member;
            TextView tvGroupRestMember = rootView.findViewById(id);
            if (tvGroupRestMember == null) {
                break missingId;
            }

            // Builds the binding only after all five views are found; the root cast requires a
            // LinearLayout.
            return new ActivitySfGroupShareBinding((LinearLayout) rootView, btnFb, btnScan, btnSms,
                    tvGroupLastTime, tvGroupRestMember);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
