/*
 * Binds item_direct_bill_detail_sp, using the same ids, left and right, as the
 * item_direct_bill_detail binding. It inflates its own layout, so the two bindings are not
 * interchangeable. bind finds both TextViews under the LinearLayout root and throws if either is
 * absent.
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

public final class ItemDirectBillDetailSpBinding implements ViewBinding {
    @NonNull
    public TextView left;

    @NonNull
    public TextView right;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Both children are TextViews, so only the argument order tells left from right.
     */
    public ItemDirectBillDetailSpBinding(@NonNull LinearLayout rootView, @NonNull TextView left,
            @NonNull TextView right) {
        this.rootView = rootView;
        this.left = left;
        this.right = right;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDirectBillDetailSpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDirectBillDetailSpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the _sp layout. A tree from the other bill-detail layout could still be passed to
        // bind directly, since bind checks ids, not which layout produced them.
        View root = inflater.inflate(R.layout.item_direct_bill_detail_sp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDirectBillDetailSpBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is assigned before each search, so after a break it names the missing view.
        missingId: {
            id = R.id.left;
            TextView left = rootView.findViewById(id);
            if (left == null) {
                break missingId;
            }

            id = R.id.right;
            TextView right = rootView.findViewById(id);
            if (right == null) {
                break missingId;
            }

            return new ItemDirectBillDetailSpBinding((LinearLayout) rootView, left, right);
        }
        // Turns the numeric id into a resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
