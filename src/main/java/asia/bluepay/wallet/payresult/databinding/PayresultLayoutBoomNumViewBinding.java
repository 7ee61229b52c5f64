/*
 * Binds the number display layout: two BoomColorFlowerView views, a number container, a dot, two
 * plain number texts and two RandomTextView digits. bind finds the eight children in a set order,
 * keeps the id being sought in id, and throws naming the first id that is not found. inflate only
 * builds the layout, optionally adds it to a parent, and calls bind. The result keeps the
 * LinearLayout root for getRoot.
 */
package asia.bluepay.wallet.payresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.payresult.view.BoomColorFlowerView;
import asia.bluepay.wallet.payresult.view.RandomTextView;

/**
 * a {@link ViewBinding} for {@link R.layout#payresult_layout_boom_num_view}
 *
 * Replace findViewById function.
 */
public final class PayresultLayoutBoomNumViewBinding implements ViewBinding {

    /**
     * The binding stores references only; it does not start, stop or configure these custom views.
     */
    @NonNull
    public BoomColorFlowerView boomView;

    @NonNull
    public BoomColorFlowerView boomViewLeft;

    /**
     * rlNumContainer is a LinearLayout. It is looked up by id like the others, and findViewById
     * searches the whole subtree, so its depth in the layout does not matter to bind.
     */
    @NonNull
    public LinearLayout rlNumContainer;

    @NonNull
    public TextView tvDot;

    @NonNull
    public TextView tvNumB;

    @NonNull
    public TextView tvNumRight;

    @NonNull
    public RandomTextView tvRandomNum;

    @NonNull
    public RandomTextView tvRandomNum2;

    @NonNull
    private final LinearLayout rootView;

    public PayresultLayoutBoomNumViewBinding(@NonNull LinearLayout rootView,
            @NonNull BoomColorFlowerView boomView, @NonNull BoomColorFlowerView boomViewLeft,
            @NonNull LinearLayout rlNumContainer, @NonNull TextView tvDot, @NonNull TextView tvNumB,
            @NonNull TextView tvNumRight, @NonNull RandomTextView tvRandomNum,
            @NonNull RandomTextView tvRandomNum2) {
        this.rootView = rootView;
        this.boomView = boomView;
        this.boomViewLeft = boomViewLeft;
        this.rlNumContainer = rlNumContainer;
        this.tvDot = tvDot;
        this.tvNumB = tvNumB;
        this.tvNumRight = tvNumRight;
        this.tvRandomNum = tvRandomNum;
        this.tvRandomNum2 = tvRandomNum2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PayresultLayoutBoomNumViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with null and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayresultLayoutBoomNumViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false even when attaching, because bind needs the inflated root
        // itself. With attachToRoot true, inflate would return the parent instead; the add is done
        // explicitly below.
        View root = inflater.inflate(R.layout.payresult_layout_boom_num_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayresultLayoutBoomNumViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in alphabetical id order, and the first null jumps past the return to the
        // error code with id still set. For example, with boom_view_left absent, boom_view is
        // found, the second lookup returns null, and the exception names boom_view_left.
        missingId: {
            id = R.id.boom_view;
            BoomColorFlowerView boomView = rootView.findViewById(id);
            if (boomView == null) {
                break missingId;
            }

            id = R.id.boom_view_left;
            BoomColorFlowerView boomViewLeft = rootView.findViewById(id);
            if (boomViewLeft == null) {
                break missingId;
            }

            id = R.id.rl_num_container;
            LinearLayout rlNumContainer = rootView.findViewById(id);
            if (rlNumContainer == null) {
                break missingId;
            }

            id = R.id.tv_dot;
            TextView tvDot = rootView.findViewById(id);
            if (tvDot == null) {
                break missingId;
            }

            id = R.id.tv_num_b;
            TextView tvNumB = rootView.findViewById(id);
            if (tvNumB == null) {
                break missingId;
            }

            id = R.id.tv_num_right;
            TextView tvNumRight = rootView.findViewById(id);
            if (tvNumRight == null) {
                break missingId;
            }

            id = R.id.tv_random_num;
            RandomTextView tvRandomNum = rootView.findViewById(id);
            if (tvRandomNum == null) {
                break missingId;
            }

            id = R.id.tv_random_num2;
            RandomTextView tvRandomNum2 = rootView.findViewById(id);
            if (tvRandomNum2 == null) {
                break missingId;
            }

            // All eight views were found. The cast of rootView to LinearLayout throws
            // ClassCastException for any other root type.
            return new PayresultLayoutBoomNumViewBinding((LinearLayout) rootView, boomView, boomViewLeft,
                    rlNumContainer, tvDot, tvNumB, tvNumRight, tvRandomNum, tvRandomNum2);
        }
        // Builds the message from the resource name of the missing id rather than its integer
        // value, so the error is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
