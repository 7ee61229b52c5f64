/*
 * Binds the activity_sf_seat_select layout to seventeen fields: three AutoLinearLayouts, a Button,
 * a GridView, two ImageButtons, nine TextViews and an SFSeatsTableView. inflate builds the tree
 * and passes its root to bind. bind finds each id in a fixed order, throws with the first missing
 * id's resource name, and only when all are found constructs the binding around the root cast to
 * LinearLayout. The order of the nine TextView arguments in that call alone determines which field
 * holds which text view.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.view.SFSeatsTableView;

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivitySfSeatSelectBinding implements ViewBinding {

    /**
     * Layout root returned by getRoot, the same object bind receives.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameter order must match the assignments and bind's call. The two ImageButtons are
     * adjacent, as are most TextViews, so a swap compiles but mis-wires them.
     */
    public ActivitySfSeatSelectBinding(@NonNull LinearLayout rootView,
            @NonNull AutoLinearLayout allTopInfo, @NonNull Button btnSfChooseSeat,
            @NonNull GridView gvSeats, @NonNull ImageButton ibSfShowTimeItemReq2,
            @NonNull ImageButton ibSfShowTimeItemReq3, @NonNull AutoLinearLayout layoutSeatsDetail,
            @NonNull AutoLinearLayout llSfShowTimeItemTip, @NonNull TextView tvMaxTicketTip,
            @NonNull TextView tvRemainTime, @NonNull TextView tvSelectedSeats,
            @NonNull TextView tvSfOriginalSubtotalNumber, @NonNull TextView tvSfShowTimeItemReq1,
            @NonNull TextView tvSfSubtotalNumber, @NonNull TextView tvTheaterLocation,
            @NonNull TextView tvThemeName, @NonNull TextView tvThemeTime,
            @NonNull SFSeatsTableView viewSfSeatsTable) {
        this.rootView = rootView;
        this.allTopInfo = allTopInfo;
        this.btnSfChooseSeat = btnSfChooseSeat;
        this.gvSeats = gvSeats;
        this.ibSfShowTimeItemReq2 = ibSfShowTimeItemReq2;
        this.ibSfShowTimeItemReq3 = ibSfShowTimeItemReq3;
        this.layoutSeatsDetail = layoutSeatsDetail;
        this.llSfShowTimeItemTip = llSfShowTimeItemTip;
        this.tvMaxTicketTip = tvMaxTicketTip;
        this.tvRemainTime = tvRemainTime;
        this.tvSelectedSeats = tvSelectedSeats;
        this.tvSfOriginalSubtotalNumber = tvSfOriginalSubtotalNumber;
        this.tvSfShowTimeItemReq1 = tvSfShowTimeItemReq1;
        this.tvSfSubtotalNumber = tvSfSubtotalNumber;
        this.tvTheaterLocation = tvTheaterLocation;
        this.tvThemeName = tvThemeName;
        this.tvThemeTime = tvThemeTime;
        this.viewSfSeatsTable = viewSfSeatsTable;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public AutoLinearLayout allTopInfo;
    @NonNull
    public Button btnSfChooseSeat;
    /**
     * GridView under gv_seats; only located here, with no adapter set.
     */
    @NonNull
    public GridView gvSeats;
    /**
     * ImageButton under ib_sf_show_time_item_req2, as is ibSfShowTimeItemReq3, while
     * tvSfShowTimeItemReq1 is a TextView; the layout must use these exact types per id.
     */
    @NonNull
    public ImageButton ibSfShowTimeItemReq2;
    @NonNull
    public ImageButton ibSfShowTimeItemReq3;
    /**
     * AutoLinearLayout from com.zhy.autolayout, under layout_seats_detail.
     */
    @NonNull
    public AutoLinearLayout layoutSeatsDetail;
    @NonNull
    public AutoLinearLayout llSfShowTimeItemTip;
    @NonNull
    public TextView tvMaxTicketTip;
    @NonNull
    public TextView tvRemainTime;
    @NonNull
    public TextView tvSelectedSeats;
    @NonNull
    public TextView tvSfOriginalSubtotalNumber;
    /**
     * TextView under tv_sf_show_time_item_req1; bind looks it up after
     * tv_sf_original_subtotal_number, not next to the two ImageButtons.
     */
    @NonNull
    public TextView tvSfShowTimeItemReq1;
    @NonNull
    public TextView tvSfSubtotalNumber;
    @NonNull
    public TextView tvTheaterLocation;
    @NonNull
    public TextView tvThemeName;
    @NonNull
    public TextView tvThemeTime;
    /**
     * SFSeatsTableView from the module's view package; the view under view_sf_seats_table must be
     * that type.
     */
    @NonNull
    public SFSeatsTableView viewSfSeatsTable;

    /**
     * No parent and no attaching; the detached root suits setContentView.
     */
    @NonNull
    public static ActivitySfSeatSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static ActivitySfSeatSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the layout's own root instead of parent keeps bind's LinearLayout cast valid;
        // parent still informs layout params.
        View root = inflater.inflate(R.layout.activity_sf_seat_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Seventeen lookups, each searching rootView's subtree; the first id not found ends the
     * sequence.
     */
    @NonNull
    public static ActivitySfSeatSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // On any failed check the break lands after this block with id naming the failed lookup.
        missingId: {
            id = R.id.all_top_info;
            AutoLinearLayout allTopInfo = rootView.findViewById(id);
            if (allTopInfo == null) {
                break missingId;
            }

            id = R.id.btn_sf_choose_seat;
            Button btnSfChooseSeat = rootView.findViewById(id);
            if (btnSfChooseSeat == null) {
                break missingId;
            }

            id = R.id.gv_seats;
            GridView gvSeats = rootView.findViewById(id);
            if (gvSeats == null) {
                break missingId;
            }

            id = R.id.ib_sf_show_time_item_req2;
            ImageButton ibSfShowTimeItemReq2 = rootView.findViewById(id);
            if (ibSfShowTimeItemReq2 == null) {
                break missingId;
            }

            id = R.id.ib_sf_show_time_item_req3;
            ImageButton ibSfShowTimeItemReq3 = rootView.findViewById(id);
            if (ibSfShowTimeItemReq3 == null) {
                break missingId;
            }

            id = R.id.layout_seats_detail;
            AutoLinearLayout layoutSeatsDetail = rootView.findViewById(id);
            if (layoutSeatsDetail == null) {
                break missingId;
            }

            id = R.id.ll_sf_show_time_item_tip;
            AutoLinearLayout llSfShowTimeItemTip = rootView.findViewById(id);
            if (llSfShowTimeItemTip == null) {
                break missingId;
            }

            id = R.id.tv_max_ticket_tip;
            TextView tvMaxTicketTip = rootView.findViewById(id);
            if (tvMaxTicketTip == null) {
                break missingId;
            }

            id = R.id.tv_remain_time;
            TextView tvRemainTime = rootView.findViewById(id);
            if (tvRemainTime == null) {
                break missingId;
            }

            id = R.id.tv_selected_seats;
            TextView tvSelectedSeats = rootView.findViewById(id);
            if (tvSelectedSeats == null) {
                break missingId;
            }

            id = R.id.tv_sf_original_subtotal_number;
            TextView tvSfOriginalSubtotalNumber = rootView.findViewById(id);
            if (tvSfOriginalSubtotalNumber == null) {
                break missingId;
            }

            // Example: if tv_sf_show_time_item_req1 is missing while the eleven earlier ids exist,
            // id becomes R.id.tv_sf_show_time_item_req1 and the last five lookups never run.
            id = R.id.tv_sf_show_time_item_req1;
            TextView tvSfShowTimeItemReq1 = rootView.findViewById(id);
            if (tvSfShowTimeItemReq1 == null) {
                break missingId;
            }

            id = R.id.tv_sf_subtotal_number;
            TextView tvSfSubtotalNumber = rootView.findViewById(id);
            if (tvSfSubtotalNumber == null) {
                break missingId;
            }

            id = R.id.tv_theater_location;
            TextView tvTheaterLocation = rootView.findViewById(id);
            if (tvTheaterLocation == null) {
                break missingId;
            }

            id = R.id.tv_theme_name;
            TextView tvThemeName = rootView.findViewById(id);
            if (tvThemeName == null) {
                break missingId;
            }

            id = R.id.tv_theme_time;
            TextView tvThemeTime = rootView.findViewById(id);
            if (tvThemeTime == null) {
                break missingId;
            }

            // The last lookup; its type is checked by the generic cast on assignment, so a
            // different widget here throws ClassCastException.
            id = R.id.view_sf_seats_table;
            SFSeatsTableView viewSfSeatsTable = rootView.findViewById(id);
            if (viewSfSeatsTable == null) {
                break missingId;
            }

            // Reached only with all seventeen views non-null; a root that is not a LinearLayout
            // fails this cast.
            return new ActivitySfSeatSelectBinding((LinearLayout) rootView, allTopInfo, btnSfChooseSeat,
                    gvSeats, ibSfShowTimeItemReq2, ibSfShowTimeItemReq3, layoutSeatsDetail,
                    llSfShowTimeItemTip, tvMaxTicketTip, tvRemainTime, tvSelectedSeats,
                    tvSfOriginalSubtotalNumber, tvSfShowTimeItemReq1, tvSfSubtotalNumber, tvTheaterLocation,
                    tvThemeName, tvThemeTime, viewSfSeatsTable);
        }
        // Resolves the failing id to its package:id/entry name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
