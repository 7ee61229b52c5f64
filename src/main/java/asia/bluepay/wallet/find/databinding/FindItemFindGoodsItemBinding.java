/*
 * Binds a LinearLayout root with two ImageViews and four TextViews: image, label, title, two
 * prices and a currency. inflate reads the layout detached and optionally adds it to parent, then
 * bind finds the six children in field order and builds the holder, or throws naming the first id
 * it could not find.
 */
package asia.bluepay.wallet.find.databinding;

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

/**
 * There are two price TextViews plus tvCurrency, and label is an ImageView, not text.
 */
public final class FindItemFindGoodsItemBinding implements ViewBinding {
  @NonNull
  public ImageView image;

  @NonNull
  public ImageView label;

  @NonNull
  public TextView price1;

  @NonNull
  public TextView price2;

  @NonNull
  public TextView title;

  @NonNull
  public TextView tvCurrency;

  @NonNull
  private final LinearLayout rootView;

  public FindItemFindGoodsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView label, @NonNull TextView price1, @NonNull TextView price2,
      @NonNull TextView title, @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
    this.price1 = price1;
    this.price2 = price2;
    this.title = title;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach; the caller adds the returned root itself.
   */
  @NonNull
  public static FindItemFindGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemFindGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params for that parent type; attach stays false so
    // adding is controlled below.
    View root = inflater.inflate(R.layout.find_item_find_goods_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemFindGoodsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The layout must use an image type at R.id.label, or this assignment throws
      // ClassCastException.
      id = R.id.label;
      ImageView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.price1;
      TextView price1 = rootView.findViewById(id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = rootView.findViewById(id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // tv_currency is checked last; if only it is missing, all five earlier lookups succeed and
      // the message names tv_currency.
      id = R.id.tv_currency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      // Arguments follow the lookup order: image, label, price1, price2, title, tvCurrency.
      return new FindItemFindGoodsItemBinding((LinearLayout) rootView, image, label, price1, price2,
          title, tvCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
