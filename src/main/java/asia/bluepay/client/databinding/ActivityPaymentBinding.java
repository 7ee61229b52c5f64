/*
 * Binds the activity_payment layout, which requires one child with id layout_root, of class
 * AutoLinearLayout, inside a LinearLayout root. inflate builds the tree and forwards it to bind.
 * bind throws a NullPointerException naming layout_root when that child cannot be found.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

/**
 * Has a single non-final root field.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * This is the view with id layout_root, while getRoot returns the tree's top view. findViewById
   * also checks the view it is called on, so the two are the same object only if the top view
   * itself carries that id.
   */
  @NonNull
  public AutoLinearLayout layoutRoot;

  /**
   * Private and final, unlike layoutRoot, which callers may reassign.
   */
  @NonNull
  private final LinearLayout rootView;

  public ActivityPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout layoutRoot) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout parameters here. The addView below attaches when asked, so
    // bind always receives the new root.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The only possible failure is a missing layout_root, which leaves id set to R.id.layout_root
    // for the message.
    missingId: {
      id = R.id.layout_root;
      AutoLinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      return new ActivityPaymentBinding((LinearLayout) rootView, layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
