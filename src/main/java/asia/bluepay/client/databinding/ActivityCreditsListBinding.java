/*
 * Wraps the activity_credits_list layout: a ListView and a TextView found under a LinearLayout
 * root. Inflation and binding are split so that callers with an existing view tree can call bind
 * directly, while inflate creates the tree first and then binds it. bind throws with the resource
 * name of the first missing id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityCreditsListBinding implements ViewBinding {

    /**
     * Holds the view found under credists_list; the field name mirrors that id as written.
     */
    @NonNull
    public ListView credistsList;

    @NonNull
    public TextView creditIntro;

    /**
     * The root is kept private and final, and getRoot exposes it as a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores the arguments without checks; bind is the path that makes sure none of them is null.
     */
    public ActivityCreditsListBinding(@NonNull LinearLayout rootView, @NonNull ListView credistsList,
            @NonNull TextView creditIntro) {
        this.rootView = rootView;
        this.credistsList = credistsList;
        this.creditIntro = creditIntro;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreditsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreditsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that bind receives the layout's own root; attaching,
        // if requested, follows as a separate addView on a parent that must then be non-null.
        View root = inflater.inflate(R.layout.activity_credits_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreditsListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If credists_list is missing the block is left at once, credit_intro is not searched, and
        // the message names credists_list.
        missingId: {
            id = R.id.credists_list;
            ListView credistsList = rootView.findViewById(id);
            if (credistsList == null) {
                break missingId;
            }

            id = R.id.credit_intro;
            TextView creditIntro = rootView.findViewById(id);
            if (creditIntro == null) {
                break missingId;
            }

            // Reached only when both lookups found a view; the cast then requires the layout's
            // root element to be a LinearLayout.
            return new ActivityCreditsListBinding((LinearLayout) rootView, credistsList, creditIntro);
        }
        // getResourceName yields the full package:type/entry name for the id that failed, used as
        // the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
