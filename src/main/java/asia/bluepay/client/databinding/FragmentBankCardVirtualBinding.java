package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.business.module.bankcard.bankcardmanager.view.VirtualCardView;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binding for the virtual bank card fragment. The fields are not final and are null until
 * assigned.
 */
public final class FragmentBankCardVirtualBinding implements ViewBinding {
  @NonNull
  public ViewPager viewpagerOperation;

  @NonNull
  public RadioGroup rgPagerPoint;

  @NonNull
  public AutoLinearLayout allBottomTipBarLayout;

  @NonNull
  public TextView tvVirtualCardTips;

  @NonNull
  public CheckBox cbCardSwitch;

  @NonNull
  public TextView tvVirtualCardBalance;

  @NonNull
  public Button btnRegisterVirtual;

  @NonNull
  public AutoFrameLayout layoutVp;

  @NonNull
  public AutoLinearLayout llVirtualCardHaveData;

  /**
   * Typed AutoRelativeLayout despite the ll prefix in its name.
   */
  @NonNull
  public AutoRelativeLayout llVirtualCardBalance;

  @NonNull
  public RelativeLayout rlTipBluepayQa;

  /**
   * Declared as VirtualCardView, so it is not interchangeable with a plain view.
   */
  @NonNull
  public VirtualCardView cvVirtual;

  @NonNull
  public TextView tvLimit;

  @NonNull
  public TextView tvLimitLabel;

  @NonNull
  public View bottomLine;

  @NonNull
  public TextView tvTipBluepayQa;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
