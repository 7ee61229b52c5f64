/*
 * Binds the billpayment_my_bills_item layout, a LinearLayout root, to seven children. They are a
 * SwipeMenuLayout from the swipemenulib library, an ImageView, an AutoLinearLayout, two TextViews
 * and two AutoRelativeLayouts. inflate creates the tree from the layout resource and passes it to
 * bind. bind finds the seven children by id in a fixed order and either returns a populated
 * binding or throws a NullPointerException naming the first id it could not find. Child fields are
 * public and reassignable; the root is private and reached through getRoot.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class BillpaymentMyBillsItemBinding implements ViewBinding {

    /**
     * Typed as the library's SwipeMenuLayout. A view of another class under swipemenu makes the
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public SwipeMenuLayout swipemenu;

    @NonNull
    public ImageView ivMyBillsItemIcon;

    @NonNull
    public AutoLinearLayout llMyBillsItemBg;

    @NonNull
    public TextView tvMyBillsItemContent;

    @NonNull
    public TextView tvMyBillsItemTitle;

    /**
     * Declared as AutoRelativeLayout, so the element under btn_my_bills_edit must be that
     * container class or a subclass for bind to succeed.
     */
    @NonNull
    public AutoRelativeLayout btnMyBillsEdit;

    @NonNull
    public AutoRelativeLayout btnMyBillsDelete;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Two AutoRelativeLayout parameters close the list, edit before delete, so swapping them
     * compiles but binds each field to the other view.
     */
    public BillpaymentMyBillsItemBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeMenuLayout swipemenu, @NonNull ImageView ivMyBillsItemIcon,
            @NonNull AutoLinearLayout llMyBillsItemBg, @NonNull TextView tvMyBillsItemContent,
            @NonNull TextView tvMyBillsItemTitle, @NonNull AutoRelativeLayout btnMyBillsEdit,
            @NonNull AutoRelativeLayout btnMyBillsDelete) {
        this.rootView = rootView;
        this.swipemenu = swipemenu;
        this.ivMyBillsItemIcon = ivMyBillsItemIcon;
        this.llMyBillsItemBg = llMyBillsItemBg;
        this.tvMyBillsItemContent = tvMyBillsItemContent;
        this.tvMyBillsItemTitle = tvMyBillsItemTitle;
        this.btnMyBillsEdit = btnMyBillsEdit;
        this.btnMyBillsDelete = btnMyBillsDelete;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static BillpaymentMyBillsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillpaymentMyBillsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root for bind. addView attaches it
        // when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.billpayment_my_bills_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillpaymentMyBillsItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every lookup first stores its id, so a break leaves id at the view that returned null.
        missingId: {
            id = R.id.swipemenu;
            SwipeMenuLayout swipemenu = rootView.findViewById(id);
            if (swipemenu == null) {
                break missingId;
            }

            id = R.id.iv_my_bills_item_icon;
            ImageView ivMyBillsItemIcon = rootView.findViewById(id);
            if (ivMyBillsItemIcon == null) {
                break missingId;
            }

            id = R.id.ll_my_bills_item_bg;
            AutoLinearLayout llMyBillsItemBg = rootView.findViewById(id);
            if (llMyBillsItemBg == null) {
                break missingId;
            }

            id = R.id.tv_my_bills_item_content;
            TextView tvMyBillsItemContent = rootView.findViewById(id);
            if (tvMyBillsItemContent == null) {
                break missingId;
            }

            id = R.id.tv_my_bills_item_title;
            TextView tvMyBillsItemTitle = rootView.findViewById(id);
            if (tvMyBillsItemTitle == null) {
                break missingId;
            }

            id = R.id.btn_my_bills_edit;
            AutoRelativeLayout btnMyBillsEdit = rootView.findViewById(id);
            if (btnMyBillsEdit == null) {
                break missingId;
            }

            id = R.id.btn_my_bills_delete;
            AutoRelativeLayout btnMyBillsDelete = rootView.findViewById(id);
            if (btnMyBillsDelete == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new BillpaymentMyBillsItemBinding((LinearLayout) rootView, swipemenu,
                    ivMyBillsItemIcon, llMyBillsItemBg, tvMyBillsItemContent, tvMyBillsItemTitle,
                    btnMyBillsEdit, btnMyBillsDelete);
        }
        // Example: if btn_my_bills_delete is missing, the first six lookups succeed, the seventh
        // breaks out, and the message names btn_my_bills_delete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
