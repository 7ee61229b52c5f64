/*
 * Finds the auth code screen's views in activity_auth_code and keeps them with its LinearLayout
 * root. inflate produces the layout and hands it to bind, which needs all nine views. bind stops
 * at the first absent one and throws with its name; otherwise it passes them to the constructor in
 * declaration order. The root is private, and the rest are public and not final.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

/**
 * Binding for the auth code screen. It holds an empty-state row plus the icon, name, button, line
 * and two tip rows under the shareBikeAuth names.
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

  /**
   * Declared as TextView, so share_bike_auth_obike_line must resolve to a TextView, not a plain
   * View.
   */
  @NonNull
  public TextView shareBikeAuthObikeLine;

  @NonNull
  public LinearLayout shareBikeAuthObikeTip1;

  @NonNull
  public LinearLayout shareBikeAuthObikeTip2;

  @NonNull
  public TextView shareBikeAuthObikeTitle;

  @NonNull
  private final LinearLayout rootView;

  public ActivityAuthCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout llInfoSystemEmptyView, @NonNull ImageView shareBikeAuthIcon,
      @NonNull TextView shareBikeAuthName, @NonNull RelativeLayout shareBikeAuthObike,
      @NonNull Button shareBikeAuthObikeButton, @NonNull TextView shareBikeAuthObikeLine,
      @NonNull LinearLayout shareBikeAuthObikeTip1, @NonNull LinearLayout shareBikeAuthObikeTip2,
      @NonNull TextView shareBikeAuthObikeTitle) {
    this.rootView = rootView;
    this.llInfoSystemEmptyView = llInfoSystemEmptyView;
    this.shareBikeAuthIcon = shareBikeAuthIcon;
    this.shareBikeAuthName = shareBikeAuthName;
    this.shareBikeAuthObike = shareBikeAuthObike;
    this.shareBikeAuthObikeButton = shareBikeAuthObikeButton;
    this.shareBikeAuthObikeLine = shareBikeAuthObikeLine;
    this.shareBikeAuthObikeTip1 = shareBikeAuthObikeTip1;
    this.shareBikeAuthObikeTip2 = shareBikeAuthObikeTip2;
    this.shareBikeAuthObikeTitle = shareBikeAuthObikeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must add getRoot to a container itself, since nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind gets the layout root; attaching is a separate addView
    // step below.
    View root = inflater.inflate(R.layout.activity_auth_code, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still set to that view's id. The return at the end is the
    // only other exit, so the code after the block runs only on a missing view.
    missingId: {
      id = R.id.ll_info_system_empty_view;
      AutoLinearLayout llInfoSystemEmptyView = rootView.findViewById(id);
      if (llInfoSystemEmptyView == null) {
        break missingId;
      }

      id = R.id.share_bike_auth_icon;
      ImageView shareBikeAuthIcon = rootView.findViewById(id);
      if (shareBikeAuthIcon == null) {
        break missingId;
      }

      id = R.id.share_bike_auth_name;
      TextView shareBikeAuthName = rootView.findViewById(id);
      if (shareBikeAuthName == null) {
        break missingId;
      }

      id = R.id.share_bike_auth_obike;
      // For example, if share_bike_auth_obike is absent, the button, line, tips and title are
      // never searched and the error names share_bike_auth_obike.
      RelativeLayout shareBikeAuthObike = rootView.findViewById(id);
      if (shareBikeAuthObike == null) {
        break missingId;
      }

      id = R.id.share_bike_auth_obike_button;
      Button shareBikeAuthObikeButton = rootView.findViewById(id);
      if (shareBikeAuthObikeButton == null) {
        break missingId;
      }

      id = R.id.share_bike_auth_obike_line;
      TextView shareBikeAuthObikeLine = rootView.findViewById(id);
      if (shareBikeAuthObikeLine == null) {
        break missingId;
      }

      id = R.id.share_bike_auth_obike_tip1;
      LinearLayout shareBikeAuthObikeTip1 = rootView.findViewById(id);
      if (shareBikeAuthObikeTip1 == null) {
        break missingId;
      }

      id = R.id.share_bike_auth_obike_tip2;
      // tip1 and tip2 are both LinearLayout rows checked one after the other, so the first of them
      // that is absent is the one reported.
      LinearLayout shareBikeAuthObikeTip2 = rootView.findViewById(id);
      if (shareBikeAuthObikeTip2 == null) {
        break missingId;
      }

      id = R.id.share_bike_auth_obike_title;
      TextView shareBikeAuthObikeTitle = rootView.findViewById(id);
      if (shareBikeAuthObikeTitle == null) {
        break missingId;
      }

      // All nine views were found; the cast requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ActivityAuthCodeBinding((LinearLayout) rootView, llInfoSystemEmptyView,
          shareBikeAuthIcon, shareBikeAuthName, shareBikeAuthObike, shareBikeAuthObikeButton,
          shareBikeAuthObikeLine, shareBikeAuthObikeTip1, shareBikeAuthObikeTip2,
          shareBikeAuthObikeTitle);
    }
    // Converts the failed id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
