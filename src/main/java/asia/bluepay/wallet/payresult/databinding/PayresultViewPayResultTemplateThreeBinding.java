/*
 * Holds references to the nine required child views of the
 * payresult_view_pay_result_template_three layout, which mixes plain widgets with AutoLinearLayout
 * and AutoRelativeLayout under a LinearLayout root. The inflate overloads inflate the layout
 * detached, optionally attach it to the given parent and then call bind. bind looks each view up
 * by ID in a fixed order and builds the binding only when every lookup succeeds. The root is
 * private and reached through getRoot, while the child fields are public and not final, so callers
 * can read or reassign them.
 */
package asia.bluepay.wallet.payresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class PayresultViewPayResultTemplateThreeBinding implements ViewBinding {

  @NonNull
  public ImageView ivPayResultGreenIcon;

  /**
   * Typed as AutoLinearLayout, so the element behind ll_pay_result_wait must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public AutoLinearLayout llPayResultWait;

  @NonNull
  public AutoRelativeLayout rlPayResultThreeGoPage;

  @NonNull
  public TextView tvPayResultThreeGoDetail;

  @NonNull
  public TextView tvPayResultThreePayPrice;

  @NonNull
  public TextView tvPayResultThreePayType;

  @NonNull
  public TextView tvPayResultThreeSecondText;

  @NonNull
  public TextView tvPayResultThreeSuccessText;

  @NonNull
  public TextView tvPayResultThreeTips;

  /**
   * Final and private, unlike the child fields, so the root handed to the constructor stays the
   * one getRoot returns for the life of the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  public PayresultViewPayResultTemplateThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPayResultGreenIcon, @NonNull AutoLinearLayout llPayResultWait,
      @NonNull AutoRelativeLayout rlPayResultThreeGoPage,
      @NonNull TextView tvPayResultThreeGoDetail, @NonNull TextView tvPayResultThreePayPrice,
      @NonNull TextView tvPayResultThreePayType, @NonNull TextView tvPayResultThreeSecondText,
      @NonNull TextView tvPayResultThreeSuccessText, @NonNull TextView tvPayResultThreeTips) {
    this.rootView = rootView;
    this.ivPayResultGreenIcon = ivPayResultGreenIcon;
    this.llPayResultWait = llPayResultWait;
    this.rlPayResultThreeGoPage = rlPayResultThreeGoPage;
    this.tvPayResultThreeGoDetail = tvPayResultThreeGoDetail;
    this.tvPayResultThreePayPrice = tvPayResultThreePayPrice;
    this.tvPayResultThreePayType = tvPayResultThreePayType;
    this.tvPayResultThreeSecondText = tvPayResultThreeSecondText;
    this.tvPayResultThreeSuccessText = tvPayResultThreeSuccessText;
    this.tvPayResultThreeTips = tvPayResultThreeTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayresultViewPayResultTemplateThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayresultViewPayResultTemplateThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here because attach is false; with
    // true, inflate would return the parent, and bind would receive the parent instead of this
    // layout's root.
    View root = inflater.inflate(R.layout.payresult_view_pay_result_template_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayresultViewPayResultTemplateThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nine lookups share one exit, and id is overwritten before each, so at the break it names
    // exactly the missing view. For example, a layout lacking tv_pay_result_three_pay_type stops
    // at the sixth lookup, and the last three views are never searched.
    missingId: {
      id = R.id.iv_pay_result_green_icon;
      ImageView ivPayResultGreenIcon = rootView.findViewById(id);
      if (ivPayResultGreenIcon == null) {
        break missingId;
      }

      id = R.id.ll_pay_result_wait;
      AutoLinearLayout llPayResultWait = rootView.findViewById(id);
      if (llPayResultWait == null) {
        break missingId;
      }

      id = R.id.rl_pay_result_three_go_page;
      AutoRelativeLayout rlPayResultThreeGoPage = rootView.findViewById(id);
      if (rlPayResultThreeGoPage == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_three_go_detail;
      TextView tvPayResultThreeGoDetail = rootView.findViewById(id);
      if (tvPayResultThreeGoDetail == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_three_pay_price;
      TextView tvPayResultThreePayPrice = rootView.findViewById(id);
      if (tvPayResultThreePayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_three_pay_type;
      TextView tvPayResultThreePayType = rootView.findViewById(id);
      if (tvPayResultThreePayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_three_second_text;
      TextView tvPayResultThreeSecondText = rootView.findViewById(id);
      if (tvPayResultThreeSecondText == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_three_success_text;
      TextView tvPayResultThreeSuccessText = rootView.findViewById(id);
      if (tvPayResultThreeSuccessText == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_three_tips;
      TextView tvPayResultThreeTips = rootView.findViewById(id);
      if (tvPayResultThreeTips == null) {
        break missingId;
      }

      // The cast relies on the layout's root element being a LinearLayout.
      return new PayresultViewPayResultTemplateThreeBinding((LinearLayout) rootView,
          ivPayResultGreenIcon, llPayResultWait, rlPayResultThreeGoPage, tvPayResultThreeGoDetail,
          tvPayResultThreePayPrice, tvPayResultThreePayType, tvPayResultThreeSecondText,
          tvPayResultThreeSuccessText, tvPayResultThreeTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for a layout that lacks a required ID rather than for a null argument; the message
    // ends with the full resource name of that ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
