package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.bankcard.bankcardmanager.view.VirtualCardView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * All views are final and are set once in the constructor. getRoot returns the rootView that was
 * passed in.
 */
public final class ActivityVirtualCardGetCodeBinding implements ViewBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout allBottomTipBarLayout;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final VirtualCardView cvVirtualGetCode;

  @NonNull
  public final ImageView ivVirtualCardFresh;

  @NonNull
  public final RelativeLayout rlTipBluepayQa;

  @NonNull
  public final TextView tvTipBluepayQa;

  @NonNull
  public final TextView tvVirtualCardCode;

  /**
   * Arguments are stored as given. tvTipBluepayQa and tvVirtualCardCode are both TextViews, so
   * swapping them still compiles and binds the wrong text.
   */
  public ActivityVirtualCardGetCodeBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout allBottomTipBarLayout, @NonNull View bottomLine,
      @NonNull VirtualCardView cvVirtualGetCode, @NonNull ImageView ivVirtualCardFresh,
      @NonNull RelativeLayout rlTipBluepayQa, @NonNull TextView tvTipBluepayQa,
      @NonNull TextView tvVirtualCardCode) {
    this.rootView = rootView;
    this.allBottomTipBarLayout = allBottomTipBarLayout;
    this.bottomLine = bottomLine;
    this.cvVirtualGetCode = cvVirtualGetCode;
    this.ivVirtualCardFresh = ivVirtualCardFresh;
    this.rlTipBluepayQa = rlTipBluepayQa;
    this.tvTipBluepayQa = tvTipBluepayQa;
    this.tvVirtualCardCode = tvVirtualCardCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the same AutoRelativeLayout given as rootView, so it is the view to attach as
    // content.
    return rootView;
  }

}
