package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Row of the bills list wrapped in a SwipeMenuLayout. The edit and delete controls are
 * AutoRelativeLayouts, not Buttons, so treat them as plain views.
 */
public final class BillpaymentMyBillsItemBinding implements ViewBinding {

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

    @NonNull
    public AutoRelativeLayout btnMyBillsEdit;

    @NonNull
    public AutoRelativeLayout btnMyBillsDelete;

    @Override
    public @NonNull
    View getRoot() {
        return null;
    }

}
