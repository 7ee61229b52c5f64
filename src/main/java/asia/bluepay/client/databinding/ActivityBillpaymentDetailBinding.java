/*
 * Binds a bill payment detail layout with a LinearLayout root: two AutoRelativeLayout entries for
 * manual input and bill scanning, an icon, a title, a text view and a plain divider View. inflate
 * builds the tree and defers to bind, which looks up the six ids one by one. When all are found it
 * builds the holder; the first one missing stops the lookups and produces a NullPointerException
 * carrying that id's resource name.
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

import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class ActivityBillpaymentDetailBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout rlBillpaymentDetailManualInput;

  @NonNull
  public ImageView ivBillpaymentDetailIcon;

  @NonNull
  public TextView tvBillpaymentDetailInputTitle;

  @NonNull
  public TextView tvBillpaymentDetailText;

  /**
   * Typed as plain View, so any widget under v_billpayment_detail_line satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public View vBillpaymentDetailLine;

  @NonNull
  public AutoRelativeLayout rlBillpaymentDetailScanBill;

  /**
   * Private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Arguments follow the lookup order in bind; the two AutoRelativeLayout parameters come first
   * and last, and passing them the other way round would still compile.
   */
  public ActivityBillpaymentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRelativeLayout rlBillpaymentDetailManualInput,
      @NonNull ImageView ivBillpaymentDetailIcon, @NonNull TextView tvBillpaymentDetailInputTitle,
      @NonNull TextView tvBillpaymentDetailText, @NonNull View vBillpaymentDetailLine,
      @NonNull AutoRelativeLayout rlBillpaymentDetailScanBill) {
    this.rootView = rootView;
    this.rlBillpaymentDetailManualInput = rlBillpaymentDetailManualInput;
    this.ivBillpaymentDetailIcon = ivBillpaymentDetailIcon;
    this.tvBillpaymentDetailInputTitle = tvBillpaymentDetailInputTitle;
    this.tvBillpaymentDetailText = tvBillpaymentDetailText;
    this.vBillpaymentDetailLine = vBillpaymentDetailLine;
    this.rlBillpaymentDetailScanBill = rlBillpaymentDetailScanBill;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillpaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillpaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching happens in the explicit addView so the
    // inflated layout, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_billpayment_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillpaymentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run top to bottom and each overwrites id first; for example, if only
      // iv_billpayment_detail_icon is missing, the first lookup succeeds and the error names
      // iv_billpayment_detail_icon.
      id = R.id.rl_billpayment_detail_manual_input;
      AutoRelativeLayout rlBillpaymentDetailManualInput = rootView.findViewById(id);
      if (rlBillpaymentDetailManualInput == null) {
        break missingId;
      }

      id = R.id.iv_billpayment_detail_icon;
      ImageView ivBillpaymentDetailIcon = rootView.findViewById(id);
      if (ivBillpaymentDetailIcon == null) {
        break missingId;
      }

      id = R.id.tv_billpayment_detail_input_title;
      TextView tvBillpaymentDetailInputTitle = rootView.findViewById(id);
      if (tvBillpaymentDetailInputTitle == null) {
        break missingId;
      }

      id = R.id.tv_billpayment_detail_text;
      TextView tvBillpaymentDetailText = rootView.findViewById(id);
      if (tvBillpaymentDetailText == null) {
        break missingId;
      }

      // No narrower type is needed here, so this lookup only fails when the id is absent.
      id = R.id.v_billpayment_detail_line;
      View vBillpaymentDetailLine = rootView.findViewById(id);
      if (vBillpaymentDetailLine == null) {
        break missingId;
      }

      id = R.id.rl_billpayment_detail_scan_bill;
      AutoRelativeLayout rlBillpaymentDetailScanBill = rootView.findViewById(id);
      if (rlBillpaymentDetailScanBill == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast needs the root given to bind to be a
      // LinearLayout.
      return new ActivityBillpaymentDetailBinding((LinearLayout) rootView,
          rlBillpaymentDetailManualInput, ivBillpaymentDetailIcon, tvBillpaymentDetailInputTitle,
          tvBillpaymentDetailText, vBillpaymentDetailLine, rlBillpaymentDetailScanBill);
    }
    // Only reachable through the break, with id still set to the unresolved resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
