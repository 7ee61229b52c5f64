/*
 * Binds the seven views of the activity_im_group_main layout (a switch, two LinearLayout rows with
 * their TextViews, a ReMeasureGridView and another TextView) under a LinearLayout root. inflate
 * creates the tree and passes it to bind, which resolves the ids in field order and constructs the
 * binding only when every one is found. The first missing id ends bind with a NullPointerException
 * naming it.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.view.ReMeasureGridView;

public final class ActivityImGroupMainBinding implements ViewBinding {

    /**
     * A SwitchCompat found under slient_switch, the first id searched; the field name follows that
     * id as written.
     */
    @NonNull
    public SwitchCompat slientSwitch;

    /**
     * A LinearLayout found under group_alias_layout; it is bound separately from the TextView
     * found under group_alias.
     */
    @NonNull
    public LinearLayout groupAliasLayout;

    @NonNull
    public TextView groupAlias;

    /**
     * Another LinearLayout, found under group_name_layout; like groupAliasLayout it must not carry
     * the root's id, because findViewById also matches the root itself.
     */
    @NonNull
    public LinearLayout groupNameLayout;

    @NonNull
    public TextView groupName;

    /**
     * Typed as ReMeasureGridView and found under front_people; the view there must be of that
     * class.
     */
    @NonNull
    public ReMeasureGridView frontPeople;

    @NonNull
    public TextView viewAllMem;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Three TextView and two LinearLayout parameters can be swapped without a compile error; bind
     * passes them in declaration order.
     */
    public ActivityImGroupMainBinding(@NonNull LinearLayout rootView,
            @NonNull SwitchCompat slientSwitch, @NonNull LinearLayout groupAliasLayout,
            @NonNull TextView groupAlias, @NonNull LinearLayout groupNameLayout,
            @NonNull TextView groupName, @NonNull ReMeasureGridView frontPeople,
            @NonNull TextView viewAllMem) {
        this.rootView = rootView;
        this.slientSwitch = slientSwitch;
        this.groupAliasLayout = groupAliasLayout;
        this.groupAlias = groupAlias;
        this.groupNameLayout = groupNameLayout;
        this.groupName = groupName;
        this.frontPeople = frontPeople;
        this.viewAllMem = viewAllMem;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImGroupMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImGroupMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root rather than the parent; attaching is done
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_im_group_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImGroupMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out with id set to the id that failed.
        missingId: {
            id = R.id.slient_switch;
            SwitchCompat slientSwitch = rootView.findViewById(id);
            if (slientSwitch == null) {
                break missingId;
            }

            // If group_alias_layout is missing, only slient_switch has been found, and the message
            // names group_alias_layout.
            id = R.id.group_alias_layout;
            LinearLayout groupAliasLayout = rootView.findViewById(id);
            if (groupAliasLayout == null) {
                break missingId;
            }

            id = R.id.group_alias;
            TextView groupAlias = rootView.findViewById(id);
            if (groupAlias == null) {
                break missingId;
            }

            id = R.id.group_name_layout;
            LinearLayout groupNameLayout = rootView.findViewById(id);
            if (groupNameLayout == null) {
                break missingId;
            }

            // Fifth lookup, reached after the switch and both alias views and the name row were
            // found.
            id = R.id.group_name;
            TextView groupName = rootView.findViewById(id);
            if (groupName == null) {
                break missingId;
            }

            id = R.id.front_people;
            ReMeasureGridView frontPeople = rootView.findViewById(id);
            if (frontPeople == null) {
                break missingId;
            }

            id = R.id.view_all_mem;
            TextView viewAllMem = rootView.findViewById(id);
            if (viewAllMem == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityImGroupMainBinding((LinearLayout) rootView, slientSwitch, groupAliasLayout,
                    groupAlias, groupNameLayout, groupName, frontPeople, viewAllMem);
        }
        // The failed id's package:type/entry name becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
