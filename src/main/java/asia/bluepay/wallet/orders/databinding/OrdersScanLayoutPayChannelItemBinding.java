/*
 * Binds the views of a payment-channel row layout to fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind finds each required child by id in a fixed
 * order and builds the binding. The first id that is not found aborts with a NullPointerException
 * naming that id. The root must be a LinearLayout, because bind casts it to one.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

/**
 * Views for one payment-channel row.
 */
public final class OrdersScanLayoutPayChannelItemBinding implements ViewBinding {
  /**
   * The child view fields are public and not final, so callers may replace them after binding;
   * only rootView stays fixed.
   */
  @NonNull
  public CheckBox cbIcon;

  @NonNull
  public ImageView ivPaymentChannel;

  @NonNull
  public LinearLayout llContainer;

  @NonNull
  public TextView tvHot;

  @NonNull
  public TextView tvPaymentChannelPrice;

  @NonNull
  public TextView tvPaymentChannelT1;

  @NonNull
  public TextView tvPaymentChannelT2;

  @NonNull
  public TextView tvPaymentDesc;

  @NonNull
  private final LinearLayout rootView;

  public OrdersScanLayoutPayChannelItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbIcon, @NonNull ImageView ivPaymentChannel,
      @NonNull LinearLayout llContainer, @NonNull TextView tvHot,
      @NonNull TextView tvPaymentChannelPrice, @NonNull TextView tvPaymentChannelT1,
      @NonNull TextView tvPaymentChannelT2, @NonNull TextView tvPaymentDesc) {
    this.rootView = rootView;
    this.cbIcon = cbIcon;
    this.ivPaymentChannel = ivPaymentChannel;
    this.llContainer = llContainer;
    this.tvHot = tvHot;
    this.tvPaymentChannelPrice = tvPaymentChannelPrice;
    this.tvPaymentChannelT1 = tvPaymentChannelT1;
    this.tvPaymentChannelT2 = tvPaymentChannelT2;
    this.tvPaymentDesc = tvPaymentDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the row gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static OrdersScanLayoutPayChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersScanLayoutPayChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the row itself and the
    // parent, when given, only supplies layout params. Attaching is then done by hand below, which
    // needs a non-null parent whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.orders_scan_layout_pay_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersScanLayoutPayChannelItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, so when a check fails, breaking out of the block leaves id
    // holding exactly the missing view. The lookup order therefore decides which id is reported
    // when several are absent.
    missingId: {
      id = R.id.cb_icon;
      CheckBox cbIcon = rootView.findViewById(id);
      if (cbIcon == null) {
        break missingId;
      }

      id = R.id.iv_payment_channel;
      ImageView ivPaymentChannel = rootView.findViewById(id);
      if (ivPaymentChannel == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_payment_channel_price;
      TextView tvPaymentChannelPrice = rootView.findViewById(id);
      if (tvPaymentChannelPrice == null) {
        break missingId;
      }

      id = R.id.tv_payment_channel_t1;
      TextView tvPaymentChannelT1 = rootView.findViewById(id);
      if (tvPaymentChannelT1 == null) {
        break missingId;
      }

      id = R.id.tv_payment_channel_t2;
      TextView tvPaymentChannelT2 = rootView.findViewById(id);
      if (tvPaymentChannelT2 == null) {
        break missingId;
      }

      id = R.id.tv_payment_desc;
      TextView tvPaymentDesc = rootView.findViewById(id);
      if (tvPaymentDesc == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new OrdersScanLayoutPayChannelItemBinding((LinearLayout) rootView, cbIcon,
          ivPaymentChannel, llContainer, tvHot, tvPaymentChannelPrice, tvPaymentChannelT1,
          tvPaymentChannelT2, tvPaymentDesc);
    }
    // Turns the numeric id into its resource name, so the exception message shows the id as
    // declared in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
