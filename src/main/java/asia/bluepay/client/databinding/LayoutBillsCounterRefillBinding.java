/*
 * Binds eight children of layout_bills_counter_refill under a LinearLayout root: four TextViews
 * and four ImageViews, two of them found under bar_code_img and qr_code_img. inflate builds the
 * tree and passes it to bind. bind resolves each id in turn and returns a binding only when all
 * are found, and otherwise throws a NullPointerException naming the first absent id.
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

public final class LayoutBillsCounterRefillBinding implements ViewBinding {

  @NonNull
  public TextView amount;

  /**
   * An ImageView under bar_code_img. The layout may use any ImageView subclass there, but any
   * other type makes bind throw ClassCastException.
   */
  @NonNull
  public ImageView barCodeImg;

  @NonNull
  public TextView code;

  @NonNull
  public ImageView image1;

  @NonNull
  public ImageView image2;

  @NonNull
  public ImageView qrCodeImg;

  @NonNull
  public TextView st;

  @NonNull
  public TextView uptime;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Parameters follow the order bind passes them, and none is checked.
   */
  public LayoutBillsCounterRefillBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ImageView barCodeImg, @NonNull TextView code, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView qrCodeImg, @NonNull TextView st,
      @NonNull TextView uptime) {
    this.rootView = rootView;
    this.amount = amount;
    this.barCodeImg = barCodeImg;
    this.code = code;
    this.image1 = image1;
    this.image2 = image2;
    this.qrCodeImg = qrCodeImg;
    this.st = st;
    this.uptime = uptime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillsCounterRefillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillsCounterRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_bills_counter_refill, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillsCounterRefillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are eight lookups in declaration order, and the first miss sets the reported id. For
    // example, if image2 is absent, amount, bar_code_img, code and image1 are found, and the
    // exception names image2.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bar_code_img;
      ImageView barCodeImg = rootView.findViewById(id);
      if (barCodeImg == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.qr_code_img;
      ImageView qrCodeImg = rootView.findViewById(id);
      if (qrCodeImg == null) {
        break missingId;
      }

      id = R.id.st;
      TextView st = rootView.findViewById(id);
      if (st == null) {
        break missingId;
      }

      id = R.id.uptime;
      TextView uptime = rootView.findViewById(id);
      if (uptime == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast still throws ClassCastException when the root is not a
      // LinearLayout.
      return new LayoutBillsCounterRefillBinding((LinearLayout) rootView, amount, barCodeImg, code,
          image1, image2, qrCodeImg, st, uptime);
    }
    // Converts the missing id to a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
