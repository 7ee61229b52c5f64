package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.ContainsEmojiEditText;

/**
 * etSfSearchContent is typed as ContainsEmojiEditText, so its own members are reachable without a
 * cast.
 */
public final class ViewSfSearchBinding implements ViewBinding {
  @NonNull
  public ContainsEmojiEditText etSfSearchContent;

  @NonNull
  public ImageView ivSfSearchClear;

  @NonNull
  public TextView tvSfSearchCancel;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
