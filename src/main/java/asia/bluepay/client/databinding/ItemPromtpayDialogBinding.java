/*
 * Gives typed access to three TextViews of R.layout.item_promtpay_dialog, tvContent, tvGoNow and
 * tvIndex, under a LinearLayout root. Instances are produced by bind, either directly or through
 * inflate. bind builds one only when all three ids resolve under rootView.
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

public final class ItemPromtpayDialogBinding implements ViewBinding {
  @NonNull
  public TextView tvContent;

  @NonNull
  public TextView tvGoNow;

  @NonNull
  public TextView tvIndex;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the views as passed. The fields stay public and writable, so a later reassignment
   * changes what callers see but not getRoot.
   */
  public ItemPromtpayDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvGoNow, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvGoNow = tvGoNow;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromtpayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromtpayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the row's own root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_promtpay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromtpayDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order content, go-now, index. If tv_content and tv_index are both
      // absent, the message names tv_content.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go_now;
      TextView tvGoNow = rootView.findViewById(id);
      if (tvGoNow == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      return new ItemPromtpayDialogBinding((LinearLayout) rootView, tvContent, tvGoNow, tvIndex);
    }
    // At this point id holds the id of the lookup that returned null, because each step assigns it
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
