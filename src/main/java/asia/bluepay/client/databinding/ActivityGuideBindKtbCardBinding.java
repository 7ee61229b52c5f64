/*
 * Resolves twenty views of the KTB card guide layout, nineteen TextViews and one
 * AutoRelativeLayout, and keeps them with the LinearLayout root. The fields fall into two step
 * groups (step 1 with five numbered items and step 2 with two), and bind searches the ids in
 * exactly the field order. The binding is constructed only when all twenty lookups succeed; the
 * first missing id ends bind with a NullPointerException naming it. With nineteen parameters of
 * the same type, the argument order between bind and the constructor is not checked by the
 * compiler.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

/**
 * Class used for binding resource file activity_guide_bind_ktb_card.xml cast onto relevant activities.
 */

public final class ActivityGuideBindKtbCardBinding implements ViewBinding {

    /**
     * The TextView found under step_title1, the first of the twenty ids bind checks.
     */
    @NonNull
    public TextView stepTitle1;

    /**
     * Field and id differ in form: stepNum11 comes from step_num11, while tvStepName1 comes from
     * tv_step_name_1, so renames must follow each id as written.
     */
    @NonNull
    public TextView stepNum11;

    @NonNull
    public TextView step1Desc1;

    @NonNull
    public TextView stepNum12;

    @NonNull
    public TextView step1Desc2;

    /**
     * Found under tv_step_name_1, which has an underscore before the digit, unlike the step_num
     * ids.
     */
    @NonNull
    public TextView tvStepName1;

    @NonNull
    public TextView stepNum13;

    @NonNull
    public TextView step1Desc3;

    @NonNull
    public TextView stepNum14;

    @NonNull
    public TextView step1Desc4;

    @NonNull
    public TextView stepNum15;

    @NonNull
    public TextView step1Desc5;

    /**
     * The only non-TextView field, an AutoRelativeLayout found under download_form and bound
     * between the step 1 and step 2 groups.
     */
    @NonNull
    public AutoRelativeLayout downloadForm;

    /**
     * Opens the step 2 group, found under step_title2; the group has two numbered items against
     * five in step 1.
     */
    @NonNull
    public TextView stepTitle2;

    @NonNull
    public TextView tvStepName2;

    @NonNull
    public TextView stepNum21;

    @NonNull
    public TextView step2Desc1;

    @NonNull
    public TextView stepNum22;

    @NonNull
    public TextView step2Desc2;


