/*
 * Binds item_emotion: an ImageView iv_emotion and a TextView tv_emotion_name under a LinearLayout
 * root. inflate builds the tree, and bind finds both, throwing on the first missing one, so a
 * returned binding has both.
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

import asia.bluepay.client.R;

public final class ItemEmotionBinding implements ViewBinding {
  
  @NonNull
  public ImageView ivEmotion;
  
  @NonNull
  public TextView tvEmotionName;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor does no lookup or check; bind is the path that ensures the views belong to
   * rootView.
   */
  public ItemEmotionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmotion,
      @NonNull TextView tvEmotionName) {
    this.rootView = rootView;
    this.ivEmotion = ivEmotion;
    this.tvEmotionName = tvEmotionName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params; adding to it is left to the flag below.
    View root = inflater.inflate(R.layout.item_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // With iv_emotion absent, id stays R.id.iv_emotion when the block is left, and the message
      // names it.
      id = R.id.iv_emotion;
      ImageView ivEmotion = rootView.findViewById(id);
      if (ivEmotion == null) {
        break missingId;
      }

      id = R.id.tv_emotion_name;
      TextView tvEmotionName = rootView.findViewById(id);
      if (tvEmotionName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemEmotionBinding((LinearLayout) rootView, ivEmotion, tvEmotionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
