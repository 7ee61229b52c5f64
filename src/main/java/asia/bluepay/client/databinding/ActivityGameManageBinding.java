/*
 * Binds the activity_game_manage layout, a ListView and a VoucherNoDataView under a LinearLayout
 * root. inflate creates the tree and optionally adds it to a parent before bind looks up both ids;
 * the first missing id is reported by name.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.view.VoucherNoDataView;

public final class ActivityGameManageBinding implements ViewBinding {

    /**
     * The ListView under card_list, searched first.
     */
    @NonNull
    public ListView cardList;

    /**
     * Found under empty_view; ActivityGameOrderBinding and ActivityGiftCardsMyReceiveBinding use
     * the same id constant with other types, and each lookup searches only the tree passed to its
     * own bind.
     */
    @NonNull
    public VoucherNoDataView emptyView;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores the root and both views without checks; bind passes them in this order.
     */
    public ActivityGameManageBinding(@NonNull LinearLayout rootView, @NonNull ListView cardList,
            @NonNull VoucherNoDataView emptyView) {
        this.rootView = rootView;
        this.cardList = cardList;
        this.emptyView = emptyView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root; attaching
        // comes after and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_game_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameManageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.card_list;
            ListView cardList = rootView.findViewById(id);
            if (cardList == null) {
                break missingId;
            }

            // If the view under empty_view is not a VoucherNoDataView, the assignment throws
            // ClassCastException rather than reaching the null check.
            id = R.id.empty_view;
            VoucherNoDataView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            // Reached once both views are found; the root must be a LinearLayout for the cast.
            return new ActivityGameManageBinding((LinearLayout) rootView, cardList, emptyView);
        }
        // The failed id is resolved to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
