/*
 * Binds a bonuses list layout under a LinearLayout root, holding a VoucherNoDataView and a
 * ListView. inflate builds the tree and calls bind, which looks up the two ids in order and either
 * returns the holder or throws a NullPointerException naming the first one missing.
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

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.view.VoucherNoDataView;

public final class ActivityBonusesBinding implements ViewBinding {
  /**
   * A VoucherNoDataView, not a plain View; the element under empty_view must be of this type or
   * the lookup assignment throws ClassCastException.
   */
  @NonNull
  public VoucherNoDataView emptyView;

  @NonNull
  public ListView lvBonuses;

  /**
   * Private and returned only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  public ActivityBonusesBinding(@NonNull LinearLayout rootView,
      @NonNull VoucherNoDataView emptyView, @NonNull ListView lvBonuses) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.lvBonuses = lvBonuses;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_bonuses, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Looked up before lv_bonuses; if both are missing, the error names empty_view because the
      // first miss ends the block.
      id = R.id.empty_view;
      VoucherNoDataView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lv_bonuses;
      ListView lvBonuses = rootView.findViewById(id);
      if (lvBonuses == null) {
        break missingId;
      }

      // Both views were found; the cast requires the root given to bind to be a LinearLayout.
      return new ActivityBonusesBinding((LinearLayout) rootView, emptyView, lvBonuses);
    }
    // Reached only through break, with id still set to the unresolved id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
