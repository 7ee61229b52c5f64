package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only a content TextView.
 */
public final class MaxCountCharTextViewBinding implements ViewBinding {
  @NonNull
  public TextView tvContent;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
