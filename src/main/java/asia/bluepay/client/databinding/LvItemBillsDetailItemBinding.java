/*
 * Binds the lv_item_bills_detail_item row: a LinearLayout root with a key TextView and a value
 * TextView. The inflate overloads create the row and pass it to bind, which finds both views or
 * throws, so a built binding always holds both.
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

import asia.bluepay.client.R;

/**
 * The ids tv_trade_detail_item_key and tv_trade_detail_item_value are also bound by
 * LvItemBillsSaveResultBinding, but each class inflates and searches only its own layout.
 */
public final class LvItemBillsDetailItemBinding implements ViewBinding {
  @NonNull
  public TextView tvTradeDetailItemKey;

  @NonNull
  public TextView tvTradeDetailItemValue;

  @NonNull
  private final LinearLayout rootView;

  public LvItemBillsDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTradeDetailItemKey, @NonNull TextView tvTradeDetailItemValue) {
    this.rootView = rootView;
    this.tvTradeDetailItemKey = tvTradeDetailItemKey;
    this.tvTradeDetailItemValue = tvTradeDetailItemValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemBillsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemBillsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lv_item_bills_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemBillsDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The key is looked up first, so when both views are missing the exception names
    // tv_trade_detail_item_key.
    missingId: {
      id = R.id.tv_trade_detail_item_key;
      TextView tvTradeDetailItemKey = rootView.findViewById(id);
      if (tvTradeDetailItemKey == null) {
        break missingId;
      }

      id = R.id.tv_trade_detail_item_value;
      TextView tvTradeDetailItemValue = rootView.findViewById(id);
      if (tvTradeDetailItemValue == null) {
        break missingId;
      }

      return new LvItemBillsDetailItemBinding((LinearLayout) rootView, tvTradeDetailItemKey,
          tvTradeDetailItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
