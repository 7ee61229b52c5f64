/*
 * Binds turntable_big_reward_view: one icon and two text views, bold and highlight, under a
 * LinearLayout root. inflate delegates to bind, which resolves the three ids in order and either
 * returns the binding or throws naming the first absent id.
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

public final class TurntableBigRewardViewBinding implements ViewBinding {
  /**
   * Image under biggest_reward_icon, the first id checked.
   */
  @NonNull
  public ImageView biggestRewardIcon;

  /**
   * The bold and highlight text views share a type but have separate ids. Each field gets the view
   * for its own id, and a swap in the layout would go unnoticed here.
   */
  @NonNull
  public TextView biggestRewardTitleBold;

  @NonNull
  public TextView biggestRewardTitleHighlight;

  /**
   * getRoot returns this LinearLayout, which is the same object bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  public TurntableBigRewardViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView biggestRewardIcon, @NonNull TextView biggestRewardTitleBold,
      @NonNull TextView biggestRewardTitleHighlight) {
    this.rootView = rootView;
    this.biggestRewardIcon = biggestRewardIcon;
    this.biggestRewardTitleBold = biggestRewardTitleBold;
    this.biggestRewardTitleHighlight = biggestRewardTitleHighlight;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TurntableBigRewardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurntableBigRewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the view's own top element. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.turntable_big_reward_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurntableBigRewardViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If the icon and bold title are found but biggest_reward_title_highlight is not, the third
      // check breaks and the message names that id.
      id = R.id.biggest_reward_icon;
      ImageView biggestRewardIcon = rootView.findViewById(id);
      if (biggestRewardIcon == null) {
        break missingId;
      }

      id = R.id.biggest_reward_title_bold;
      TextView biggestRewardTitleBold = rootView.findViewById(id);
      if (biggestRewardTitleBold == null) {
        break missingId;
      }

      id = R.id.biggest_reward_title_highlight;
      TextView biggestRewardTitleHighlight = rootView.findViewById(id);
      if (biggestRewardTitleHighlight == null) {
        break missingId;
      }

      return new TurntableBigRewardViewBinding((LinearLayout) rootView, biggestRewardIcon,
          biggestRewardTitleBold, biggestRewardTitleHighlight);
    }
    // Only reached through a break. The id left in id is turned into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
