package asia.bluepay.wallet.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the action sheet dialog layout: a title, and a content column that sits in a scroll
 * view.
 */
public final class BaseDialogActionSheetBinding implements ViewBinding {

  /**
   * Column the sheet's entries go into.
   */
  @NonNull

  public LinearLayout llContent;

  @NonNull
  public ScrollView scrollView;

  @NonNull
  public TextView tvTitle;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
