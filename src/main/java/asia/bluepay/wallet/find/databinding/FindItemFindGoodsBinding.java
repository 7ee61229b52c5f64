/*
 * Binds a LinearLayout root with one nested RecyclerView; inflate loads the layout and bind finds
 * the RecyclerView by id or throws with its resource name.
 */
package asia.bluepay.wallet.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class FindItemFindGoodsBinding implements ViewBinding {
  /**
   * The binding only holds this reference; no adapter or layout manager is set here.
   */
  @NonNull
  public RecyclerView recycler;

  @NonNull
  private final LinearLayout rootView;

  public FindItemFindGoodsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemFindGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemFindGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate keeps parent layout params while leaving attachment to the check below,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.find_item_find_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemFindGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.recycler;
      // R.id.recycler also names a PaddingTouchRecyclerView in another layout; here the search is
      // limited to this root, and the found view must be a RecyclerView.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new FindItemFindGoodsBinding((LinearLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
