package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Both fields are ImageView, so either can be assigned where the other is expected without a
 * compile error.
 */
public final class ViewActionbarRedPromtBinding implements ViewBinding {
  @NonNull
  public ImageView actionbarIcon;

  @NonNull
  public ImageView ivMsgPrompt;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
