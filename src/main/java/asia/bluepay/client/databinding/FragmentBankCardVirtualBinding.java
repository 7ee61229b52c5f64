/*
 * Gives typed access to sixteen views of the fragment_bank_card_virtual layout under its
 * LinearLayout root: a ViewPager, a RadioGroup, tip, balance and limit texts, a CheckBox, a
 * register Button, a VirtualCardView, a plain View and several container layouts. bind, called
 * directly or from the inflate overloads, resolves the sixteen ids in a fixed order and throws
 * naming the first id not found. The constructor only stores the results. The class wires nothing
 * between the ViewPager and the RadioGroup.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.view.VirtualCardView;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binding for the virtual bank card fragment.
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
   * The field's type is AutoRelativeLayout, and bind's assignment from findViewById casts to it. A
   * view of another class under ll_virtual_card_balance therefore throws ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public AutoRelativeLayout llVirtualCardBalance;

  @NonNull
  public RelativeLayout rlTipBluepayQa;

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

  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigns all sixteen references without validation; an instance built directly is only as
   * complete as its arguments.
   */
  public FragmentBankCardVirtualBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewpagerOperation, @NonNull RadioGroup rgPagerPoint,
      @NonNull AutoLinearLayout allBottomTipBarLayout, @NonNull TextView tvVirtualCardTips,
      @NonNull CheckBox cbCardSwitch, @NonNull TextView tvVirtualCardBalance,
      @NonNull Button btnRegisterVirtual, @NonNull AutoFrameLayout layoutVp,
      @NonNull AutoLinearLayout llVirtualCardHaveData,
      @NonNull AutoRelativeLayout llVirtualCardBalance, @NonNull RelativeLayout rlTipBluepayQa,
      @NonNull VirtualCardView cvVirtual, @NonNull TextView tvLimit, @NonNull TextView tvLimitLabel,
      @NonNull View bottomLine, @NonNull TextView tvTipBluepayQa) {
    this.rootView = rootView;
    this.viewpagerOperation = viewpagerOperation;
    this.rgPagerPoint = rgPagerPoint;
    this.allBottomTipBarLayout = allBottomTipBarLayout;
    this.tvVirtualCardTips = tvVirtualCardTips;
    this.cbCardSwitch = cbCardSwitch;
    this.tvVirtualCardBalance = tvVirtualCardBalance;
    this.btnRegisterVirtual = btnRegisterVirtual;
    this.layoutVp = layoutVp;
    this.llVirtualCardHaveData = llVirtualCardHaveData;
    this.llVirtualCardBalance = llVirtualCardBalance;
    this.rlTipBluepayQa = rlTipBluepayQa;
    this.cvVirtual = cvVirtual;
    this.tvLimit = tvLimit;
    this.tvLimitLabel = tvLimitLabel;
    this.bottomLine = bottomLine;
    this.tvTipBluepayQa = tvTipBluepayQa;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankCardVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes and returns it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankCardVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout parameters. Attachment is the explicit addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bank_card_virtual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankCardVirtualBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the sixteen lookups sets id before searching, so at any break id names exactly the
    // view that came back null.
    missingId: {
      id = R.id.viewpager_operation;
      ViewPager viewpagerOperation = rootView.findViewById(id);
      if (viewpagerOperation == null) {
        break missingId;
      }

      id = R.id.rg_pager_point;
      RadioGroup rgPagerPoint = rootView.findViewById(id);
      if (rgPagerPoint == null) {
        break missingId;
      }

      id = R.id.all_bottom_tip_bar_layout;
      AutoLinearLayout allBottomTipBarLayout = rootView.findViewById(id);
      if (allBottomTipBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_virtual_card_tips;
      TextView tvVirtualCardTips = rootView.findViewById(id);
      if (tvVirtualCardTips == null) {
        break missingId;
      }

      // The CheckBox is found like any other view; the binding neither reads nor changes its
      // checked state.
      id = R.id.cb_card_switch;
      CheckBox cbCardSwitch = rootView.findViewById(id);
      if (cbCardSwitch == null) {
        break missingId;
      }

      id = R.id.tv_virtual_card_balance;
      TextView tvVirtualCardBalance = rootView.findViewById(id);
      if (tvVirtualCardBalance == null) {
        break missingId;
      }

      id = R.id.btn_register_virtual;
      Button btnRegisterVirtual = rootView.findViewById(id);
      if (btnRegisterVirtual == null) {
        break missingId;
      }

      id = R.id.layout_vp;
      AutoFrameLayout layoutVp = rootView.findViewById(id);
      if (layoutVp == null) {
        break missingId;
      }

      id = R.id.ll_virtual_card_have_data;
      AutoLinearLayout llVirtualCardHaveData = rootView.findViewById(id);
      if (llVirtualCardHaveData == null) {
        break missingId;
      }

      id = R.id.ll_virtual_card_balance;
      AutoRelativeLayout llVirtualCardBalance = rootView.findViewById(id);
      if (llVirtualCardBalance == null) {
        break missingId;
      }

      id = R.id.rl_tip_bluepay_qa;
      RelativeLayout rlTipBluepayQa = rootView.findViewById(id);
      if (rlTipBluepayQa == null) {
        break missingId;
      }

      // cvVirtual is the twelfth lookup, so a layout without a VirtualCardView under cv_virtual
      // fails only after the eleven views before it resolved.
      id = R.id.cv_virtual;
      VirtualCardView cvVirtual = rootView.findViewById(id);
      if (cvVirtual == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_limit_label;
      TextView tvLimitLabel = rootView.findViewById(id);
      if (tvLimitLabel == null) {
        break missingId;
      }

      // bottomLine is kept as a plain View, so any view class under bottom_line satisfies the
      // lookup.
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.tv_tip_bluepay_qa;
      TextView tvTipBluepayQa = rootView.findViewById(id);
      if (tvTipBluepayQa == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all sixteen lookups succeed; a different root
      // type throws ClassCastException here.
      return new FragmentBankCardVirtualBinding((LinearLayout) rootView, viewpagerOperation,
          rgPagerPoint, allBottomTipBarLayout, tvVirtualCardTips, cbCardSwitch,
          tvVirtualCardBalance, btnRegisterVirtual, layoutVp, llVirtualCardHaveData,
          llVirtualCardBalance, rlTipBluepayQa, cvVirtual, tvLimit, tvLimitLabel, bottomLine,
          tvTipBluepayQa);
    }
    // Example: if every view up to tv_limit resolves but tv_limit_label does not, id is
    // R.id.tv_limit_label and the exception message names that resource. bottom_line and
    // tv_tip_bluepay_qa are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
