package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityBillpaymentSearchBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llBillpaymentSearchHistory;

  @NonNull
  public AutoRelativeLayout rlBillpaymentSearchBg;

  /**
   * The result list and the history list are separate ListViews. Each takes its own Adapter, so
   * each can be filled independently.
   */
  @NonNull
  public ListView lvBillpaymentSearchResult;

  @NonNull
  public TextView tvBillpaymentSearchCancel;

  @NonNull
  public EditText etBillpaymentSearch;

  @NonNull
  public ListView lvBillpaymentSearchHistory;

  @NonNull
  public TextView tvBillpaymentSearchNoData;

  @NonNull
  public TextView tvBillpaymentSearchEmptiedHistory;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
