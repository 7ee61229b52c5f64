/*
 * Holds typed references to the views of the pay result activity layout: a LinearLayout root and a
 * FrameLayout with id container. inflate builds the layout and hands it to bind, which looks up
 * the container and throws if it is absent. A successful binding therefore always holds both
 * views.
 */
package asia.bluepay.wallet.payresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

/**
 * a {@link ViewBinding} for {@link R.layout#payresult_activity_pay_result}
 *
 * Replace findViewById function.
 */
public final class PayresultActivityPayResultBinding implements ViewBinding {

    @NonNull
    public FrameLayout container;

    @NonNull
    private final LinearLayout rootView;

    public PayresultActivityPayResultBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PayresultActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayresultActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that the parent, if any, still supplies layout
        // parameters. The view is added by hand below only when asked.
        View root = inflater.inflate(R.layout.payresult_activity_pay_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayresultActivityPayResultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new PayresultActivityPayResultBinding((LinearLayout) rootView, container);
        }
        // Reached only through break missingId. id still holds the failed id, and getResourceName
        // turns it into a readable package:id/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
