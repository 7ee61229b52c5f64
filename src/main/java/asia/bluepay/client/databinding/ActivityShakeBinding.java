/*
 * Binds the activity_shake layout, whose LinearLayout root contains twelve required views: three
 * ImageViews, a framework LinearLayout, two AutoLinearLayout containers, a ScrollView and five
 * TextViews. The inflate methods produce the view tree and always finish in bind, which finds the
 * twelve children, stops at the first that is missing and otherwise passes all of them to the
 * constructor. The finished binding just holds those references for the caller.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

public final class ActivityShakeBinding implements ViewBinding {
  @NonNull
  public ImageView ivPayResultIcon;

  @NonNull
  public ImageView ivShakeResultBanner;

  @NonNull
  public ImageView ivShakeRewardIcon;

  /**
   * Bound from R.id.ll_shake_banner_container as a framework LinearLayout, so the lookup accepts a
   * LinearLayout or any subclass of it.
   */
  @NonNull
  public LinearLayout llShakeBannerContainer;

  /**
   * Bound from R.id.ll_shake_container_failure; it and the success container are separate fields,
   * and this binding changes the visibility of neither.
   */
  @NonNull
  public AutoLinearLayout llShakeContainerFailure;

  @NonNull
  public AutoLinearLayout llShakeContainerSuccess;

  /**
   * The ScrollView bound from R.id.sv_container; a ScrollView accepts only one direct child, which
   * the layout must respect.
   */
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

  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigns all twelve views plus the root exactly as passed; bind supplies them after its lookups
   * succeed.
   */
  public ActivityShakeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayResultIcon,
      @NonNull ImageView ivShakeResultBanner, @NonNull ImageView ivShakeRewardIcon,
      @NonNull LinearLayout llShakeBannerContainer,
      @NonNull AutoLinearLayout llShakeContainerFailure,
      @NonNull AutoLinearLayout llShakeContainerSuccess, @NonNull ScrollView svContainer,
      @NonNull TextView tvShakeResultContent, @NonNull TextView tvShakeResultContentTips,
      @NonNull TextView tvShakeResultFailTips, @NonNull TextView tvShakeResultFailTitle,
      @NonNull TextView tvShakeResultPhoneCall) {
    this.rootView = rootView;
    this.ivPayResultIcon = ivPayResultIcon;
    this.ivShakeResultBanner = ivShakeResultBanner;
    this.ivShakeRewardIcon = ivShakeRewardIcon;
    this.llShakeBannerContainer = llShakeBannerContainer;
    this.llShakeContainerFailure = llShakeContainerFailure;
    this.llShakeContainerSuccess = llShakeContainerSuccess;
    this.svContainer = svContainer;
    this.tvShakeResultContent = tvShakeResultContent;
    this.tvShakeResultContentTips = tvShakeResultContentTips;
    this.tvShakeResultFailTips = tvShakeResultFailTips;
    this.tvShakeResultFailTitle = tvShakeResultFailTitle;
    this.tvShakeResultPhoneCall = tvShakeResultPhoneCall;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_shake with attachToRoot false, so parent only shapes the root's layout
   * params, then attaches by hand when asked; bind always runs last, after any attach, and its
   * exception leaves an attached root in parent.
   */
  @NonNull
  public static ActivityShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve views one after another under rootView. The labeled block ends early at
   * the first null, leaving id set to that view's resource id, and the code after the block
   * reports it; when every lookup succeeds the return inside the block skips that code.
   */
  @NonNull
  public static ActivityShakeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_pay_result_icon;
      // findViewById checks rootView itself and then its descendants; if ids repeat in the tree,
      // the first match in that traversal is used.
      ImageView ivPayResultIcon = rootView.findViewById(id);
      if (ivPayResultIcon == null) {
        break missingId;
      }

      id = R.id.iv_shake_result_banner;
      ImageView ivShakeResultBanner = rootView.findViewById(id);
      if (ivShakeResultBanner == null) {
        break missingId;
      }

      id = R.id.iv_shake_reward_icon;
      ImageView ivShakeRewardIcon = rootView.findViewById(id);
      if (ivShakeRewardIcon == null) {
        break missingId;
      }

      id = R.id.ll_shake_banner_container;
      LinearLayout llShakeBannerContainer = rootView.findViewById(id);
      if (llShakeBannerContainer == null) {
        break missingId;
      }

      id = R.id.ll_shake_container_failure;
      AutoLinearLayout llShakeContainerFailure = rootView.findViewById(id);
      if (llShakeContainerFailure == null) {
        break missingId;
      }

      id = R.id.ll_shake_container_success;
      AutoLinearLayout llShakeContainerSuccess = rootView.findViewById(id);
      if (llShakeContainerSuccess == null) {
        break missingId;
      }

      id = R.id.sv_container;
      // A view under sv_container that is not a ScrollView throws ClassCastException here rather
      // than the missing-view exception.
      ScrollView svContainer = rootView.findViewById(id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tv_shake_result_content;
      TextView tvShakeResultContent = rootView.findViewById(id);
      if (tvShakeResultContent == null) {
        break missingId;
      }

      id = R.id.tv_shake_result_content_tips;
      TextView tvShakeResultContentTips = rootView.findViewById(id);
      if (tvShakeResultContentTips == null) {
        break missingId;
      }

      id = R.id.tv_shake_result_fail_tips;
      TextView tvShakeResultFailTips = rootView.findViewById(id);
      if (tvShakeResultFailTips == null) {
        break missingId;
      }

      id = R.id.tv_shake_result_fail_title;
      TextView tvShakeResultFailTitle = rootView.findViewById(id);
      if (tvShakeResultFailTitle == null) {
        break missingId;
      }

      id = R.id.tv_shake_result_phone_call;
      TextView tvShakeResultPhoneCall = rootView.findViewById(id);
      if (tvShakeResultPhoneCall == null) {
        break missingId;
      }

      // All twelve are non-null here; the LinearLayout cast of rootView is the last check that can
      // fail.
      return new ActivityShakeBinding((LinearLayout) rootView, ivPayResultIcon, ivShakeResultBanner,
          ivShakeRewardIcon, llShakeBannerContainer, llShakeContainerFailure,
          llShakeContainerSuccess, svContainer, tvShakeResultContent, tvShakeResultContentTips,
          tvShakeResultFailTips, tvShakeResultFailTitle, tvShakeResultPhoneCall);
    }
    // Example: if tv_shake_result_phone_call is the only missing view, the message ends with
    // package:id/tv_shake_result_phone_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
