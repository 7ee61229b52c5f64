/*
 * Holds typed references to an AutoLinearLayout root and eleven descendants. They are two
 * AutoLinearLayouts, a View, a Button, a CheckBox, a VirtualCardView, two EditTexts, a
 * RelativeLayout and two TextViews. An instance comes from the public constructor, which stores
 * each argument as given with no lookup or null check, so the caller must pass the right views in
 * the right order. All fields are public and final.
 */
package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.bankcard.bankcardmanager.view.VirtualCardView;

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityVirtualCardRegisterBinding implements ViewBinding {
  /**
   * getRoot returns this same object, typed only as View.
   */
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout allBottomTipBarLayout;

  @NonNull
  public final AutoLinearLayout allUserServicePolicy;

  /**
   * Plain View type, so any view class can be passed here.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button btnRegisterNext;

  @NonNull
  public final CheckBox cbAgreeUserServicePolicy;

  @NonNull
  public final VirtualCardView cvRegisterVirtual;

  @NonNull
  public final EditText etRegisterFirstname;

  @NonNull
  public final EditText etRegisterLastname;

  @NonNull
  public final RelativeLayout rlTipBluepayQa;

  @NonNull
  public final TextView tvTipBluepayQa;

  @NonNull
  public final TextView tvUserServicePolicy;

  public ActivityVirtualCardRegisterBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout allBottomTipBarLayout,
      @NonNull AutoLinearLayout allUserServicePolicy, @NonNull View bottomLine,
      @NonNull Button btnRegisterNext, @NonNull CheckBox cbAgreeUserServicePolicy,
      @NonNull VirtualCardView cvRegisterVirtual, @NonNull EditText etRegisterFirstname,
      @NonNull EditText etRegisterLastname, @NonNull RelativeLayout rlTipBluepayQa,
      @NonNull TextView tvTipBluepayQa, @NonNull TextView tvUserServicePolicy) {
    this.rootView = rootView;
    this.allBottomTipBarLayout = allBottomTipBarLayout;
    this.allUserServicePolicy = allUserServicePolicy;
    this.bottomLine = bottomLine;
    this.btnRegisterNext = btnRegisterNext;
    this.cbAgreeUserServicePolicy = cbAgreeUserServicePolicy;
    this.cvRegisterVirtual = cvRegisterVirtual;
    this.etRegisterFirstname = etRegisterFirstname;
    this.etRegisterLastname = etRegisterLastname;
    this.rlTipBluepayQa = rlTipBluepayQa;
    this.tvTipBluepayQa = tvTipBluepayQa;
    this.tvUserServicePolicy = tvUserServicePolicy;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root passed to the constructor unchanged.
    return rootView;
  }

}
