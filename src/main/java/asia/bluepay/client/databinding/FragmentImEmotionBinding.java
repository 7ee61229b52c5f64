/*
 * Ties a LinearLayout-rooted layout to one required inner LinearLayout; inflate creates the tree,
 * and bind throws, naming the id, if that inner view is missing.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class FragmentImEmotionBinding implements ViewBinding {
  /**
   * Shares its type with the root but is found by the layout_emotion_container id, while the root
   * comes from a cast; the two are the same object only if the root itself carries that id.
   */
  @NonNull
  public LinearLayout layoutEmotionContainer;

  @NonNull
  private final LinearLayout rootView;

  public FragmentImEmotionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEmotionContainer) {
    this.rootView = rootView;
    this.layoutEmotionContainer = layoutEmotionContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_im_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImEmotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_emotion_container;
      LinearLayout layoutEmotionContainer = rootView.findViewById(id);
      if (layoutEmotionContainer == null) {
        break missingId;
      }

      // With a single lookup, reaching this return means layout_emotion_container was found; what
      // can still fail is the cast, if the root is not a LinearLayout.
      return new FragmentImEmotionBinding((LinearLayout) rootView, layoutEmotionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
