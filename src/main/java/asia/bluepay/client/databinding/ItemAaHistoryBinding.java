package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * All fields are public and non-final. Four share the TextView type, so assigning to the wrong one
 * still compiles.
 */
public final class ItemAaHistoryBinding implements ViewBinding {
  
  /**
   * layout is an AutoRelativeLayout, unlike the four TextView fields.
   */
  @NonNull
  public AutoRelativeLayout layout;
  
  @NonNull
  public TextView tvMoney;
  
  @NonNull
  public TextView tvStatus;
  
  @NonNull
  public TextView tvTime;
  
  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
