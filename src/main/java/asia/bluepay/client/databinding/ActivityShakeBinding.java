package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Typed handles to the views of the Shake layout. Success and failure each have their own
 * AutoLinearLayout container. svContainer is a ScrollView, which accepts only one direct child.
 */
public final class ActivityShakeBinding implements ViewBinding {
  @NonNull
  public ImageView ivPayResultIcon;

  @NonNull
  public ImageView ivShakeResultBanner;

  @NonNull
  public ImageView ivShakeRewardIcon;

  @NonNull
  public LinearLayout llShakeBannerContainer;

  @NonNull
  public AutoLinearLayout llShakeContainerFailure;

  @NonNull
  public AutoLinearLayout llShakeContainerSuccess;

  @NonNull
  public ScrollView svContainer;

  @NonNull
  public TextView tvShakeResultContent;

  @NonNull
  public TextView tvShakeResultContentTips;

  @NonNull
  public TextView tvShakeResultFailTips;

  @NonNull
  public TextView tvShakeResultFailTitle;

  @NonNull
  public TextView tvShakeResultPhoneCall;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
