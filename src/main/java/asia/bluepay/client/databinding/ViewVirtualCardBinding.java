package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * vAllMask is typed as plain View, so any View subclass can be stored there. Card month and year
 * sit in separate TextView fields, so code that fills them in must set both.
 */
public final class ViewVirtualCardBinding implements ViewBinding {
  @NonNull
  public ImageView ivCardBg;

  @NonNull
  public ImageView ivCardWoolGlass;

  @NonNull
  public ImageView ivMaster;

  @NonNull
  public AutoLinearLayout llOne;

  @NonNull
  public AutoLinearLayout llTwo;

  @NonNull
  public AutoRelativeLayout rlCardBasic;

  @NonNull
  public AutoRelativeLayout rlCardLock;

  @NonNull
  public View vAllMask;

  @NonNull
  public TextView tvCardCopy;

  @NonNull
  public TextView tvCardCvc;

  @NonNull
  public TextView tvCardMonth;

  @NonNull
  public TextView tvCardNum;

  @NonNull
  public TextView tvCardNumTest;

  @NonNull
  public TextView tvCardUserName;

  @NonNull
  public TextView tvCardValidTitle;

  @NonNull
  public TextView tvCardYear;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
