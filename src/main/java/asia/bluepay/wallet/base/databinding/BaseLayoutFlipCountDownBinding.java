/*
 * Binds the countdown layout's three TypefaceTextViews for hours, minutes and seconds under a
 * LinearLayout root. inflate creates the tree and calls bind. bind finds the three views by id in
 * that order and throws an exception with the resource name of the first one missing. Nothing here
 * formats or updates the time; callers write into the fields after binding.
 */
package asia.bluepay.wallet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.TypefaceTextView;

public final class BaseLayoutFlipCountDownBinding implements ViewBinding {

  @NonNull
  public TypefaceTextView tvHour;

  @NonNull
  public TypefaceTextView tvMinute;

  @NonNull
  public TypefaceTextView tvSecond;

  /**
   * bind casts the view it receives to LinearLayout, so any other root class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  public BaseLayoutFlipCountDownBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView tvHour, @NonNull TypefaceTextView tvMinute,
      @NonNull TypefaceTextView tvSecond) {
    this.rootView = rootView;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutFlipCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutFlipCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false; the view is added afterwards
    // only on request, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.base_layout_flip_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutFlipCountDownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id most recently searched. For example, if tv_minute is absent the block
    // exits with id on tv_minute, and tv_second is never looked up.
    missingId: {
      id = R.id.tv_hour;
      TypefaceTextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TypefaceTextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TypefaceTextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      return new BaseLayoutFlipCountDownBinding((LinearLayout) rootView, tvHour, tvMinute,
          tvSecond);
    }
    // The resource name, not the numeric id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
