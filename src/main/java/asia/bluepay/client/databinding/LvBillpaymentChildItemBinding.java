/*
 * Binds the lv_billpayment_child_item row: one image view and one text view under a LinearLayout
 * root. inflate creates the row and passes it to bind, which looks up the image, then the text,
 * and throws a NullPointerException with the resource name of the first id absent.
 */
package asia.bluepay.client.databinding;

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

public final class LvBillpaymentChildItemBinding implements ViewBinding {

  @NonNull
  public ImageView ivBillpaymentChildItem;

  @NonNull
  public TextView tvBillpaymentChildItem;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Image first, then text, in the same order bind resolves them.
   */
  public LvBillpaymentChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBillpaymentChildItem, @NonNull TextView tvBillpaymentChildItem) {
    this.rootView = rootView;
    this.ivBillpaymentChildItem = ivBillpaymentChildItem;
    this.tvBillpaymentChildItem = tvBillpaymentChildItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvBillpaymentChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvBillpaymentChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent receives the row through addView after inflation, and
    // bind still works on the row's own root.
    View root = inflater.inflate(R.layout.lv_billpayment_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvBillpaymentChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If both children are missing, only iv_billpayment_child_item is reported, because the break
    // comes before the second lookup.
    missingId: {
      id = R.id.iv_billpayment_child_item;
      ImageView ivBillpaymentChildItem = rootView.findViewById(id);
      if (ivBillpaymentChildItem == null) {
        break missingId;
      }

      id = R.id.tv_billpayment_child_item;
      TextView tvBillpaymentChildItem = rootView.findViewById(id);
      if (tvBillpaymentChildItem == null) {
        break missingId;
      }

      return new LvBillpaymentChildItemBinding((LinearLayout) rootView, ivBillpaymentChildItem,
          tvBillpaymentChildItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
