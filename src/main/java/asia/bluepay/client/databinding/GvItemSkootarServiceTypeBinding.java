/*
 * Gives direct typed access to the five child views of the gv_item_skootar_service_type layout and
 * to its LinearLayout root. Both inflate overloads build the view tree from that layout and hand
 * it to bind. bind finds the children by id, fails on the first one that is absent, and wraps them
 * with the root in a new instance. Code that already holds an inflated tree can call bind itself,
 * and getRoot then returns the root that was bound.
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

import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class GvItemSkootarServiceTypeBinding implements ViewBinding {

  @NonNull
  public ImageView ivServiceTypeIcon;

  @NonNull
  public ImageView ivServiceTypeStatus;

  @NonNull
  public AutoRelativeLayout rlServiceTypeBg;

  @NonNull
  public TextView tvServiceTypeTip;

  @NonNull
  public TextView tvServiceTypeTitle;

  /**
   * Final, unlike the public child fields, so getRoot keeps returning the tree bind was given even
   * if a caller reassigns a child reference.
   */
  @NonNull
  private final LinearLayout rootView;

  public GvItemSkootarServiceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivServiceTypeIcon, @NonNull ImageView ivServiceTypeStatus,
      @NonNull AutoRelativeLayout rlServiceTypeBg, @NonNull TextView tvServiceTypeTip,
      @NonNull TextView tvServiceTypeTitle) {
    this.rootView = rootView;
    this.ivServiceTypeIcon = ivServiceTypeIcon;
    this.ivServiceTypeStatus = ivServiceTypeStatus;
    this.rlServiceTypeBg = rlServiceTypeBg;
    this.tvServiceTypeTip = tvServiceTypeTip;
    this.tvServiceTypeTitle = tvServiceTypeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GvItemSkootarServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvItemSkootarServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false leaves any
    // attaching to the check below.
    View root = inflater.inflate(R.layout.gv_item_skootar_service_type, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvItemSkootarServiceTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so after a break it still holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.iv_service_type_icon;
      ImageView ivServiceTypeIcon = rootView.findViewById(id);
      if (ivServiceTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_service_type_status;
      ImageView ivServiceTypeStatus = rootView.findViewById(id);
      if (ivServiceTypeStatus == null) {
        break missingId;
      }

      id = R.id.rl_service_type_bg;
      AutoRelativeLayout rlServiceTypeBg = rootView.findViewById(id);
      if (rlServiceTypeBg == null) {
        break missingId;
      }

      id = R.id.tv_service_type_tip;
      TextView tvServiceTypeTip = rootView.findViewById(id);
      if (tvServiceTypeTip == null) {
        break missingId;
      }

      id = R.id.tv_service_type_title;
      TextView tvServiceTypeTitle = rootView.findViewById(id);
      if (tvServiceTypeTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new GvItemSkootarServiceTypeBinding((LinearLayout) rootView, ivServiceTypeIcon,
          ivServiceTypeStatus, rlServiceTypeBg, tvServiceTypeTip, tvServiceTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