    /**
     * Private and final; the twenty view fields are public and reassignable.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nineteen TextView parameters can be swapped without a compile error; the call in bind passes
     * them in this exact order, so any new view must be added at the same position in both places.
     */
    public ActivityGuideBindKtbCardBinding(@NonNull LinearLayout rootView,
            @NonNull TextView stepTitle1, @NonNull TextView stepNum11, @NonNull TextView step1Desc1,
            @NonNull TextView stepNum12, @NonNull TextView step1Desc2, @NonNull TextView tvStepName1,
            @NonNull TextView stepNum13, @NonNull TextView step1Desc3, @NonNull TextView stepNum14,
            @NonNull TextView step1Desc4, @NonNull TextView stepNum15, @NonNull TextView step1Desc5,
            @NonNull AutoRelativeLayout downloadForm, @NonNull TextView stepTitle2,
            @NonNull TextView tvStepName2, @NonNull TextView stepNum21, @NonNull TextView step2Desc1,
            @NonNull TextView stepNum22, @NonNull TextView step2Desc2) {
        // Assigns each argument to the field of the same name; bind supplies values already
        // checked for null.
        this.rootView = rootView;
        this.stepTitle1 = stepTitle1;
        this.stepNum11 = stepNum11;
        this.step1Desc1 = step1Desc1;
        this.stepNum12 = stepNum12;
        this.step1Desc2 = step1Desc2;
        this.tvStepName1 = tvStepName1;
        this.stepNum13 = stepNum13;
        this.step1Desc3 = step1Desc3;
        this.stepNum14 = stepNum14;
        this.step1Desc4 = step1Desc4;
        this.stepNum15 = stepNum15;
        this.step1Desc5 = step1Desc5;
        this.downloadForm = downloadForm;
        this.stepTitle2 = stepTitle2;
        this.tvStepName2 = tvStepName2;
        this.stepNum21 = stepNum21;
        this.step2Desc1 = step2Desc1;
        this.stepNum22 = stepNum22;
        this.step2Desc2 = step2Desc2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBindKtbCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBindKtbCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own root; the parent, if attaching is requested,
        // must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_guide_bind_ktb_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBindKtbCardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out with id set to the id that failed; all twenty lookups must
        // succeed to reach the return.
        missingId: {
            // For example, if step_title1 is missing, no other id is searched and the message
            // names step_title1.
            id = R.id.step_title1;
            TextView stepTitle1 = rootView.findViewById(id);
            if (stepTitle1 == null) {
                break missingId;
            }

            id = R.id.step_num11;
            TextView stepNum11 = rootView.findViewById(id);
            if (stepNum11 == null) {
                break missingId;
            }

            id = R.id.step1_desc1;
            TextView step1Desc1 = rootView.findViewById(id);
            if (step1Desc1 == null) {
                break missingId;
            }

            id = R.id.step_num12;
            TextView stepNum12 = rootView.findViewById(id);
            if (stepNum12 == null) {
                break missingId;
            }

            id = R.id.step1_desc2;
            TextView step1Desc2 = rootView.findViewById(id);
            if (step1Desc2 == null) {
                break missingId;
            }

            // Sixth lookup: a failure here means the first five step 1 views were found.
            id = R.id.tv_step_name_1;
            TextView tvStepName1 = rootView.findViewById(id);
            if (tvStepName1 == null) {
                break missingId;
            }

            id = R.id.step_num13;
            TextView stepNum13 = rootView.findViewById(id);
            if (stepNum13 == null) {
                break missingId;
            }

            id = R.id.step1_desc3;
            TextView step1Desc3 = rootView.findViewById(id);
            if (step1Desc3 == null) {
                break missingId;
            }

            id = R.id.step_num14;
            TextView stepNum14 = rootView.findViewById(id);
            if (stepNum14 == null) {
                break missingId;
            }

            id = R.id.step1_desc4;
            TextView step1Desc4 = rootView.findViewById(id);
            if (step1Desc4 == null) {
                break missingId;
            }

            id = R.id.step_num15;
            TextView stepNum15 = rootView.findViewById(id);
            if (stepNum15 == null) {
                break missingId;
            }

            id = R.id.step1_desc5;
            TextView step1Desc5 = rootView.findViewById(id);
            if (step1Desc5 == null) {
                break missingId;
            }

            // The result is cast to AutoRelativeLayout on assignment, so a view of another class
            // under download_form throws ClassCastException.
            id = R.id.download_form;
            AutoRelativeLayout downloadForm = rootView.findViewById(id);
            if (downloadForm == null) {
                break missingId;
            }

            id = R.id.step_title2;
            TextView stepTitle2 = rootView.findViewById(id);
            if (stepTitle2 == null) {
                break missingId;
            }

            // Found under tv_step_name_2, the step 2 counterpart of tv_step_name_1.
            id = R.id.tv_step_name_2;
            TextView tvStepName2 = rootView.findViewById(id);
            if (tvStepName2 == null) {
                break missingId;
            }

            id = R.id.step_num21;
            TextView stepNum21 = rootView.findViewById(id);
            if (stepNum21 == null) {
                break missingId;
            }

            id = R.id.step2_desc1;
            TextView step2Desc1 = rootView.findViewById(id);
            if (step2Desc1 == null) {
                break missingId;
            }

            id = R.id.step_num22;
            TextView stepNum22 = rootView.findViewById(id);
            if (stepNum22 == null) {
                break missingId;
            }

            // Last lookup: a failure here means nineteen views were found before it.
            id = R.id.step2_desc2;
            TextView step2Desc2 = rootView.findViewById(id);
            if (step2Desc2 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ActivityGuideBindKtbCardBinding((LinearLayout) rootView, stepTitle1, stepNum11,
                    step1Desc1, stepNum12, step1Desc2, tvStepName1, stepNum13, step1Desc3, stepNum14,
                    step1Desc4, stepNum15, step1Desc5, downloadForm, stepTitle2, tvStepName2, stepNum21,
                    step2Desc1, stepNum22, step2Desc2);
        }
        // getResourceName supplies the package:type/entry name of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
