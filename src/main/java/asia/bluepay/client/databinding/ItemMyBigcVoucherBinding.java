/*
 * Holds final references to a voucher row's LinearLayout root, three TextViews and an ImageView.
 * The class has no inflate or bind, so a caller must find those views itself and pass them to the
 * constructor.
 */
package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMyBigcVoucherBinding implements ViewBinding {
  /**
   * rootView is public as well as returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bigcLabel;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView offset;

  @NonNull
  public final ImageView rightLogo;

  public ItemMyBigcVoucherBinding(@NonNull LinearLayout rootView, @NonNull TextView bigcLabel,
      @NonNull TextView date, @NonNull TextView offset, @NonNull ImageView rightLogo) {
    this.rootView = rootView;
    this.bigcLabel = bigcLabel;
    this.date = date;
    this.offset = offset;
    this.rightLogo = rightLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
