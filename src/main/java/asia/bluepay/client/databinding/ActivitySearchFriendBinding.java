package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * cancel is a TextView and clear an ImageView, not Buttons. The fields are public, non-final and
 * not assigned in this class.
 */
public final class ActivitySearchFriendBinding implements ViewBinding {
  @NonNull
  public TextView cancel;

  @NonNull
  public ImageView clear;

  @NonNull
  public LinearLayout empty;

  @NonNull
  public EditText input;

  @NonNull
  public TextView searchTip;

  @NonNull
  public LinearLayout searchTipLayout;

  @NonNull
  public View searchTipLine;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
