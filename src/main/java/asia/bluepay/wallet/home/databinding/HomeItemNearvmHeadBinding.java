/*
 * Binds a header cell under a RelativeLayout root. The views are address, distance, flag and
 * locPerTip texts, a TypefaceTextView title, a view-all text and a vmIcon image. bind is the only
 * way in: it takes a root the caller has already inflated, looks up the seven children by ViewIds
 * ids, and throws with the field name of the first child not found. All fields are public and
 * final.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;

import unnamed.ViewIds;

public final class HomeItemNearvmHeadBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView distance;

    @NonNull
    public final TextView flag;

    @NonNull
    public final TextView locPerTip;

    @NonNull
    public final TypefaceTextView title;

    @NonNull
    public final TextView viewAll;

    @NonNull
    public final ImageView vmIcon;

    /**
     * Stores the eight views as passed. Five TextView parameters sit side by side, so their order
     * must match: address, distance, flag, locPerTip, then viewAll after title.
     */
    public HomeItemNearvmHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
                                      @NonNull TextView distance, @NonNull TextView flag,
                                      @NonNull TextView locPerTip, @NonNull TypefaceTextView title,
                                      @NonNull TextView viewAll, @NonNull ImageView vmIcon) {
        this.rootView = rootView;
        this.address = address;
        this.distance = distance;
        this.flag = flag;
        this.locPerTip = locPerTip;
        this.title = title;
        this.viewAll = viewAll;
        this.vmIcon = vmIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemNearvmHeadBinding bind(@NonNull View rootView) {
        // Name of the first child view that is not found
        String missingId;
        // Each failing step records a fixed field name instead of a numeric id. The message
        // therefore needs no Resources lookup and reads, for example, "Missing required view with
        // ID: distance".
        missing:
        {
            // Example: if flag is absent, address and distance are found, missingId becomes
            // "flag", and the remaining four lookups are skipped.
            TextView address = rootView.findViewById(ViewIds.address);
            if (address == null) {
                missingId = "address";
                break missing;
            }

            TextView distance = rootView.findViewById(ViewIds.distance);
            if (distance == null) {
                missingId = "distance";
                break missing;
            }

            TextView flag = rootView.findViewById(ViewIds.flag);
            if (flag == null) {
                missingId = "flag";
                break missing;
            }

            TextView locPerTip = rootView.findViewById(ViewIds.loc_per_tip);
            if (locPerTip == null) {
                missingId = "locPerTip";
                break missing;
            }

            TypefaceTextView title = rootView.findViewById(ViewIds.title);
            if (title == null) {
                missingId = "title";
                break missing;
            }

            TextView viewAll = rootView.findViewById(ViewIds.view_all);
            if (viewAll == null) {
                missingId = "viewAll";
                break missing;
            }

            ImageView vmIcon = rootView.findViewById(ViewIds.vm_icon);
            if (vmIcon == null) {
                missingId = "vmIcon";
                break missing;
            }

            // The cast requires the root to be a RelativeLayout, or ClassCastException is thrown.
            return new HomeItemNearvmHeadBinding((RelativeLayout) rootView, address,
                    distance, flag, locPerTip, title, viewAll, vmIcon);
        }
        // Every break assigns missingId first. That is what lets Java's definite-assignment rule
        // accept reading it here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
