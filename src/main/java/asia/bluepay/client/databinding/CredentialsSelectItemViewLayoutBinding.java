package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one credentials selection item. Both fields are null until assigned, since no
 * constructor sets them.
 */
public final class CredentialsSelectItemViewLayoutBinding implements ViewBinding {
  @NonNull
  public View dividerLine;

  @NonNull
  public TextView credentialsSelectItemName;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
