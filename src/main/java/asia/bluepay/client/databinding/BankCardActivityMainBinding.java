/*
 * Binds the bank_card_activity_main layout, a LinearLayout root, to a nested LinearLayout, a
 * RelativeLayout, an ImageView and a FrameLayout. inflate turns the layout resource into a tree
 * and passes it to bind. bind finds the four children by id in a fixed order and returns a binding
 * holding them, or throws a NullPointerException naming the first one missing.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class BankCardActivityMainBinding implements ViewBinding {

    /**
     * A descendant found under content_container, separate from rootView even though both are
     * LinearLayouts; getRoot returns rootView, not this.
     */
    @NonNull
    public LinearLayout contentContainer;

    @NonNull
    public RelativeLayout rlTopTipBarLayout;

    @NonNull
    public ImageView ivBankcardDun;

    @NonNull
    public FrameLayout flContainer;

    @NonNull
    private final LinearLayout rootView;

    public BankCardActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentContainer, @NonNull RelativeLayout rlTopTipBarLayout,
            @NonNull ImageView ivBankcardDun, @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.rlTopTipBarLayout = rlTopTipBarLayout;
        this.ivBankcardDun = ivBankcardDun;
        this.flContainer = flContainer;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static BankCardActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankCardActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root for bind. Attaching is done by
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bank_card_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankCardActivityMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before each lookup, so a break leaves it at the failing id.
        missingId: {
            id = R.id.content_container;
            LinearLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.rl_top_tip_bar_layout;
            RelativeLayout rlTopTipBarLayout = rootView.findViewById(id);
            if (rlTopTipBarLayout == null) {
                break missingId;
            }

            id = R.id.iv_bankcard_dun;
            ImageView ivBankcardDun = rootView.findViewById(id);
            if (ivBankcardDun == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new BankCardActivityMainBinding((LinearLayout) rootView, contentContainer,
                    rlTopTipBarLayout, ivBankcardDun, flContainer);
        }
        // Example: with fl_container missing, the first three lookups succeed, id stays at
        // R.id.fl_container, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
