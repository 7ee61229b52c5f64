/*
 * Binds the user page layout: a LinearLayout root containing a refresh layout and a ListView.
 * inflate creates the view tree without attaching it, adds it to the given parent only on request,
 * and hands it to bind, which finds both children by id and throws if either is absent. The two
 * child fields are public and reassignable while the root is private and final.
 */
package asia.bluepay.wallet.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

public final class MeFragmentUserBinding implements ViewBinding {
    @NonNull
    public BlueSmartRefreshLayout layoutRefresh;

    @NonNull
    public ListView listView;

    @NonNull
    private final LinearLayout rootView;

    public MeFragmentUserBinding(@NonNull LinearLayout rootView,
            @NonNull BlueSmartRefreshLayout layoutRefresh, @NonNull ListView listView) {
        this.rootView = rootView;
        this.layoutRefresh = layoutRefresh;
        this.listView = listView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MeFragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the addView below does that only on
        // request, while the parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.me_fragment_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeFragmentUserBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The refresh layout is checked before the list, so when both are missing the message
        // names layout_refresh, the first lookup that fails.
        missingId: {
            id = R.id.layout_refresh;
            BlueSmartRefreshLayout layoutRefresh = rootView.findViewById(id);
            if (layoutRefresh == null) {
                break missingId;
            }

            id = R.id.list_view;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new MeFragmentUserBinding((LinearLayout) rootView, layoutRefresh, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
