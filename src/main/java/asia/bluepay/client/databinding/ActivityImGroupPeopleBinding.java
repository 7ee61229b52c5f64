/*
 * Binds the activity_im_group_people layout, whose single GridView is found under people, together
 * with its LinearLayout root. inflate creates the tree and passes it to bind, which throws naming
 * people if that id is absent.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityImGroupPeopleBinding implements ViewBinding {

    /**
     * The GridView found under people; public and reassignable.
     */
    @NonNull
    public GridView people;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores both references without checks; bind supplies a non-null view.
     */
    public ActivityImGroupPeopleBinding(@NonNull LinearLayout rootView, @NonNull GridView people) {
        this.rootView = rootView;
        this.people = people;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImGroupPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImGroupPeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root; attaching follows
        // when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_im_group_people, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImGroupPeopleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A single lookup; a failure leaves id set to people for the message.
        missingId: {
            id = R.id.people;
            GridView people = rootView.findViewById(id);
            if (people == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ActivityImGroupPeopleBinding((LinearLayout) rootView, people);
        }
        // The message carries the resource name of people when it is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
