/*
 * Binds the payresult_view_comment_dialog layout to public fields: a LinearLayout root holding one
 * button, a nested LinearLayout and two text views. Callers can then reach these views without
 * doing their own lookups. Both inflate overloads funnel into bind, which resolves the four child
 * views in a fixed order. It then either builds the binding or throws a NullPointerException that
 * names the first missing ID.
 */
package asia.bluepay.wallet.payresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class PayresultViewCommentDialogBinding implements ViewBinding {

  @NonNull
  public Button btnCommentEncouragement;

  @NonNull
  public LinearLayout llCommentBg;

  @NonNull
  public TextView tvCommentNotSatisfied;

  @NonNull
  public TextView tvCommentRefused;

  @NonNull
  private final LinearLayout rootView;

  public PayresultViewCommentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommentEncouragement, @NonNull LinearLayout llCommentBg,
      @NonNull TextView tvCommentNotSatisfied, @NonNull TextView tvCommentRefused) {
    this.rootView = rootView;
    this.btnCommentEncouragement = btnCommentEncouragement;
    this.llCommentBg = llCommentBg;
    this.tvCommentNotSatisfied = tvCommentNotSatisfied;
    this.tvCommentRefused = tvCommentRefused;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayresultViewCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayresultViewCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the inflated layout root even when a parent is given;
    // if attachToParent is set, the root is added to the parent afterwards and bind then runs on
    // that root.
    View root = inflater.inflate(R.layout.payresult_view_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayresultViewCommentDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block acts as a shared exit: any null lookup jumps past the return to the single
    // error path, so only the first missing view is reported. For example, if ll_comment_bg is
    // absent the exception names it, and the two text views are never looked up.
    missingId: {
      id = R.id.btn_comment_encouragement;
      Button btnCommentEncouragement = rootView.findViewById(id);
      if (btnCommentEncouragement == null) {
        break missingId;
      }

      id = R.id.ll_comment_bg;
      LinearLayout llCommentBg = rootView.findViewById(id);
      if (llCommentBg == null) {
        break missingId;
      }

      id = R.id.tv_comment_not_satisfied;
      TextView tvCommentNotSatisfied = rootView.findViewById(id);
      if (tvCommentNotSatisfied == null) {
        break missingId;
      }

      id = R.id.tv_comment_refused;
      TextView tvCommentRefused = rootView.findViewById(id);
      if (tvCommentRefused == null) {
        break missingId;
      }

      return new PayresultViewCommentDialogBinding((LinearLayout) rootView, btnCommentEncouragement,
          llCommentBg, tvCommentNotSatisfied, tvCommentRefused);
    }
    // getResourceName turns the numeric ID left in id into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
