/*
 * Exposes the views of the payresult_view_pay_result_template_one layout: a FrameLayout, a
 * ScrollviewListView and two text views, all under a LinearLayout root. Creation goes through
 * bind, either directly or via the inflate overloads. bind refuses to build a binding unless all
 * four views are found, throwing a NullPointerException with the resource name of the first
 * missing one.
 */
package asia.bluepay.wallet.payresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

public final class PayresultViewPayResultTemplateOneBinding implements ViewBinding {

  @NonNull
  public FrameLayout flPayResultOneGoPage;

  @NonNull
  public ScrollviewListView slvPayResultOne;

  @NonNull
  public TextView tvPayResultOneGoDetail;

  @NonNull
  public TextView tvPayResultOneTips;

  @NonNull
  private final LinearLayout rootView;

  public PayresultViewPayResultTemplateOneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPayResultOneGoPage, @NonNull ScrollviewListView slvPayResultOne,
      @NonNull TextView tvPayResultOneGoDetail, @NonNull TextView tvPayResultOneTips) {
    this.rootView = rootView;
    this.flPayResultOneGoPage = flPayResultOneGoPage;
    this.slvPayResultOne = slvPayResultOne;
    this.tvPayResultOneGoDetail = tvPayResultOneGoDetail;
    this.tvPayResultOneTips = tvPayResultOneTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayresultViewPayResultTemplateOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayresultViewPayResultTemplateOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent contribute layout parameters while
    // keeping the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.payresult_view_pay_result_template_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayresultViewPayResultTemplateOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is fl_pay_result_one_go_page, slv_pay_result_one, tv_pay_result_one_go_detail,
    // then tv_pay_result_one_tips. For example, if both text views are missing, only
    // tv_pay_result_one_go_detail appears in the exception, because the block is left at the first
    // null.
    missingId: {
      id = R.id.fl_pay_result_one_go_page;
      FrameLayout flPayResultOneGoPage = rootView.findViewById(id);
      if (flPayResultOneGoPage == null) {
        break missingId;
      }

      id = R.id.slv_pay_result_one;
      ScrollviewListView slvPayResultOne = rootView.findViewById(id);
      if (slvPayResultOne == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_one_go_detail;
      TextView tvPayResultOneGoDetail = rootView.findViewById(id);
      if (tvPayResultOneGoDetail == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_one_tips;
      TextView tvPayResultOneTips = rootView.findViewById(id);
      if (tvPayResultOneTips == null) {
        break missingId;
      }

      return new PayresultViewPayResultTemplateOneBinding((LinearLayout) rootView,
          flPayResultOneGoPage, slvPayResultOne, tvPayResultOneGoDetail, tvPayResultOneTips);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
