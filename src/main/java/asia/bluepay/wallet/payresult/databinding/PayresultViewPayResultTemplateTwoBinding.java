/*
 * Binds all fourteen required child views of the payresult_view_pay_result_template_two layout
 * under a LinearLayout root: a checkbox, two image views, two AutoLinearLayouts, two
 * ScrollviewListViews, an AutoRelativeLayout and six text views. Callers get an instance from
 * inflate, which inflates detached, attaches on request and delegates to bind, or from bind on an
 * existing root. bind resolves the views in declaration order and returns only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent ID, so a returned
 * binding never has a null child field.
 */
package asia.bluepay.wallet.payresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class PayresultViewPayResultTemplateTwoBinding implements ViewBinding {

  @NonNull
  public CheckBox cbSendSms;

  @NonNull
  public ImageView ivPayresultReference;

  @NonNull
  public ImageView ivPayresultReferenceSecond;

  @NonNull
  public AutoLinearLayout layoutSendSms;

  @NonNull
  public AutoLinearLayout llPayResultTwoProgress;

  /**
   * Two fields share the ScrollviewListView type, this one and slvPayResultTwo; they are told
   * apart only by ID, lv_pay_result_two_progress versus slv_pay_result_two.
   */
  @NonNull
  public ScrollviewListView lvPayResultTwoProgress;

  @NonNull
  public AutoRelativeLayout rlPayResultTwoGoPage;

  @NonNull
  public ScrollviewListView slvPayResultTwo;

  @NonNull
  public TextView tvPayResultTwoGoDetail;

  /**
   * The three numbered progress text views are separate fields with separate IDs, resolved in bind
   * in the order 1, 2, 3.
   */
  @NonNull
  public TextView tvPayResultTwoProgress1;

  @NonNull
  public TextView tvPayResultTwoProgress2;

  @NonNull
  public TextView tvPayResultTwoProgress3;

  @NonNull
  public TextView tvPayResultTwoProgressTitle;

  @NonNull
  public TextView tvPayResultTwoTips;

  /**
   * Kept private and final; the constructor stores it first, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  public PayresultViewPayResultTemplateTwoBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSendSms, @NonNull ImageView ivPayresultReference,
      @NonNull ImageView ivPayresultReferenceSecond, @NonNull AutoLinearLayout layoutSendSms,
      @NonNull AutoLinearLayout llPayResultTwoProgress,
      @NonNull ScrollviewListView lvPayResultTwoProgress,
      @NonNull AutoRelativeLayout rlPayResultTwoGoPage, @NonNull ScrollviewListView slvPayResultTwo,
      @NonNull TextView tvPayResultTwoGoDetail, @NonNull TextView tvPayResultTwoProgress1,
      @NonNull TextView tvPayResultTwoProgress2, @NonNull TextView tvPayResultTwoProgress3,
      @NonNull TextView tvPayResultTwoProgressTitle, @NonNull TextView tvPayResultTwoTips) {
    this.rootView = rootView;
    this.cbSendSms = cbSendSms;
    this.ivPayresultReference = ivPayresultReference;
    this.ivPayresultReferenceSecond = ivPayresultReferenceSecond;
    this.layoutSendSms = layoutSendSms;
    this.llPayResultTwoProgress = llPayResultTwoProgress;
    this.lvPayResultTwoProgress = lvPayResultTwoProgress;
    this.rlPayResultTwoGoPage = rlPayResultTwoGoPage;
    this.slvPayResultTwo = slvPayResultTwo;
    this.tvPayResultTwoGoDetail = tvPayResultTwoGoDetail;
    this.tvPayResultTwoProgress1 = tvPayResultTwoProgress1;
    this.tvPayResultTwoProgress2 = tvPayResultTwoProgress2;
    this.tvPayResultTwoProgress3 = tvPayResultTwoProgress3;
    this.tvPayResultTwoProgressTitle = tvPayResultTwoProgressTitle;
    this.tvPayResultTwoTips = tvPayResultTwoTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayresultViewPayResultTemplateTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayresultViewPayResultTemplateTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; when attachToParent is true, the root is added
    // afterwards with addView, which appends it after the parent's existing children.
    View root = inflater.inflate(R.layout.payresult_view_pay_result_template_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayresultViewPayResultTemplateTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With fourteen sequential lookups, the labeled block lets every null check jump to one shared
    // error path instead of repeating the throw. id is reassigned before each findViewById so that
    // it names the failing view.
    missingId: {
      id = R.id.cb_send_sms;
      CheckBox cbSendSms = rootView.findViewById(id);
      if (cbSendSms == null) {
        break missingId;
      }

      id = R.id.iv_payresult_reference;
      ImageView ivPayresultReference = rootView.findViewById(id);
      if (ivPayresultReference == null) {
        break missingId;
      }

      id = R.id.iv_payresult_reference_second;
      ImageView ivPayresultReferenceSecond = rootView.findViewById(id);
      if (ivPayresultReferenceSecond == null) {
        break missingId;
      }

      id = R.id.layout_send_sms;
      AutoLinearLayout layoutSendSms = rootView.findViewById(id);
      if (layoutSendSms == null) {
        break missingId;
      }

      id = R.id.ll_pay_result_two_progress;
      AutoLinearLayout llPayResultTwoProgress = rootView.findViewById(id);
      if (llPayResultTwoProgress == null) {
        break missingId;
      }

      // lv_pay_result_two_progress is looked up before slv_pay_result_two, so if both list views
      // are missing the message names lv_pay_result_two_progress.
      id = R.id.lv_pay_result_two_progress;
      ScrollviewListView lvPayResultTwoProgress = rootView.findViewById(id);
      if (lvPayResultTwoProgress == null) {
        break missingId;
      }

      id = R.id.rl_pay_result_two_go_page;
      AutoRelativeLayout rlPayResultTwoGoPage = rootView.findViewById(id);
      if (rlPayResultTwoGoPage == null) {
        break missingId;
      }

      id = R.id.slv_pay_result_two;
      ScrollviewListView slvPayResultTwo = rootView.findViewById(id);
      if (slvPayResultTwo == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_two_go_detail;
      TextView tvPayResultTwoGoDetail = rootView.findViewById(id);
      if (tvPayResultTwoGoDetail == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_two_progress1;
      TextView tvPayResultTwoProgress1 = rootView.findViewById(id);
      if (tvPayResultTwoProgress1 == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_two_progress2;
      TextView tvPayResultTwoProgress2 = rootView.findViewById(id);
      if (tvPayResultTwoProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_two_progress3;
      TextView tvPayResultTwoProgress3 = rootView.findViewById(id);
      if (tvPayResultTwoProgress3 == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_two_progress_title;
      TextView tvPayResultTwoProgressTitle = rootView.findViewById(id);
      if (tvPayResultTwoProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_two_tips;
      TextView tvPayResultTwoTips = rootView.findViewById(id);
      if (tvPayResultTwoTips == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; since several share the
      // TextView type, swapping two of them would still compile but put views into the wrong
      // fields.
      return new PayresultViewPayResultTemplateTwoBinding((LinearLayout) rootView, cbSendSms,
          ivPayresultReference, ivPayresultReferenceSecond, layoutSendSms, llPayResultTwoProgress,
          lvPayResultTwoProgress, rlPayResultTwoGoPage, slvPayResultTwo, tvPayResultTwoGoDetail,
          tvPayResultTwoProgress1, tvPayResultTwoProgress2, tvPayResultTwoProgress3,
          tvPayResultTwoProgressTitle, tvPayResultTwoTips);
    }
    // Reached only by a break, with id holding the first ID whose lookup returned null; for
    // example, when the twelfth lookup fails, it is tv_pay_result_two_progress3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
