/*
 * Binds the activity_sf_group_mine_list layout's six views: a BlueSmartRefreshLayout, a Button, an
 * ImageView, an AutoLinearLayout, a TextView and a RecyclerView. inflate builds the tree and
 * forwards its root to bind. bind looks up each id in turn, stops at the first missing one and
 * throws its resource name; otherwise it constructs the binding with the root cast to
 * LinearLayout.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivitySfGroupMineListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameter order follows bind's lookups and the field assignments; each argument has a
     * distinct type except none overlap, so the compiler catches most misorderings here.
     */
    public ActivitySfGroupMineListBinding(@NonNull LinearLayout rootView,
            @NonNull BlueSmartRefreshLayout bsrlMineGroupList, @NonNull Button btnGroupStart,
            @NonNull ImageView ivInfoMainListMiddleInvalid, @NonNull AutoLinearLayout layoutNoData,
            @NonNull TextView tvInfoMainListMiddleNoData, @NonNull RecyclerView xrvGroupMineList) {
        this.rootView = rootView;
        this.bsrlMineGroupList = bsrlMineGroupList;
        this.btnGroupStart = btnGroupStart;
        this.ivInfoMainListMiddleInvalid = ivInfoMainListMiddleInvalid;
        this.layoutNoData = layoutNoData;
        this.tvInfoMainListMiddleNoData = tvInfoMainListMiddleNoData;
        this.xrvGroupMineList = xrvGroupMineList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public BlueSmartRefreshLayout bsrlMineGroupList;
    /**
     * Button under btn_group_start; bind requires that type or a subclass.
     */
    @NonNull
    public Button btnGroupStart;
    @NonNull
    public ImageView ivInfoMainListMiddleInvalid;
    /**
     * AutoLinearLayout from com.zhy.autolayout under layout_no_data; it is only located here, not
     * shown or hidden.
     */
    @NonNull
    public AutoLinearLayout layoutNoData;
    @NonNull
    public TextView tvInfoMainListMiddleNoData;
    /**
     * RecyclerView under xrv_group_mine_list; no adapter is set in this class.
     */
    @NonNull
    public RecyclerView xrvGroupMineList;

    @NonNull
    public static ActivitySfGroupMineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySfGroupMineListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation without attaching returns the layout root. parent must be non-null only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sf_group_mine_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySfGroupMineListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed check breaks out with id still naming the view it tried, which the code after
        // this block reports.
        missingId: {
            id = R.id.bsrl_mine_group_list;
            BlueSmartRefreshLayout bsrlMineGroupList = rootView.findViewById(id);
            if (bsrlMineGroupList == null) {
                break missingId;
            }

            id = R.id.btn_group_start;
            Button btnGroupStart = rootView.findViewById(id);
            if (btnGroupStart == null) {
                break missingId;
            }

            id = R.id.iv_info_main_list_middle_invalid;
            ImageView ivInfoMainListMiddleInvalid = rootView.findViewById(id);
            if (ivInfoMainListMiddleInvalid == null) {
                break missingId;
            }

            id = R.id.layout_no_data;
            AutoLinearLayout layoutNoData = rootView.findViewById(id);
            if (layoutNoData == null) {
                break missingId;
            }

            // Example: with the first four ids present and tv_info_main_list_middle_no_data
            // absent, the break leaves id at that constant, and the last lookup,
            // xrv_group_mine_list, is never attempted.
            id = R.id.tv_info_main_list_middle_no_data;
            TextView tvInfoMainListMiddleNoData = rootView.findViewById(id);
            if (tvInfoMainListMiddleNoData == null) {
                break missingId;
            }

            id = R.id.xrv_group_mine_list;
            RecyclerView xrvGroupMineList = rootView.findViewById(id);
            if (xrvGroupMineList == null) {
                break missingId;
            }

            // Reached only when all six views exist; the root must be a LinearLayout or the cast
            // throws ClassCastException.
            return new ActivitySfGroupMineListBinding((LinearLayout) rootView, bsrlMineGroupList,
                    btnGroupStart, ivInfoMainListMiddleInvalid, layoutNoData, tvInfoMainListMiddleNoData,
                    xrvGroupMineList);
        }
        // Resource name lookup for the failing id, used only in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
