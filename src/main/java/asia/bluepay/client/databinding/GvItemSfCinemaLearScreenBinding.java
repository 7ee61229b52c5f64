package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one screening grid item with three TextViews: amount, start time and tags.
 */
public final class GvItemSfCinemaLearScreenBinding implements ViewBinding {
  @NonNull
  public TextView tvSfCinemaScreenItemAmount;

  @NonNull
  public TextView tvSfCinemaScreenItemStartTime;

  @NonNull
  public TextView tvSfCinemaScreenItemTags;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
