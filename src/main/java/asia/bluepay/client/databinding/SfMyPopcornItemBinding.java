/*
 * Binds the row sf_my_popcorn_item: an icon, an AutoLinearLayout and text views for amount, name
 * and time, under a LinearLayout root. inflate delegates to bind. bind resolves the five ids in
 * order and throws naming the first one absent; otherwise it returns a binding with every field
 * set.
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

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

public final class SfMyPopcornItemBinding implements ViewBinding {
  /**
   * Image under iv_my_popcorn_icon. It is the first lookup, so it is reported first when several
   * ids are missing.
   */
  @NonNull
  public ImageView ivMyPopcornIcon;

  /**
   * The AutoLinearLayout under ll_my_popcorn. It is separate from the LinearLayout root held in
   * rootView.
   */
  @NonNull
  public AutoLinearLayout llMyPopcorn;

  @NonNull
  public TextView tvMyPopcornAmount;

  @NonNull
  public TextView tvMyPopcornName;

  @NonNull
  public TextView tvMyPopcornTime;

  /**
   * getRoot returns this LinearLayout, which is the exact view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores six references without checks. Non-null is guaranteed only on the bind path.
   */
  public SfMyPopcornItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyPopcornIcon,
      @NonNull AutoLinearLayout llMyPopcorn, @NonNull TextView tvMyPopcornAmount,
      @NonNull TextView tvMyPopcornName, @NonNull TextView tvMyPopcornTime) {
    this.rootView = rootView;
    this.ivMyPopcornIcon = ivMyPopcornIcon;
    this.llMyPopcorn = llMyPopcorn;
    this.tvMyPopcornAmount = tvMyPopcornAmount;
    this.tvMyPopcornName = tvMyPopcornName;
    this.tvMyPopcornTime = tvMyPopcornTime;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SfMyPopcornItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfMyPopcornItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the row's own view. Any attaching happens by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.sf_my_popcorn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfMyPopcornItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups write id first. With icon, container and amount found but tv_my_popcorn_name
      // missing, the fourth check breaks and tv_my_popcorn_time is never queried.
      id = R.id.iv_my_popcorn_icon;
      ImageView ivMyPopcornIcon = rootView.findViewById(id);
      if (ivMyPopcornIcon == null) {
        break missingId;
      }

      id = R.id.ll_my_popcorn;
      AutoLinearLayout llMyPopcorn = rootView.findViewById(id);
      if (llMyPopcorn == null) {
        break missingId;
      }

      id = R.id.tv_my_popcorn_amount;
      TextView tvMyPopcornAmount = rootView.findViewById(id);
      if (tvMyPopcornAmount == null) {
        break missingId;
      }

      id = R.id.tv_my_popcorn_name;
      TextView tvMyPopcornName = rootView.findViewById(id);
      if (tvMyPopcornName == null) {
        break missingId;
      }

      id = R.id.tv_my_popcorn_time;
      TextView tvMyPopcornTime = rootView.findViewById(id);
      if (tvMyPopcornTime == null) {
        break missingId;
      }

      return new SfMyPopcornItemBinding((LinearLayout) rootView, ivMyPopcornIcon, llMyPopcorn,
          tvMyPopcornAmount, tvMyPopcornName, tvMyPopcornTime);
    }
    // Produces the readable resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
