/*
 * Binds the payresult_view_pay_result_template_failed layout, whose LinearLayout root contains a
 * single required text view for the failure tips. The inflate overloads inflate the layout
 * unattached, add it to the parent when asked and pass the root to bind. bind throws a
 * NullPointerException naming tv_pay_result_failed_tips if that view is absent.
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

public final class PayresultViewPayResultTemplateFailedBinding implements ViewBinding {

  @NonNull
  public TextView tvPayResultFailedTips;

  @NonNull
  private final LinearLayout rootView;

  public PayresultViewPayResultTemplateFailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPayResultFailedTips) {
    this.rootView = rootView;
    this.tvPayResultFailedTips = tvPayResultFailedTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayresultViewPayResultTemplateFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayresultViewPayResultTemplateFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so the value given to bind is
    // always this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.payresult_view_pay_result_template_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayresultViewPayResultTemplateFailedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one lookup the labeled block has a single exit to the error path; id is set before
    // findViewById so that the message can name it.
    missingId: {
      id = R.id.tv_pay_result_failed_tips;
      TextView tvPayResultFailedTips = rootView.findViewById(id);
      if (tvPayResultFailedTips == null) {
        break missingId;
      }

      return new PayresultViewPayResultTemplateFailedBinding((LinearLayout) rootView,
          tvPayResultFailedTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
