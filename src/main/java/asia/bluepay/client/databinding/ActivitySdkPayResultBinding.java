package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * These fields are public and reassignable. The annotation does not keep them from holding null.
 */
public final class ActivitySdkPayResultBinding implements ViewBinding {
  @NonNull
  public Button btnPayFinish;

  @NonNull
  public ImageView ivPayResultIcon;

  @NonNull
  public AutoLinearLayout llResultTop;

  @NonNull
  public TextView tvPayResultContent;

  @NonNull
  public TextView tvPayResultTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
