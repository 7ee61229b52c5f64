package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for the face-to-face fragment. layoutCode and layoutWarning are separate layouts; all
 * fields start null.
 */
public final class FragmentFaceToFaceBinding implements ViewBinding {
  @NonNull
  public ImageView ivQrCode;

  @NonNull
  public TextView tvLabelCodeTitle;

  @NonNull
  public TextView tvSaveImg;

  @NonNull
  public AutoLinearLayout layoutCode;

  @NonNull
  public AutoLinearLayout layoutWarning;

  @NonNull
  public Button btnTryAgain;

  @NonNull
  public TextView tvErrorTip;

  @NonNull
  public RecyclerView recyclerview;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
