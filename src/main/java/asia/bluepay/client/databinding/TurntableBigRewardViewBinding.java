package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the big reward view: one icon and two titles.
 */
public final class TurntableBigRewardViewBinding implements ViewBinding {
  @NonNull
  public ImageView biggestRewardIcon;

  @NonNull
  public TextView biggestRewardTitleBold;

  @NonNull
  public TextView biggestRewardTitleHighlight;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
