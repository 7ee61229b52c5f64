/*
 * Binds the lv_bills_item_head layout, a LinearLayout root with one TextView found by
 * tv_bills_head_time. Inflating goes through the three-argument inflate, which always ends in
 * bind, and bind either builds the binding or throws naming the missing id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class LvBillsItemHeadBinding implements ViewBinding {
    @NonNull
    public TextView tvBillsHeadTime;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores whatever it is given without checks; bind passes only views it has found under
     * rootView, and any other caller must do the same.
     */
    public LvBillsItemHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBillsHeadTime) {
        this.rootView = rootView;
        this.tvBillsHeadTime = tvBillsHeadTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LvBillsItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LvBillsItemHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the returned root is
        // this layout's own view; bind then searches that view and not the whole parent.
        View root = inflater.inflate(R.layout.lv_bills_item_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LvBillsItemHeadBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.tv_bills_head_time;
            TextView tvBillsHeadTime = rootView.findViewById(id);
            if (tvBillsHeadTime == null) {
                break missingId;
            }

            return new LvBillsItemHeadBinding((LinearLayout) rootView, tvBillsHeadTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
