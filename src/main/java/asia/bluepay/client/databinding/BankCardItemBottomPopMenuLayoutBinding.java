/*
 * Binds the bank_card_item_bottom_pop_menu_layout layout, a LinearLayout root, to a plain View and
 * two TextViews. inflate builds the tree and delegates to bind. bind resolves the three children
 * in order and returns a binding, or throws a NullPointerException naming the first id that
 * returned null.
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

public final class BankCardItemBottomPopMenuLayoutBinding implements ViewBinding {

    /**
     * Typed as plain View, so any view class under this id satisfies the lookup.
     */
    @NonNull
    public View btnBankCardItemBottomDividerLine;

    @NonNull
    public TextView tvBankCardItemBottomPopMenuRight;

    @NonNull
    public TextView tvBankCardItemBottomPopMenuLeft;

    @NonNull
    private final LinearLayout rootView;

    /**
     * The two TextView parameters come one after the other, right then left, so swapping them
     * compiles but binds each field to the other view.
     */
    public BankCardItemBottomPopMenuLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull View btnBankCardItemBottomDividerLine,
            @NonNull TextView tvBankCardItemBottomPopMenuRight,
            @NonNull TextView tvBankCardItemBottomPopMenuLeft) {
        this.rootView = rootView;
        this.btnBankCardItemBottomDividerLine = btnBankCardItemBottomDividerLine;
        this.tvBankCardItemBottomPopMenuRight = tvBankCardItemBottomPopMenuRight;
        this.tvBankCardItemBottomPopMenuLeft = tvBankCardItemBottomPopMenuLeft;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static BankCardItemBottomPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankCardItemBottomPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root is what comes back for bind. Attaching goes
        // through addView and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bank_card_item_bottom_pop_menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankCardItemBottomPopMenuLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A null lookup breaks out here with id left at the id that failed.
        missingId: {
            id = R.id.btn_bank_card_item_bottom_divider_line;
            View btnBankCardItemBottomDividerLine = rootView.findViewById(id);
            if (btnBankCardItemBottomDividerLine == null) {
                break missingId;
            }

            id = R.id.tv_bank_card_item_bottom_pop_menu_right;
            TextView tvBankCardItemBottomPopMenuRight = rootView.findViewById(id);
            if (tvBankCardItemBottomPopMenuRight == null) {
                break missingId;
            }

            id = R.id.tv_bank_card_item_bottom_pop_menu_left;
            TextView tvBankCardItemBottomPopMenuLeft = rootView.findViewById(id);
            if (tvBankCardItemBottomPopMenuLeft == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new BankCardItemBottomPopMenuLayoutBinding((LinearLayout) rootView,
                    btnBankCardItemBottomDividerLine, tvBankCardItemBottomPopMenuRight,
                    tvBankCardItemBottomPopMenuLeft);
        }
        // Example: if the left menu text view is missing, the divider and the right text view are
        // found first, the third lookup breaks out, and the message names
        // tv_bank_card_item_bottom_pop_menu_left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
