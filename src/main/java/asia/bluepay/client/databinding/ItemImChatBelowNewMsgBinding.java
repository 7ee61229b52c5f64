package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The only field is tvNewMsg, a public, mutable TextView.
 */
public final class ItemImChatBelowNewMsgBinding implements ViewBinding {

  @NonNull
  public TextView tvNewMsg;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
