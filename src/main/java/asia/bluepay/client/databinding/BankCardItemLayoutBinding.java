/*
 * Binds the bank_card_item_layout layout, rooted in a LinearLayout, to two ImageViews and three
 * TextViews. inflate builds the tree from the layout resource and hands it to bind. bind looks up
 * the five children in the constructor's order and returns a binding with all of them set, or
 * throws a NullPointerException naming the first missing id.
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

import asia.bluepay.client.R;

public final class BankCardItemLayoutBinding implements ViewBinding {

    @NonNull
    public ImageView bankIcon;

    @NonNull
    public TextView bankName;

    @NonNull
    public TextView cardNum;

    @NonNull
    public TextView cardType;

    @NonNull
    public ImageView defaultCardIcon;

    @NonNull
    private final LinearLayout rootView;

    /**
     * The three TextView parameters sit together, so argument order alone ties each of them to its
     * field, and a swap compiles without complaint.
     */
    public BankCardItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bankIcon,
            @NonNull TextView bankName, @NonNull TextView cardNum, @NonNull TextView cardType,
            @NonNull ImageView defaultCardIcon) {
        this.rootView = rootView;
        this.bankIcon = bankIcon;
        this.bankName = bankName;
        this.cardNum = cardNum;
        this.cardType = cardType;
        this.defaultCardIcon = defaultCardIcon;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static BankCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root that bind needs. addView
        // attaches it when asked and requires a non-null parent.
        View root = inflater.inflate(R.layout.bank_card_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankCardItemLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view.
        missingId: {
            id = R.id.bank_icon;
            ImageView bankIcon = rootView.findViewById(id);
            if (bankIcon == null) {
                break missingId;
            }

            id = R.id.bank_name;
            TextView bankName = rootView.findViewById(id);
            if (bankName == null) {
                break missingId;
            }

            id = R.id.card_num;
            TextView cardNum = rootView.findViewById(id);
            if (cardNum == null) {
                break missingId;
            }

            id = R.id.card_type;
            TextView cardType = rootView.findViewById(id);
            if (cardType == null) {
                break missingId;
            }

            id = R.id.default_card_icon;
            ImageView defaultCardIcon = rootView.findViewById(id);
            if (defaultCardIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new BankCardItemLayoutBinding((LinearLayout) rootView, bankIcon, bankName, cardNum,
                    cardType, defaultCardIcon);
        }
        // Example: if card_type is missing, bank_icon, bank_name and card_num are found, the
        // fourth lookup breaks out, and the message names card_type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
