/*
 * Binds orders_layout_address_tag_item, a LinearLayout root holding one RadioButton. bind()
 * resolves that button or throws a NullPointerException naming rb_address_tag.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class OrdersLayoutAddressTagItemBinding implements ViewBinding {
    /**
     * Non-null in any instance bind() returns. The view under rb_address_tag must be a
     * RadioButton, or the assignment cast throws ClassCastException.
     */
    @NonNull
    public RadioButton rbAddressTag;

    @NonNull
    private final LinearLayout rootView;

    public OrdersLayoutAddressTagItemBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton rbAddressTag) {
        this.rootView = rootView;
        this.rbAddressTag = rbAddressTag;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersLayoutAddressTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersLayoutAddressTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Root stays the inflated LinearLayout. addView needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.orders_layout_address_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersLayoutAddressTagItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // There is only one lookup; a null breaks out with id still holding rb_address_tag for the
        // message.
        missingId: {
            id = R.id.rb_address_tag;
            RadioButton rbAddressTag = rootView.findViewById(id);
            if (rbAddressTag == null) {
                break missingId;
            }

            // The single lookup passed. The root cast requires a LinearLayout.
            return new OrdersLayoutAddressTagItemBinding((LinearLayout) rootView, rbAddressTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
