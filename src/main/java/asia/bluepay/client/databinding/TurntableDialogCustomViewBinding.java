package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TurntableDialogCustomViewBinding implements ViewBinding {
  @NonNull
  public Button btnPos;

  @NonNull
  public ImageView showImage;

  @NonNull
  public LinearLayout llTurntableDialog;

  @NonNull
  public TextView txtMsg;

  @NonNull
  public TextView txtTitle;

  @NonNull
  public ImageView triangle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
