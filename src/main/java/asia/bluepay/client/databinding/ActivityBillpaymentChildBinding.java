package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityBillpaymentChildBinding implements ViewBinding {
  /**
   * Despite the rl prefix, this is a nested binding rather than a View. Reach its views through
   * its own fields.
   */
  @NonNull
  public BillpaymentNetErrorBinding rlBillpaymentMainRetry;

  @NonNull
  public ListView lvBillpaymentChildList;

  @NonNull
  public AutoRelativeLayout rlBillpaymentChildSearch;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
