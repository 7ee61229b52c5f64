/*
 * Binds a LinearLayout-rooted layout holding a retry area, a ListView and an AutoRelativeLayout
 * search bar. inflate creates the tree and calls bind, which resolves the ids in order, wraps the
 * retry view in a BillpaymentNetErrorBinding and passes everything to the constructor. A missing
 * id ends bind with a NullPointerException that names it.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class ActivityBillpaymentChildBinding implements ViewBinding {
  /**
   * Kept as a nested binding rather than a View; the retry area's own views are reached through
   * this object.
   */
  @NonNull
  public BillpaymentNetErrorBinding rlBillpaymentMainRetry;

  @NonNull
  public ListView lvBillpaymentChildList;

  @NonNull
  public AutoRelativeLayout rlBillpaymentChildSearch;

  @NonNull
  private final LinearLayout rootView;

  public ActivityBillpaymentChildBinding(@NonNull LinearLayout rootView,
      @NonNull BillpaymentNetErrorBinding rlBillpaymentMainRetry,
      @NonNull ListView lvBillpaymentChildList,
      @NonNull AutoRelativeLayout rlBillpaymentChildSearch) {
    this.rootView = rootView;
    this.rlBillpaymentMainRetry = rlBillpaymentMainRetry;
    this.lvBillpaymentChildList = lvBillpaymentChildList;
    this.rlBillpaymentChildSearch = rlBillpaymentChildSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillpaymentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillpaymentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the explicit addView below does the
    // attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_billpayment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillpaymentChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The retry area is found under rl_billpayment_main_retry, the same id the main bill payment
      // screen uses, and is wrapped rather than stored as a plain View.
      id = R.id.rl_billpayment_main_retry;
      View rlBillpaymentMainRetry = rootView.findViewById(id);
      if (rlBillpaymentMainRetry == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind gets a non-null view; anything it
      // throws propagates before the list and search lookups run.
      BillpaymentNetErrorBinding binding_rlBillpaymentMainRetry = BillpaymentNetErrorBinding.bind(rlBillpaymentMainRetry);

      id = R.id.lv_billpayment_child_list;
      ListView lvBillpaymentChildList = rootView.findViewById(id);
      if (lvBillpaymentChildList == null) {
        break missingId;
      }

      id = R.id.rl_billpayment_child_search;
      AutoRelativeLayout rlBillpaymentChildSearch = rootView.findViewById(id);
      if (rlBillpaymentChildSearch == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the root given to bind to be a
      // LinearLayout.
      return new ActivityBillpaymentChildBinding((LinearLayout) rootView,
          binding_rlBillpaymentMainRetry, lvBillpaymentChildList, rlBillpaymentChildSearch);
    }
    // Reached only by break, so id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
