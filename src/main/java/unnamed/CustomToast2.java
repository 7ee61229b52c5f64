/*
 * Toast whose setText writes into a TextView remembered by setView, so setView must run before
 * setText or messageView is still null.
 */
package unnamed;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public class CustomToast2 extends Toast {

    public TextView messageView;

    public CustomToast2(Application application) {
        super(application);
    }

    @Override
    public void setText(CharSequence s) {
        messageView.setText(s);
    }

    /**
     * Depth-first search that returns the first TextView in child order at any nesting level, or
     * null if there is none.
     */
    public static TextView findTextView(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof TextView) {
                return (TextView) child;
            }
            if (child instanceof ViewGroup) {
                TextView textView = findTextView((ViewGroup) child);
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }

    @Override
    public void setView(View view) {
        // Chooses the message view in this order: the view itself if it is a TextView, then its
        // android.R.id.message child, then the first TextView found anywhere. A layout without any
        // TextView is rejected.
        super.setView(view);
        if (view instanceof TextView) {
            messageView = (TextView) view;
        } else if (view.findViewById(android.R.id.message) instanceof TextView) {
            messageView = view.findViewById(android.R.id.message);
        } else {
            TextView textView = view instanceof ViewGroup ? findTextView((ViewGroup) view) : null;
            if (textView == null) {
                throw new IllegalArgumentException("The layout must contain a TextView");
            }
            messageView = textView;
        }
    }
}
