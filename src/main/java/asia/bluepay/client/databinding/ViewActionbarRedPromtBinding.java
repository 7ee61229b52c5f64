/*
 * Binds view_actionbar_red_promt: a LinearLayout root holding two ImageViews, actionbar_icon and
 * iv_msg_prompt. inflate builds the tree and delegates to bind. bind finds both children by id and
 * either constructs the binding or throws, naming the missing one.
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

public final class ViewActionbarRedPromtBinding implements ViewBinding {
  @NonNull
  public ImageView actionbarIcon;

  @NonNull
  public ImageView ivMsgPrompt;

  @NonNull
  private final LinearLayout rootView;

  /**
   * actionbarIcon and ivMsgPrompt share a type, so swapped arguments would compile silently; bind
   * passes them in lookup order.
   */
  public ViewActionbarRedPromtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionbarIcon, @NonNull ImageView ivMsgPrompt) {
    this.rootView = rootView;
    this.actionbarIcon = actionbarIcon;
    this.ivMsgPrompt = ivMsgPrompt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionbarRedPromtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionbarRedPromtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.view_actionbar_red_promt, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionbarRedPromtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If actionbar_icon is missing the block is left at once, so iv_msg_prompt is never searched
    // and only actionbar_icon is named.
    missingId: {
      id = R.id.actionbar_icon;
      ImageView actionbarIcon = rootView.findViewById(id);
      if (actionbarIcon == null) {
        break missingId;
      }

      id = R.id.iv_msg_prompt;
      ImageView ivMsgPrompt = rootView.findViewById(id);
      if (ivMsgPrompt == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is another view class.
      return new ViewActionbarRedPromtBinding((LinearLayout) rootView, actionbarIcon, ivMsgPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
