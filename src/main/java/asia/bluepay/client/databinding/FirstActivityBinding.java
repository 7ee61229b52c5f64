/*
 * Gives typed access to an ImageView and a CountDownView in the first_activity layout under its
 * LinearLayout root. The inflate overloads inflate that layout and pass it to bind. bind resolves
 * both ids and returns the holder, or throws naming the first absent one.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.CountDownView;

/**
 * Binding for the first activity.
 */
public final class FirstActivityBinding implements ViewBinding {
  @NonNull
  public ImageView ivAd;

  @NonNull
  public CountDownView countDownSplash;

  @NonNull
  private final LinearLayout rootView;

  public FirstActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAd,
      @NonNull CountDownView countDownSplash) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.countDownSplash = countDownSplash;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes and returns the view
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false in this call leaves attachment to the addView below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.first_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.count_down_splash;
      // Reached only after iv_ad was found, so a missing countdown view is reported as
      // count_down_splash.
      CountDownView countDownSplash = rootView.findViewById(id);
      if (countDownSplash == null) {
        break missingId;
      }

      return new FirstActivityBinding((LinearLayout) rootView, ivAd, countDownSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
