package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.CloseView;

import com.zhy.autolayout.AutoFrameLayout;

public final class ActivityOtherTicketDetailBinding implements ViewBinding {
  @NonNull
  public ImageView barImage;

  @NonNull
  public LinearLayout barImageContainer;

  @NonNull
  public FrameLayout bigContainer;

  @NonNull
  public ImageView bigQrImage;

  @NonNull
  public CloseView closeview;

  @NonNull
  public TextView code;

  /**
   * content is typed as the autolayout AutoFrameLayout, not a plain FrameLayout like bigContainer.
   */
  @NonNull
  public AutoFrameLayout content;

  @NonNull
  public TextView date;

  @NonNull
  public ImageView detailIcon;

  @NonNull
  public ImageView icon;

  @NonNull
  public TextView label;

  @NonNull
  public ImageView qrImage;

  @NonNull
  public ImageView remarkImg;

  @NonNull
  public ImageView rightIcon;

  @NonNull
  public TextView tvTips;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
