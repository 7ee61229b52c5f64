/*
 * Holds the item_aa_history layout's LinearLayout root plus one AutoRelativeLayout and four
 * TextViews. The inflate overloads create the tree and pass it to bind. bind resolves the five
 * children by id in a fixed order and throws if one is missing, so callers get either a complete
 * binding or an exception.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class ItemAaHistoryBinding implements ViewBinding {
  
  /**
   * Found by the plain id layout, searched only inside this item's own tree.
   */
  @NonNull
  public AutoRelativeLayout layout;
  
  @NonNull
  public TextView tvMoney;
  
  @NonNull
  public TextView tvStatus;
  
  @NonNull
  public TextView tvTime;
  
  @NonNull
  public TextView tvTitle;

  @NonNull
  private final LinearLayout rootView;

  public ItemAaHistoryBinding(@NonNull LinearLayout rootView, @NonNull AutoRelativeLayout layout,
      @NonNull TextView tvMoney, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the call below adds the view to parent only when
    // the flag asks for it.
    View root = inflater.inflate(R.layout.item_aa_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAaHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is layout, tv_money, tv_status, tv_time, tv_title. With tv_status absent, the
    // thrown message names tv_status, and the last two ids are not searched.
    missingId: {
      id = R.id.layout;
      AutoRelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAaHistoryBinding((LinearLayout) rootView, layout, tvMoney, tvStatus, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
