/*
 * Binds the layout_no_voucher_data tree: an icon and two text views under a LinearLayout root.
 * Creation runs inflate, optional attachment to a parent, then bind; bind looks up no_data_icon,
 * tv_voucher_no_data and tv_voucher_no_data_title in that order and stops at the first one absent,
 * turning its id into a resource name for the NullPointerException message.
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

public final class LayoutNoVoucherDataBinding implements ViewBinding {

  /**
   * Found through the no_data_icon id, which the no-data and invite-message layouts also use.
   */
  @NonNull
  public ImageView noDataIcon;

  @NonNull
  public TextView tvVoucherNoData;

  @NonNull
  public TextView tvVoucherNoDataTitle;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The two TextView parameters are easy to swap; bind passes the body text view before the title
   * text view.
   */
  public LayoutNoVoucherDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView noDataIcon,
      @NonNull TextView tvVoucherNoData, @NonNull TextView tvVoucherNoDataTitle) {
    this.rootView = rootView;
    this.noDataIcon = noDataIcon;
    this.tvVoucherNoData = tvVoucherNoData;
    this.tvVoucherNoDataTitle = tvVoucherNoDataTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoVoucherDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoVoucherDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here only stops automatic attachment; a parent, when given, still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.layout_no_voucher_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoVoucherDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.no_data_icon;
      ImageView noDataIcon = rootView.findViewById(id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = R.id.tv_voucher_no_data;
      TextView tvVoucherNoData = rootView.findViewById(id);
      if (tvVoucherNoData == null) {
        break missingId;
      }

      id = R.id.tv_voucher_no_data_title;
      TextView tvVoucherNoDataTitle = rootView.findViewById(id);
      if (tvVoucherNoDataTitle == null) {
        break missingId;
      }

      return new LayoutNoVoucherDataBinding((LinearLayout) rootView, noDataIcon, tvVoucherNoData,
          tvVoucherNoDataTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
