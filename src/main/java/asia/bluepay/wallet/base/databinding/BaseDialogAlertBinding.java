/*
 * Holds typed references to the alert dialog layout's views: title and message texts, a frame for
 * custom content, a row holding three text-view buttons, and a divider. inflate creates the tree
 * and delegates to bind. bind looks up all eight required children by id and throws an exception
 * naming the first one that is absent. The constructor stores the references and getRoot hands
 * back the outer LinearLayout. Nothing here sets text or listeners; callers fill the fields after
 * binding.
 */
package asia.bluepay.wallet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class BaseDialogAlertBinding implements ViewBinding {

  @NonNull
  public TextView btnNegative;

  @NonNull
  public TextView btnNeutral;

  @NonNull
  public TextView btnPositive;

  /**
   * Typed only as View, so the layout may use any view class under this id.
   */
  @NonNull

  public View divider;

  @NonNull

  public FrameLayout flContent;

  @NonNull

  public LinearLayout llButton;

  @NonNull

  public TextView tvMessage;

  @NonNull

  public TextView tvTitle;

  /**
   * The outer LinearLayout. bind casts its argument to this type, so a layout with a different
   * root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  public BaseDialogAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNegative,
      @NonNull TextView btnNeutral, @NonNull TextView btnPositive, @NonNull View divider,
      @NonNull FrameLayout flContent, @NonNull LinearLayout llButton, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.divider = divider;
    this.flContent = flContent;
    this.llButton = llButton;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so that it supplies the root's layout parameters
    // without adding it. The explicit addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.base_dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first miss. For example, a layout without
    // btn_neutral breaks out with id still set to btn_neutral, and the six ids after it are never
    // checked.
    missingId: {
      id = R.id.btn_negative;
      TextView btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_neutral;
      TextView btnNeutral = rootView.findViewById(id);
      if (btnNeutral == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BaseDialogAlertBinding((LinearLayout) rootView, btnNegative, btnNeutral,
          btnPositive, divider, flContent, llButton, tvMessage, tvTitle);
    }
    // The message carries the resource's full name for the missing id, not its number, which makes
    // the failing layout easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
