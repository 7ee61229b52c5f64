/*
 * Gives typed access to ten children of layout_activity_aa_main below a LinearLayout root: an
 * ActionBarView, a Button, a GridView, three container layouts and four TextViews. inflate creates
 * the views and passes the root to bind. bind resolves the children by id in a fixed order and
 * builds the binding only after every one is found. Any absent id ends the call with a
 * NullPointerException naming that id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.common.widget.ActionBarView;

public final class LayoutActivityAaMainBinding implements ViewBinding {

  /**
   * An app-defined ActionBarView under action_bar. It is the first lookup in bind, so if it is
   * absent nothing else is checked.
   */
  @NonNull
  public ActionBarView actionBar;

  @NonNull
  public Button btnRequest;

  /**
   * Found under the id gv_keyborad; it is the only GridView in this binding.
   */
  @NonNull
  public GridView gvKeyborad;

  @NonNull
  public LinearLayout layoutPay;

  @NonNull
  public LinearLayout layoutPaySplash;

  /**
   * The one RelativeLayout child, while layoutPay and layoutPaySplash are LinearLayouts. Changing
   * any of these container types in the layout must be matched here, or bind throws
   * ClassCastException.
   */
  @NonNull
  public RelativeLayout layoutSplash;

  @NonNull
  public TextView tvMoney;

  @NonNull
  public TextView tvMoneyLabel;

  @NonNull
  public TextView tvTipsContent;

  @NonNull
  public TextView tvTipsTitle;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Values are stored unchecked. bind passes them in declaration order.
   */
  public LayoutActivityAaMainBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarView actionBar, @NonNull Button btnRequest, @NonNull GridView gvKeyborad,
      @NonNull LinearLayout layoutPay, @NonNull LinearLayout layoutPaySplash,
      @NonNull RelativeLayout layoutSplash, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyLabel, @NonNull TextView tvTipsContent,
      @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnRequest = btnRequest;
    this.gvKeyborad = gvKeyborad;
    this.layoutPay = layoutPay;
    this.layoutPaySplash = layoutPaySplash;
    this.layoutSplash = layoutSplash;
    this.tvMoney = tvMoney;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityAaMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityAaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root, the view bind works on. A parent only lends
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_activity_aa_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attaching, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityAaMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are ten lookups in order, and the first miss breaks out with id still set to it. For
    // example, a layout without layout_splash passes the first five lookups and reports
    // layout_splash.
    missingId: {
      id = R.id.action_bar;
      ActionBarView actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_request;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.gv_keyborad;
      GridView gvKeyborad = rootView.findViewById(id);
      if (gvKeyborad == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      LinearLayout layoutPay = rootView.findViewById(id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_pay_splash;
      LinearLayout layoutPaySplash = rootView.findViewById(id);
      if (layoutPaySplash == null) {
        break missingId;
      }

      id = R.id.layout_splash;
      RelativeLayout layoutSplash = rootView.findViewById(id);
      if (layoutSplash == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_label;
      TextView tvMoneyLabel = rootView.findViewById(id);
      if (tvMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new LayoutActivityAaMainBinding((LinearLayout) rootView, actionBar, btnRequest,
          gvKeyborad, layoutPay, layoutPaySplash, layoutSplash, tvMoney, tvMoneyLabel,
          tvTipsContent, tvTipsTitle);
    }
    // Produces the package:id/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
