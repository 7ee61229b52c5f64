/*
 * Binds the lv_mission_item row, a LinearLayout root holding four ImageViews, a
 * HorizontalScrollView, a NumProgressView and two TextViews. The inflate overloads create the row
 * and call bind, which searches the eight ids in a fixed order and builds the binding only when
 * all are found. Other bindings also use the tv_title and tv_content ids, but each binding only
 * searches its own root.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.NumProgressView;

public final class LvMissionItemBinding implements ViewBinding {
  @NonNull
  public ImageView ivGift;

  @NonNull
  public ImageView ivGo;

  @NonNull
  public ImageView ivIcon;

  @NonNull
  public ImageView ivMissionStatus;

  @NonNull
  public HorizontalScrollView layoutProgress;

  @NonNull
  public NumProgressView numProgress;

  @NonNull
  public TextView tvContent;

  @NonNull
  public TextView tvTitle;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Four ImageView parameters in a row mean a swap among them compiles; bind passes gift, go, icon
   * and mission status in that order.
   */
  public LvMissionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivGo, @NonNull ImageView ivIcon, @NonNull ImageView ivMissionStatus,
      @NonNull HorizontalScrollView layoutProgress, @NonNull NumProgressView numProgress,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivGo = ivGo;
    this.ivIcon = ivIcon;
    this.ivMissionStatus = ivMissionStatus;
    this.layoutProgress = layoutProgress;
    this.numProgress = numProgress;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvMissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvMissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the row root rather than parent is what lets bind search only this row.
    View root = inflater.inflate(R.layout.lv_mission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvMissionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing layout_progress, for example, leaves four image views found, id set to that id,
    // and three lookups skipped.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_mission_status;
      ImageView ivMissionStatus = rootView.findViewById(id);
      if (ivMissionStatus == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      HorizontalScrollView layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.num_progress;
      // NumProgressView comes from the app's common view package; a different class under
      // num_progress throws ClassCastException here.
      NumProgressView numProgress = rootView.findViewById(id);
      if (numProgress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LvMissionItemBinding((LinearLayout) rootView, ivGift, ivGo, ivIcon,
          ivMissionStatus, layoutProgress, numProgress, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
