/*
 * Binds the layout_red_pack_open tree: a circular image, two AutoLinearLayout containers, a
 * MaxCountCharTextView, an ImageView and four text views under a LinearLayout root. inflate
 * creates the tree and hands it to bind, which resolves the nine children by id and returns them
 * as one binding, or throws a NullPointerException naming the first missing id. The fields whose
 * names start with view are plain TextView or ImageView references; any click handling must be
 * attached through them by callers.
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
import asia.bluepay.client.business.common.view.MaxCountCharTextView;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutRedPackOpenBinding implements ViewBinding {

  @NonNull
  public CircleImageView ivUserIcon;

  /**
   * layout_container is also an id in the red pack history layout, where it is a plain
   * LinearLayout; here the lookup expects AutoLinearLayout.
   */
  @NonNull
  public AutoLinearLayout layoutContainer;

  @NonNull
  public AutoLinearLayout layoutDetailMsg;

  @NonNull
  public TextView tvRedPackMsg;

  @NonNull
  public TextView tvRedPackType;

  /**
   * Typed as MaxCountCharTextView from the client's common views; the lookup fails with
   * ClassCastException if tv_user_name is some other view class.
   */
  @NonNull
  public MaxCountCharTextView tvUserName;

  @NonNull
  public ImageView viewClose;

  @NonNull
  public TextView viewDetail;

  @NonNull
  public TextView viewOpen;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes the nine children in bind's lookup order; viewDetail and viewOpen are both TextViews and
   * must not be swapped.
   */
  public LayoutRedPackOpenBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserIcon, @NonNull AutoLinearLayout layoutContainer,
      @NonNull AutoLinearLayout layoutDetailMsg, @NonNull TextView tvRedPackMsg,
      @NonNull TextView tvRedPackType, @NonNull MaxCountCharTextView tvUserName,
      @NonNull ImageView viewClose, @NonNull TextView viewDetail, @NonNull TextView viewOpen) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.layoutContainer = layoutContainer;
    this.layoutDetailMsg = layoutDetailMsg;
    this.tvRedPackMsg = tvRedPackMsg;
    this.tvRedPackType = tvRedPackType;
    this.tvUserName = tvUserName;
    this.viewClose = viewClose;
    this.viewDetail = viewDetail;
    this.viewOpen = viewOpen;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedPackOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedPackOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_red_pack_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedPackOpenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if view_close is missing, six lookups succeed, the seventh sets id to
    // R.id.view_close and breaks, and view_detail and view_open are never searched.
    missingId: {
      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.layout_container;
      AutoLinearLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_detail_msg;
      AutoLinearLayout layoutDetailMsg = rootView.findViewById(id);
      if (layoutDetailMsg == null) {
        break missingId;
      }

      id = R.id.tv_red_pack_msg;
      TextView tvRedPackMsg = rootView.findViewById(id);
      if (tvRedPackMsg == null) {
        break missingId;
      }

      id = R.id.tv_red_pack_type;
      TextView tvRedPackType = rootView.findViewById(id);
      if (tvRedPackType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MaxCountCharTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_close;
      ImageView viewClose = rootView.findViewById(id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_detail;
      TextView viewDetail = rootView.findViewById(id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.view_open;
      TextView viewOpen = rootView.findViewById(id);
      if (viewOpen == null) {
        break missingId;
      }

      return new LayoutRedPackOpenBinding((LinearLayout) rootView, ivUserIcon, layoutContainer,
          layoutDetailMsg, tvRedPackMsg, tvRedPackType, tvUserName, viewClose, viewDetail,
          viewOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
