/*
 * Binds the home_item_flashsale_nav layout, which exposes a description text and a time text under
 * a LinearLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up desc and then time, builds the binding when both exist, and otherwise throws naming the
 * absent one.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.TypefaceTextView;

public final class HomeItemFlashsaleNavBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores the root and both children as passed. The constructor is public, so callers can also
     * build an instance from views they found themselves.
     */
    public HomeItemFlashsaleNavBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
            @NonNull TypefaceTextView time) {
        this.rootView = rootView;
        this.desc = desc;
        this.time = time;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public TextView desc;
    /**
     * Declared as the custom TypefaceTextView. The view with id time must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public TypefaceTextView time;

    @NonNull
    public static HomeItemFlashsaleNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemFlashsaleNavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept off here so the inflater returns the root itself. Adding it to parent
        // is done just below, and only when asked.
        View root = inflater.inflate(R.layout.home_item_flashsale_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemFlashsaleNavBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id tracks the current lookup. If desc is found but time is not, id ends as R.id.time and
        // the exception names time.
        missingId: {
            id = R.id.desc;
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.time;
            TypefaceTextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new HomeItemFlashsaleNavBinding((LinearLayout) rootView, desc, time);
        }
        // Reached only by a break. Resolves the id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
