/*
 * Binds a bill payment search layout under a LinearLayout root: an EditText for the query, a
 * cancel text, a result list and a history list with its container, a no-data text and a text for
 * clearing history. inflate builds the tree and calls bind, which resolves eight ids in order and
 * constructs the holder. If any id is missing, bind stops there and throws a NullPointerException
 * with that id's resource name.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class ActivityBillpaymentSearchBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llBillpaymentSearchHistory;

  @NonNull
  public AutoRelativeLayout rlBillpaymentSearchBg;

  /**
   * One of two ListViews in this binding; this one is found under lv_billpayment_search_result and
   * is separate from the history list.
   */
  @NonNull
  public ListView lvBillpaymentSearchResult;

  @NonNull
  public TextView tvBillpaymentSearchCancel;

  @NonNull
  public EditText etBillpaymentSearch;

  /**
   * The history list, found under its own id; it and the result list share a type, so only the
   * field names tell them apart.
   */
  @NonNull
  public ListView lvBillpaymentSearchHistory;

  @NonNull
  public TextView tvBillpaymentSearchNoData;

  @NonNull
  public TextView tvBillpaymentSearchEmptiedHistory;

  /**
   * Private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two ListView parameters are third and sixth; swapping them compiles but puts results and
   * history in each other's place.
   */
  public ActivityBillpaymentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout llBillpaymentSearchHistory,
      @NonNull AutoRelativeLayout rlBillpaymentSearchBg,
      @NonNull ListView lvBillpaymentSearchResult, @NonNull TextView tvBillpaymentSearchCancel,
      @NonNull EditText etBillpaymentSearch, @NonNull ListView lvBillpaymentSearchHistory,
      @NonNull TextView tvBillpaymentSearchNoData,
      @NonNull TextView tvBillpaymentSearchEmptiedHistory) {
    this.rootView = rootView;
    this.llBillpaymentSearchHistory = llBillpaymentSearchHistory;
    this.rlBillpaymentSearchBg = rlBillpaymentSearchBg;
    this.lvBillpaymentSearchResult = lvBillpaymentSearchResult;
    this.tvBillpaymentSearchCancel = tvBillpaymentSearchCancel;
    this.etBillpaymentSearch = etBillpaymentSearch;
    this.lvBillpaymentSearchHistory = lvBillpaymentSearchHistory;
    this.tvBillpaymentSearchNoData = tvBillpaymentSearchNoData;
    this.tvBillpaymentSearchEmptiedHistory = tvBillpaymentSearchEmptiedHistory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillpaymentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Form without a parent: the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillpaymentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout parameters only; attaching happens below so bind
    // receives the inflated layout itself.
    View root = inflater.inflate(R.layout.activity_billpayment_search, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillpaymentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup order follows the constructor's parameters, not the ids' alphabetical order;
      // for example, if et_billpayment_search is missing, the four earlier lookups succeed and the
      // error names it.
      id = R.id.ll_billpayment_search_history;
      AutoLinearLayout llBillpaymentSearchHistory = rootView.findViewById(id);
      if (llBillpaymentSearchHistory == null) {
        break missingId;
      }

      id = R.id.rl_billpayment_search_bg;
      AutoRelativeLayout rlBillpaymentSearchBg = rootView.findViewById(id);
      if (rlBillpaymentSearchBg == null) {
        break missingId;
      }

      id = R.id.lv_billpayment_search_result;
      ListView lvBillpaymentSearchResult = rootView.findViewById(id);
      if (lvBillpaymentSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_billpayment_search_cancel;
      TextView tvBillpaymentSearchCancel = rootView.findViewById(id);
      if (tvBillpaymentSearchCancel == null) {
        break missingId;
      }

      id = R.id.et_billpayment_search;
      EditText etBillpaymentSearch = rootView.findViewById(id);
      if (etBillpaymentSearch == null) {
        break missingId;
      }

      id = R.id.lv_billpayment_search_history;
      ListView lvBillpaymentSearchHistory = rootView.findViewById(id);
      if (lvBillpaymentSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_billpayment_search_no_data;
      TextView tvBillpaymentSearchNoData = rootView.findViewById(id);
      if (tvBillpaymentSearchNoData == null) {
        break missingId;
      }

      id = R.id.tv_billpayment_search_emptied_history;
      TextView tvBillpaymentSearchEmptiedHistory = rootView.findViewById(id);
      if (tvBillpaymentSearchEmptiedHistory == null) {
        break missingId;
      }

      // All eight views were found; the cast requires the root passed to bind to be a
      // LinearLayout.
      return new ActivityBillpaymentSearchBinding((LinearLayout) rootView,
          llBillpaymentSearchHistory, rlBillpaymentSearchBg, lvBillpaymentSearchResult,
          tvBillpaymentSearchCancel, etBillpaymentSearch, lvBillpaymentSearchHistory,
          tvBillpaymentSearchNoData, tvBillpaymentSearchEmptiedHistory);
    }
    // Reached only by break, with id holding the first resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
