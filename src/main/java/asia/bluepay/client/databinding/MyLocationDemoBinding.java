package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binding for a location screen with an action bar, a back area, a search row and a point marker.
 */
public final class MyLocationDemoBinding implements ViewBinding {
  @NonNull
  public Button btnSkootarMapConfirm;

  @NonNull
  public ImageView ivBasebarBackArror;

  @NonNull
  public ImageView ivLocationPoint;

  @NonNull
  public AutoLinearLayout layout;

  @NonNull
  public AutoLinearLayout llLocationBack;

  /**
   * The rl prefix does not match the type: this is an AutoLinearLayout, and a cast to a relative
   * layout would fail.
   */
  @NonNull
  public AutoLinearLayout rlActionbar;

  @NonNull
  public AutoRelativeLayout rlLocationSearch;

  @NonNull
  public TextView tvLocationBuildname;

  @NonNull
  public TextView tvLocationDetail;

  /**
   * This is a plain View with no narrower type, unlike the ImageView ivLocationPoint.
   */
  @NonNull
  public View vLocationPoint;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
