package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Field-only binding for the auth code screen. It holds an empty-state row plus the icon, name,
 * button, line and two tip rows under the shareBikeAuth names. Fields start out null.
 */
public final class ActivityAuthCodeBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llInfoSystemEmptyView;

  @NonNull
  public ImageView shareBikeAuthIcon;

  @NonNull
  public TextView shareBikeAuthName;

  @NonNull
  public RelativeLayout shareBikeAuthObike;

  @NonNull
  public Button shareBikeAuthObikeButton;

  @NonNull
  public TextView shareBikeAuthObikeLine;

  @NonNull
  public LinearLayout shareBikeAuthObikeTip1;

  @NonNull
  public LinearLayout shareBikeAuthObikeTip2;

  @NonNull
  public TextView shareBikeAuthObikeTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
