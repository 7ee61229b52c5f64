/*
 * Binds the tab item sf_bottom_tab_item: an icon, a second image and a label, under a LinearLayout
 * root. inflate goes through bind, which checks the three ids in order and throws naming the first
 * one missing.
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

public final class SfBottomTabItemBinding implements ViewBinding {
  /**
   * The image under img_tab. It is looked up first, so its absence is reported before anything
   * else.
   */
  @NonNull
  public ImageView imgTab;

  /**
   * The image under iv_msg_prompt, a separate view from imgTab with its own id check.
   */
  @NonNull
  public ImageView ivMsgPrompt;

  @NonNull
  public TextView tvTab;

  @NonNull
  private final LinearLayout rootView;

  public SfBottomTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTab,
      @NonNull ImageView ivMsgPrompt, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.imgTab = imgTab;
    this.ivMsgPrompt = ivMsgPrompt;
    this.tvTab = tvTab;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SfBottomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfBottomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the tab item's own view because the inflater does not attach. addView below runs
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.sf_bottom_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfBottomTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If img_tab and iv_msg_prompt resolve but tv_tab does not, the third check breaks with id
      // holding tv_tab, and the exception names it.
      id = R.id.img_tab;
      ImageView imgTab = rootView.findViewById(id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.iv_msg_prompt;
      ImageView ivMsgPrompt = rootView.findViewById(id);
      if (ivMsgPrompt == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayout. Any other class fails here with ClassCastException
      // after all three lookups succeed.
      return new SfBottomTabItemBinding((LinearLayout) rootView, imgTab, ivMsgPrompt, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
