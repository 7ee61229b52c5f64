package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for this dialog. The fields are not final and no constructor sets them, so each
 * stays null until assigned.
 */
public final class HomeDialogGroupCutSuccessBinding implements ViewBinding {
  @NonNull
  public Button btnJoin;

  @NonNull
  public ImageView ivClose;

  @NonNull
  public ImageView ivShow;

  @NonNull
  public RelativeLayout rlContent;

  @NonNull
  public TextView tvContent;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
