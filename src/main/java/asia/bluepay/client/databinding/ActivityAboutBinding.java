package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * About screen binding. Each link row is a RelativeLayout, and the tip, icon, build time and
 * version are separate views. All fields start out null.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public RelativeLayout aboutCallCenterArea;

  @NonNull
  public TextView aboutAccountTip;

  @NonNull
  public RelativeLayout aboutFacebookArea;

  @NonNull
  public RelativeLayout aboutFaqArea;

  @NonNull
  public RelativeLayout aboutLineIdArea;

  @NonNull
  public RelativeLayout aboutPrivacyArea;

  @NonNull
  public RelativeLayout aboutTermsArea;

  @NonNull
  public TextView appTip;

  @NonNull
  public ImageView appIcon;

  @NonNull
  public TextView buildTime;

  @NonNull
  public TextView appVersion;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
