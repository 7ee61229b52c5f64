/*
 * Binds the bills_question_layout layout, a LinearLayout root, to an AutoRelativeLayout and a
 * TextView. inflate builds the tree from the layout resource and passes it to bind. bind finds
 * both children by id and returns a binding, or throws a NullPointerException naming the first
 * missing id.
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

import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

/**
 * bills_question_layout
 */
public final class BillsQuestionLayoutBinding implements ViewBinding {

    /**
     * A descendant found under v_bills_question_layout, not the root; getRoot returns the
     * LinearLayout passed to bind.
     */
    @NonNull
    public AutoRelativeLayout vBillsQuestionLayout;

    @NonNull
    public TextView tvBillsDetailQuestionText;

    @NonNull
    private final LinearLayout rootView;

    public BillsQuestionLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AutoRelativeLayout vBillsQuestionLayout,
            @NonNull TextView tvBillsDetailQuestionText) {
        this.rootView = rootView;
        this.vBillsQuestionLayout = vBillsQuestionLayout;
        this.tvBillsDetailQuestionText = tvBillsDetailQuestionText;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static BillsQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillsQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root comes back for bind. Attaching goes through
        // addView and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bills_question_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillsQuestionLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A null lookup breaks out here with id still set to the id that failed.
        missingId: {
            id = R.id.v_bills_question_layout;
            AutoRelativeLayout vBillsQuestionLayout = rootView.findViewById(id);
            if (vBillsQuestionLayout == null) {
                break missingId;
            }

            id = R.id.tv_bills_detail_question_text;
            TextView tvBillsDetailQuestionText = rootView.findViewById(id);
            if (tvBillsDetailQuestionText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new BillsQuestionLayoutBinding((LinearLayout) rootView, vBillsQuestionLayout,
                    tvBillsDetailQuestionText);
        }
        // Example: if only tv_bills_detail_question_text is missing, the container lookup
        // succeeds, the second breaks out, and the message names tv_bills_detail_question_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
