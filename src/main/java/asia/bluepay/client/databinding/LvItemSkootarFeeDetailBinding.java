/*
 * Binds the lv_item_skootar_fee_detail row: a LinearLayout root with a key TextView and a value
 * TextView, found by tv_detail_item_key and tv_detail_item_value. The inflate overloads create the
 * row and call bind, which builds the binding only when both are present.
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

public final class LvItemSkootarFeeDetailBinding implements ViewBinding {
  @NonNull
  public TextView tvDetailItemKey;

  @NonNull
  public TextView tvDetailItemValue;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Both view parameters are TextViews, so swapping key and value compiles; bind passes key first.
   */
  public LvItemSkootarFeeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetailItemKey, @NonNull TextView tvDetailItemValue) {
    this.rootView = rootView;
    this.tvDetailItemKey = tvDetailItemKey;
    this.tvDetailItemValue = tvDetailItemValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemSkootarFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemSkootarFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lv_item_skootar_fee_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemSkootarFeeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checking the key first means a layout lacking both views reports tv_detail_item_key.
    missingId: {
      id = R.id.tv_detail_item_key;
      TextView tvDetailItemKey = rootView.findViewById(id);
      if (tvDetailItemKey == null) {
        break missingId;
      }

      id = R.id.tv_detail_item_value;
      TextView tvDetailItemValue = rootView.findViewById(id);
      if (tvDetailItemValue == null) {
        break missingId;
      }

      return new LvItemSkootarFeeDetailBinding((LinearLayout) rootView, tvDetailItemKey,
          tvDetailItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
