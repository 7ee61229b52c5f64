/*
 * Binds the single RadioButton of layout_im_chat_emotion_pager_point under a LinearLayout root,
 * with the same shape as the home pager point binding. inflate builds the view and calls bind.
 * bind returns a binding when rb_point resolves, and otherwise throws a NullPointerException
 * naming it.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class LayoutImChatEmotionPagerPointBinding implements ViewBinding {

  /**
   * Found under rb_point. It must be a RadioButton or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public RadioButton rbPoint;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores both views as given, with no checks.
   */
  public LayoutImChatEmotionPagerPointBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbPoint) {
    this.rootView = rootView;
    this.rbPoint = rbPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImChatEmotionPagerPointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImChatEmotionPagerPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root.
    View root = inflater.inflate(R.layout.layout_im_chat_emotion_pager_point, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImChatEmotionPagerPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rb_point;
      RadioButton rbPoint = rootView.findViewById(id);
      if (rbPoint == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new LayoutImChatEmotionPagerPointBinding((LinearLayout) rootView, rbPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
