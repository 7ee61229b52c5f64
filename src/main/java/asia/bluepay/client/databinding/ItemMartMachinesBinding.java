/*
 * Collects typed references to the six named views of R.layout.item_mart_machines, all under a
 * LinearLayout root: an ImageView, a CircleImageView, two AutoRelativeLayout containers and two
 * TextViews. inflate creates the tree and hands it to bind, which resolves each id in declaration
 * order. bind constructs the binding only once every lookup succeeds. The fields are public and
 * not final, so code holding the binding can read or replace them directly.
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
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemMartMachinesBinding implements ViewBinding {
  @NonNull
  public ImageView icMartMap;

  @NonNull
  public CircleImageView iconMart;

  @NonNull
  public AutoRelativeLayout layoutMartAddress;

  @NonNull
  public AutoRelativeLayout layoutMartInfo;

  @NonNull
  public TextView tvAddress;

  @NonNull
  public TextView tvMartInfo;

  @NonNull
  private final LinearLayout rootView;

  public ItemMartMachinesBinding(@NonNull LinearLayout rootView, @NonNull ImageView icMartMap,
      @NonNull CircleImageView iconMart, @NonNull AutoRelativeLayout layoutMartAddress,
      @NonNull AutoRelativeLayout layoutMartInfo, @NonNull TextView tvAddress,
      @NonNull TextView tvMartInfo) {
    // The constructor stores what it is given without checks; only bind guarantees the references
    // come from one tree.
    this.rootView = rootView;
    this.icMartMap = icMartMap;
    this.iconMart = iconMart;
    this.layoutMartAddress = layoutMartAddress;
    this.layoutMartInfo = layoutMartInfo;
    this.tvAddress = tvAddress;
    this.tvMartInfo = tvMartInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMartMachinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMartMachinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind casts the root to LinearLayout, so R.layout.item_mart_machines must have a LinearLayout
    // root or this call ends in ClassCastException.
    View root = inflater.inflate(R.layout.item_mart_machines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMartMachinesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block stands in for a chain of nested ifs. Each failed lookup breaks out to the
    // shared throw below, with id still holding the failing id.
    missingId: {
      id = R.id.ic_mart_map;
      ImageView icMartMap = rootView.findViewById(id);
      if (icMartMap == null) {
        break missingId;
      }

      id = R.id.icon_mart;
      CircleImageView iconMart = rootView.findViewById(id);
      if (iconMart == null) {
        break missingId;
      }

      id = R.id.layout_mart_address;
      AutoRelativeLayout layoutMartAddress = rootView.findViewById(id);
      if (layoutMartAddress == null) {
        break missingId;
      }

      id = R.id.layout_mart_info;
      AutoRelativeLayout layoutMartInfo = rootView.findViewById(id);
      if (layoutMartInfo == null) {
        break missingId;
      }

      // Example: if ic_mart_map through layout_mart_info are found but tv_address is absent, id is
      // R.id.tv_address at the break and tv_mart_info is never looked up.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_mart_info;
      TextView tvMartInfo = rootView.findViewById(id);
      if (tvMartInfo == null) {
        break missingId;
      }

      return new ItemMartMachinesBinding((LinearLayout) rootView, icMartMap, iconMart,
          layoutMartAddress, layoutMartInfo, tvAddress, tvMartInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
