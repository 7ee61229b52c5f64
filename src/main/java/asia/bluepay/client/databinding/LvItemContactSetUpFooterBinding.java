/*
 * Binds the lv_item__contact_set_up_footer layout, a LinearLayout root with a CircleImageView and
 * a TextView. The inflate overloads create the view and call bind, which finds both children or
 * throws. The ids match the footer views inside the lv_item__contact_set_up row, so each binding
 * class must be used with its own layout.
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
import asia.bluepay.wallet.base.widget.CircleImageView;

public final class LvItemContactSetUpFooterBinding implements ViewBinding {
  @NonNull
  public CircleImageView ivAddIconSetUpFooter;

  @NonNull
  public TextView tvDesSetUpFooter;

  @NonNull
  private final LinearLayout rootView;

  public LvItemContactSetUpFooterBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAddIconSetUpFooter, @NonNull TextView tvDesSetUpFooter) {
    this.rootView = rootView;
    this.ivAddIconSetUpFooter = ivAddIconSetUpFooter;
    this.tvDesSetUpFooter = tvDesSetUpFooter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemContactSetUpFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemContactSetUpFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView so that the inflater returns this layout's root
    // for bind.
    View root = inflater.inflate(R.layout.lv_item__contact_set_up_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemContactSetUpFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The icon is checked first, so a layout missing both children reports
    // iv_add_icon_set_up_footer.
    missingId: {
      id = R.id.iv_add_icon_set_up_footer;
      CircleImageView ivAddIconSetUpFooter = rootView.findViewById(id);
      if (ivAddIconSetUpFooter == null) {
        break missingId;
      }

      id = R.id.tv_des_set_up_footer;
      TextView tvDesSetUpFooter = rootView.findViewById(id);
      if (tvDesSetUpFooter == null) {
        break missingId;
      }

      return new LvItemContactSetUpFooterBinding((LinearLayout) rootView, ivAddIconSetUpFooter,
          tvDesSetUpFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
