package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivitySetPwdBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout layoutRoot;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
