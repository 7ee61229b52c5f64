/*
 * Binds the activity_gift_cards_my_receive layout: a refresh layout, a RecyclerView, a
 * VoucherNoDataView and an AutoLinearLayout under a LinearLayout root. inflate creates the tree
 * and passes it to bind, which resolves the four ids in declaration order and throws naming the
 * first missing one. The view under each id must match the declared class, since the lookup result
 * is cast on assignment.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.view.VoucherNoDataView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityGiftCardsMyReceiveBinding implements ViewBinding {

    /**
     * Refresh Layout.
     */
    @NonNull
    public BlueSmartRefreshLayout bsrlMyReceiveCards;

    /**
     * The RecyclerView found under rv_gift_cards_my_received, searched second.
     */
    @NonNull
    public RecyclerView rvGiftCardsMyReceived;

    /**
     * Found under empty_view, an id constant also used by ActivityGameManageBinding and
     * ActivityGameOrderBinding; the lookup here searches only this layout's tree.
     */
    @NonNull
    public VoucherNoDataView emptyView;

    /**
     * An AutoLinearLayout found under ll_have_data, searched last.
     */
    @NonNull
    public AutoLinearLayout llHaveData;

    /**
     * Private and final, unlike the four public view fields.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each parameter has its own type, so a wrong order fails to compile.
     */
    public ActivityGiftCardsMyReceiveBinding(@NonNull LinearLayout rootView,
            @NonNull BlueSmartRefreshLayout bsrlMyReceiveCards,
            @NonNull RecyclerView rvGiftCardsMyReceived, @NonNull VoucherNoDataView emptyView,
            @NonNull AutoLinearLayout llHaveData) {
        this.rootView = rootView;
        this.bsrlMyReceiveCards = bsrlMyReceiveCards;
        this.rvGiftCardsMyReceived = rvGiftCardsMyReceived;
        this.emptyView = emptyView;
        this.llHaveData = llHaveData;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGiftCardsMyReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGiftCardsMyReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root; attaching, when requested,
        // uses addView on a parent that must be non-null.
        View root = inflater.inflate(R.layout.activity_gift_cards_my_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGiftCardsMyReceiveBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any failed lookup exits here with id still holding the failing id.
        missingId: {
            id = R.id.bsrl_my_receive_cards;
            BlueSmartRefreshLayout bsrlMyReceiveCards = rootView.findViewById(id);
            if (bsrlMyReceiveCards == null) {
                break missingId;
            }

            id = R.id.rv_gift_cards_my_received;
            RecyclerView rvGiftCardsMyReceived = rootView.findViewById(id);
            if (rvGiftCardsMyReceived == null) {
                break missingId;
            }

            // If the view under empty_view is not a VoucherNoDataView, this assignment throws
            // ClassCastException instead.
            id = R.id.empty_view;
            VoucherNoDataView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.ll_have_data;
            AutoLinearLayout llHaveData = rootView.findViewById(id);
            if (llHaveData == null) {
                break missingId;
            }

            // All four views are found by this point; the cast requires the root to be a
            // LinearLayout.
            return new ActivityGiftCardsMyReceiveBinding((LinearLayout) rootView, bsrlMyReceiveCards,
                    rvGiftCardsMyReceived, emptyView, llHaveData);
        }
        // Uses the failed id's package:type/entry name as the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
