/*
 * Binds view_sf_tickets_no_data: a LinearLayout root with an ImageView, iv_no_ticket, and a
 * TextView, tv_sf_list_bottom_tip. Both inflate overloads feed bind. bind finds the two children
 * in that order, or throws naming the first absent id.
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

public final class ViewSfTicketsNoDataBinding implements ViewBinding {
  @NonNull
  public ImageView ivNoTicket;

  @NonNull
  public TextView tvSfListBottomTip;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes the two views unchecked. ImageView and TextView are unrelated types, so passing them in
   * the wrong order fails to compile.
   */
  public ViewSfTicketsNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoTicket,
      @NonNull TextView tvSfListBottomTip) {
    this.rootView = rootView;
    this.ivNoTicket = ivNoTicket;
    this.tvSfListBottomTip = tvSfListBottomTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSfTicketsNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSfTicketsNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; attaching is left to the next line.
    View root = inflater.inflate(R.layout.view_sf_tickets_no_data, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSfTicketsNoDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If iv_no_ticket is missing, tv_sf_list_bottom_tip is never looked up.
    missingId: {
      id = R.id.iv_no_ticket;
      ImageView ivNoTicket = rootView.findViewById(id);
      if (ivNoTicket == null) {
        break missingId;
      }

      // ViewSfBottomTipBinding looks up the same id name. Each bind searches only the tree it is
      // given, so the two never see each other's view.
      id = R.id.tv_sf_list_bottom_tip;
      TextView tvSfListBottomTip = rootView.findViewById(id);
      if (tvSfListBottomTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout.
      return new ViewSfTicketsNoDataBinding((LinearLayout) rootView, ivNoTicket, tvSfListBottomTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
