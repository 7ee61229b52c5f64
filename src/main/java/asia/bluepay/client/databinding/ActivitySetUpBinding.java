/*
 * Holds typed references to the views of the activity_set_up layout, so screen code can reach them
 * without repeated id lookups or casts. A caller gets an instance in one of two ways: from
 * inflate, which builds the layout and hands its root to bind, or from bind alone when the tree
 * already exists. bind checks fifteen ids in a fixed order and stops at the first one the tree
 * lacks, throwing with that id's resource name. Only when every lookup succeeds does it call the
 * constructor, passing the arguments in lookup order and the root cast to LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivitySetUpBinding implements ViewBinding {

    /**
     * The layout root returned by getRoot. It is the very View that bind received, cast to
     * LinearLayout, and it is the only field here declared final.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores each view exactly as given and does no lookup or null check of its own. Code that
     * calls it directly instead of going through bind must supply the right views in this
     * parameter order.
     */
    public ActivitySetUpBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout ctlNetDiagnosis, @NonNull ImageView ivGoIcon,
            @NonNull TextView ivNewVersionFlag, @NonNull View line, @NonNull RelativeLayout payLimit,
            @NonNull TextView payLimitDaily, @NonNull ImageView payLimitGoIcon,
            @NonNull ImageView payLimitRedPoint, @NonNull RelativeLayout rlChangePhone,
            @NonNull RelativeLayout rlDetectNewVersion, @NonNull RelativeLayout rlEnterGiftCode,
            @NonNull RelativeLayout rlLogOut, @NonNull RelativeLayout rlSafeSet,
            @NonNull RelativeLayout rlSelectLanguage, @NonNull TextView tvSetUpLogout) {
        this.rootView = rootView;
        this.ctlNetDiagnosis = ctlNetDiagnosis;
        this.ivGoIcon = ivGoIcon;
        this.ivNewVersionFlag = ivNewVersionFlag;
        this.line = line;
        this.payLimit = payLimit;
        this.payLimitDaily = payLimitDaily;
        this.payLimitGoIcon = payLimitGoIcon;
        this.payLimitRedPoint = payLimitRedPoint;
        this.rlChangePhone = rlChangePhone;
        this.rlDetectNewVersion = rlDetectNewVersion;
        this.rlEnterGiftCode = rlEnterGiftCode;
        this.rlLogOut = rlLogOut;
        this.rlSafeSet = rlSafeSet;
        this.rlSelectLanguage = rlSelectLanguage;
        this.tvSetUpLogout = tvSetUpLogout;
    }

    /**
     * Returns the root for setContentView or for adding elsewhere. For an instance built by
     * inflate with attachToParent true, this view is already a child of that parent.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Public and assignable; the constructor sets it once and nothing else in this class writes it
     * again.
     */
    @NonNull
    public ConstraintLayout ctlNetDiagnosis;
    @NonNull
    public ImageView ivGoIcon;
    /**
     * Declared as a TextView, so the view under iv_new_version_flag must be a TextView or
     * subclass; otherwise the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public TextView ivNewVersionFlag;
    /**
     * Held as a plain View, so any widget type under the id line satisfies the lookup.
     */
    @NonNull
    public View line;
    @NonNull
    public RelativeLayout payLimit;
    @NonNull
    public TextView payLimitDaily;
    @NonNull
    public ImageView payLimitGoIcon;
    @NonNull
    public ImageView payLimitRedPoint;
    @NonNull
    public RelativeLayout rlChangePhone;
    @NonNull
    public RelativeLayout rlDetectNewVersion;
    @NonNull
    public RelativeLayout rlEnterGiftCode;
    @NonNull
    public RelativeLayout rlLogOut;
    @NonNull
    public RelativeLayout rlSafeSet;
    @NonNull
    public RelativeLayout rlSelectLanguage;
    @NonNull
    public TextView tvSetUpLogout;

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and stays
     * detached; this suits passing getRoot to setContentView.
     */
    @NonNull
    public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; when
     * it is false, parent may be null.
     */
    @NonNull
    public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params for the
        // root from parent while still returning the layout's own top view, which is what bind
        // needs; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_set_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run on the newly inflated root, so a layout missing any of the fifteen ids fails
        // here at inflate time with bind's exception.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the fifteen ids. findViewById searches rootView and its
     * descendants, and if an id occurs more than once, the first match found is used.
     */
    @NonNull
    public static ActivitySetUpBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed check breaks out of this block while id still holds the id just tried. The
        // block ends in a return, so the code after it runs only on a miss.
        missingId: {
            // Example: if ctl_net_diagnosis is found but iv_go_icon is not, id is left at
            // R.id.iv_go_icon and the message ends with that id's name, in the form
            // package:id/iv_go_icon.
            id = R.id.ctl_net_diagnosis;
            ConstraintLayout ctlNetDiagnosis = rootView.findViewById(id);
            if (ctlNetDiagnosis == null) {
                break missingId;
            }

            id = R.id.iv_go_icon;
            ImageView ivGoIcon = rootView.findViewById(id);
            if (ivGoIcon == null) {
                break missingId;
            }

            id = R.id.iv_new_version_flag;
            TextView ivNewVersionFlag = rootView.findViewById(id);
            if (ivNewVersionFlag == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.pay_limit;
            RelativeLayout payLimit = rootView.findViewById(id);
            if (payLimit == null) {
                break missingId;
            }

            id = R.id.pay_limit_daily;
            TextView payLimitDaily = rootView.findViewById(id);
            if (payLimitDaily == null) {
                break missingId;
            }

            id = R.id.pay_limit_go_icon;
            ImageView payLimitGoIcon = rootView.findViewById(id);
            if (payLimitGoIcon == null) {
                break missingId;
            }

            id = R.id.pay_limit_red_point;
            ImageView payLimitRedPoint = rootView.findViewById(id);
            if (payLimitRedPoint == null) {
                break missingId;
            }

            id = R.id.rl_change_phone;
            RelativeLayout rlChangePhone = rootView.findViewById(id);
            if (rlChangePhone == null) {
                break missingId;
            }

            id = R.id.rl_detect_new_version;
            RelativeLayout rlDetectNewVersion = rootView.findViewById(id);
            if (rlDetectNewVersion == null) {
                break missingId;
            }

            id = R.id.rl_enter_gift_code;
            RelativeLayout rlEnterGiftCode = rootView.findViewById(id);
            if (rlEnterGiftCode == null) {
                break missingId;
            }

            id = R.id.rl_log_out;
            RelativeLayout rlLogOut = rootView.findViewById(id);
            if (rlLogOut == null) {
                break missingId;
            }

            id = R.id.rl_safe_set;
            RelativeLayout rlSafeSet = rootView.findViewById(id);
            if (rlSafeSet == null) {
                break missingId;
            }

            id = R.id.rl_select_language;
            RelativeLayout rlSelectLanguage = rootView.findViewById(id);
            if (rlSelectLanguage == null) {
                break missingId;
            }

            id = R.id.tv_set_up_logout;
            TextView tvSetUpLogout = rootView.findViewById(id);
            if (tvSetUpLogout == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the cast throws ClassCastException
            // if rootView is not a LinearLayout.
            return new ActivitySetUpBinding((LinearLayout) rootView, ctlNetDiagnosis, ivGoIcon,
                    ivNewVersionFlag, line, payLimit, payLimitDaily, payLimitGoIcon, payLimitRedPoint,
                    rlChangePhone, rlDetectNewVersion, rlEnterGiftCode, rlLogOut, rlSafeSet, rlSelectLanguage,
                    tvSetUpLogout);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
