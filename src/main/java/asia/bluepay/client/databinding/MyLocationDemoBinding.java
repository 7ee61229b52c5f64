/*
 * Binds my_location_demo, which has a confirm button, two images, four layout containers, two text
 * views and a plain View. Every reference is exposed as a typed public field. inflate creates the
 * tree and delegates to bind. bind confirms, in a fixed order, that each of the ten ids resolves
 * under the root, and throws on the first one that does not. The object holds only these
 * references plus the LinearLayout root.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class MyLocationDemoBinding implements ViewBinding {
  @NonNull
  public Button btnSkootarMapConfirm;

  @NonNull
  public ImageView ivBasebarBackArror;

  /**
   * Image found under iv_location_point. The separate vLocationPoint field below is a different id
   * and a different view.
   */
  @NonNull
  public ImageView ivLocationPoint;

  /**
   * The container found under the id named layout. Its field type AutoLinearLayout is also the
   * type findViewById is cast to, so a view of another class under that id fails with
   * ClassCastException.
   */
  @NonNull
  public AutoLinearLayout layout;

  @NonNull
  public AutoLinearLayout llLocationBack;

  @NonNull
  public AutoLinearLayout rlActionbar;

  @NonNull
  public AutoRelativeLayout rlLocationSearch;

  @NonNull
  public TextView tvLocationBuildname;

  @NonNull
  public TextView tvLocationDetail;

  /**
   * Typed as plain View, so any view class under v_location_point satisfies bind. The only failure
   * for this lookup is the id being absent.
   */
  @NonNull
  public View vLocationPoint;

  /**
   * The LinearLayout root returned by getRoot. It is the argument bind received, cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor only assigns fields. bind is the path that ensures all ten arguments are
   * non-null, and a direct caller gets no such check.
   */
  public MyLocationDemoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSkootarMapConfirm,
      @NonNull ImageView ivBasebarBackArror, @NonNull ImageView ivLocationPoint,
      @NonNull AutoLinearLayout layout, @NonNull AutoLinearLayout llLocationBack,
      @NonNull AutoLinearLayout rlActionbar, @NonNull AutoRelativeLayout rlLocationSearch,
      @NonNull TextView tvLocationBuildname, @NonNull TextView tvLocationDetail,
      @NonNull View vLocationPoint) {
    this.rootView = rootView;
    this.btnSkootarMapConfirm = btnSkootarMapConfirm;
    this.ivBasebarBackArror = ivBasebarBackArror;
    this.ivLocationPoint = ivLocationPoint;
    this.layout = layout;
    this.llLocationBack = llLocationBack;
    this.rlActionbar = rlActionbar;
    this.rlLocationSearch = rlLocationSearch;
    this.tvLocationBuildname = tvLocationBuildname;
    this.tvLocationDetail = tvLocationDetail;
    this.vLocationPoint = vLocationPoint;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLocationDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLocationDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies LayoutParams here. Attachment happens separately so that
    // root is always the layout's own top view.
    View root = inflater.inflate(R.layout.my_location_demo, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLocationDemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookups write id first, then test for null. With every view present except
      // tv_location_detail, the ninth check breaks out and the message names tv_location_detail.
      // v_location_point is then never queried.
      id = R.id.btn_skootar_map_confirm;
      Button btnSkootarMapConfirm = rootView.findViewById(id);
      if (btnSkootarMapConfirm == null) {
        break missingId;
      }

      id = R.id.iv_basebar_back_arror;
      ImageView ivBasebarBackArror = rootView.findViewById(id);
      if (ivBasebarBackArror == null) {
        break missingId;
      }

      id = R.id.iv_location_point;
      ImageView ivLocationPoint = rootView.findViewById(id);
      if (ivLocationPoint == null) {
        break missingId;
      }

      id = R.id.layout;
      AutoLinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_location_back;
      AutoLinearLayout llLocationBack = rootView.findViewById(id);
      if (llLocationBack == null) {
        break missingId;
      }

      id = R.id.rl_actionbar;
      AutoLinearLayout rlActionbar = rootView.findViewById(id);
      if (rlActionbar == null) {
        break missingId;
      }

      id = R.id.rl_location_search;
      AutoRelativeLayout rlLocationSearch = rootView.findViewById(id);
      if (rlLocationSearch == null) {
        break missingId;
      }

      id = R.id.tv_location_buildname;
      TextView tvLocationBuildname = rootView.findViewById(id);
      if (tvLocationBuildname == null) {
        break missingId;
      }

      id = R.id.tv_location_detail;
      TextView tvLocationDetail = rootView.findViewById(id);
      if (tvLocationDetail == null) {
        break missingId;
      }

      id = R.id.v_location_point;
      View vLocationPoint = rootView.findViewById(id);
      if (vLocationPoint == null) {
        break missingId;
      }

      // This cast needs the bound root to be a LinearLayout. It happens only after all ten lookups
      // succeed, so a wrong root class with all ids present fails here with ClassCastException.
      return new MyLocationDemoBinding((LinearLayout) rootView, btnSkootarMapConfirm,
          ivBasebarBackArror, ivLocationPoint, layout, llLocationBack, rlActionbar,
          rlLocationSearch, tvLocationBuildname, tvLocationDetail, vLocationPoint);
    }
    // Reached only by a break. id then holds the failing id, and getResourceName renders it in
    // "package:type/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
