/*
 * Keeps direct references to the ImageView and TextView inside the lv_billpayment_main_item row,
 * whose root must be a LinearLayout. Both inflate overloads build the view tree and hand its root
 * to bind, while code that already has an inflated row calls bind itself. bind looks each child up
 * once and either returns a complete binding or throws, so a returned object never holds a null
 * field.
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

public final class LvBillpaymentMainItemBinding implements ViewBinding {
  @NonNull
  public ImageView ivBillpaymentMainItem;

  @NonNull
  public TextView tvBillpaymentMainItem;

  @NonNull
  private final LinearLayout rootView;

  public LvBillpaymentMainItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBillpaymentMainItem, @NonNull TextView tvBillpaymentMainItem) {
    this.rootView = rootView;
    this.ivBillpaymentMainItem = ivBillpaymentMainItem;
    this.tvBillpaymentMainItem = tvBillpaymentMainItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvBillpaymentMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvBillpaymentMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater return the layout's own root
    // rather than parent, which is the view bind must search, while parent still supplies layout
    // params. Attaching happens on the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lv_billpayment_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvBillpaymentMainItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still naming that child, so the message reports the first
    // missing view; for instance, a layout without tv_billpayment_main_item passes the image check
    // and then exits here.
    missingId: {
      id = R.id.iv_billpayment_main_item;
      ImageView ivBillpaymentMainItem = rootView.findViewById(id);
      if (ivBillpaymentMainItem == null) {
        break missingId;
      }

      id = R.id.tv_billpayment_main_item;
      TextView tvBillpaymentMainItem = rootView.findViewById(id);
      if (tvBillpaymentMainItem == null) {
        break missingId;
      }

      return new LvBillpaymentMainItemBinding((LinearLayout) rootView, ivBillpaymentMainItem,
          tvBillpaymentMainItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
