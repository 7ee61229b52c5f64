/*
 * Gives typed access to the button, rounded image and close icon of the
 * payresult_payresult_act_dlg layout, whose root is a LinearLayout. Callers either inflate the
 * layout through one of the two inflate overloads, both of which end in bind, or pass an already
 * inflated root to bind directly. bind looks up the three views by ID and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package asia.bluepay.wallet.payresult.databinding;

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
import asia.bluepay.wallet.base.widget.RoundedImageView;

public final class PayresultPayresultActDlgBinding implements ViewBinding {

  @NonNull
  public TextView btn;

  @NonNull
  public RoundedImageView image;

  @NonNull
  public ImageView ivClose;

  @NonNull
  private final LinearLayout rootView;

  public PayresultPayresultActDlgBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull RoundedImageView image, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btn = btn;
    this.image = image;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayresultPayresultActDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayresultPayresultActDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false lets the parent supply only layout parameters and
    // keeps the returned view the layout's own root; the attach is done separately below so that
    // bind never receives the parent instead.
    View root = inflater.inflate(R.layout.payresult_payresult_act_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayresultPayresultActDlgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before calling findViewById, so when a lookup returns null
    // the break leaves the block with id still naming that view, and the code after the block
    // reports it.
    missingId: {
      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PayresultPayresultActDlgBinding((LinearLayout) rootView, btn, image, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
