/*
 * Binds the activity_skootar_pay layout, a LinearLayout root with eight required views: a Button,
 * a ScrollviewListView and six TextViews. Both inflate overloads end in bind, which either finds
 * all eight by id and calls the constructor or throws naming the first missing id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

public final class ActivitySkootarPayBinding implements ViewBinding {
  /**
   * Bound from R.id.btn_skootar_pay, the same id name activity_skootar_main uses for its own
   * btnSkootarPay, so both bindings look up one shared R.id value.
   */
  @NonNull
  public Button btnSkootarPay;

  /**
   * Typed as ScrollviewListView, so the layout must declare that class under
   * slv_skootar_pay_placelist.
   */
  @NonNull
  public ScrollviewListView slvSkootarPayPlacelist;

  @NonNull
  public TextView tvSkootarPayFinish;

  @NonNull
  public TextView tvSkootarPayJobDate;

  @NonNull
  public TextView tvSkootarPayNetprice;

  @NonNull
  public TextView tvSkootarPayPaypoint;

  @NonNull
  public TextView tvSkootarPayPickUp;

  @NonNull
  public TextView tvSkootarPayRemark;

  @NonNull
  private final LinearLayout rootView;

  public ActivitySkootarPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnSkootarPay,
      @NonNull ScrollviewListView slvSkootarPayPlacelist, @NonNull TextView tvSkootarPayFinish,
      @NonNull TextView tvSkootarPayJobDate, @NonNull TextView tvSkootarPayNetprice,
      @NonNull TextView tvSkootarPayPaypoint, @NonNull TextView tvSkootarPayPickUp,
      @NonNull TextView tvSkootarPayRemark) {
    this.rootView = rootView;
    this.btnSkootarPay = btnSkootarPay;
    this.slvSkootarPayPlacelist = slvSkootarPayPlacelist;
    this.tvSkootarPayFinish = tvSkootarPayFinish;
    this.tvSkootarPayJobDate = tvSkootarPayJobDate;
    this.tvSkootarPayNetprice = tvSkootarPayNetprice;
    this.tvSkootarPayPaypoint = tvSkootarPayPaypoint;
    this.tvSkootarPayPickUp = tvSkootarPayPickUp;
    this.tvSkootarPayRemark = tvSkootarPayRemark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkootarPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; when attachToParent is true this method adds the root to parent
   * itself, so parent must then be non-null, and bind runs after that.
   */
  @NonNull
  public static ActivitySkootarPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_skootar_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight views in field order under rootView; id is updated before each lookup, so
   * breaking out of the labeled block on a null leaves id on the missing view for the message
   * built after the block.
   */
  @NonNull
  public static ActivitySkootarPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_skootar_pay;
      Button btnSkootarPay = rootView.findViewById(id);
      if (btnSkootarPay == null) {
        break missingId;
      }

      id = R.id.slv_skootar_pay_placelist;
      // A different list class under this id throws ClassCastException here rather than being
      // reported missing.
      ScrollviewListView slvSkootarPayPlacelist = rootView.findViewById(id);
      if (slvSkootarPayPlacelist == null) {
        break missingId;
      }

      id = R.id.tv_skootar_pay_finish;
      TextView tvSkootarPayFinish = rootView.findViewById(id);
      if (tvSkootarPayFinish == null) {
        break missingId;
      }

      id = R.id.tv_skootar_pay_job_date;
      TextView tvSkootarPayJobDate = rootView.findViewById(id);
      if (tvSkootarPayJobDate == null) {
        break missingId;
      }

      id = R.id.tv_skootar_pay_netprice;
      TextView tvSkootarPayNetprice = rootView.findViewById(id);
      if (tvSkootarPayNetprice == null) {
        break missingId;
      }

      id = R.id.tv_skootar_pay_paypoint;
      TextView tvSkootarPayPaypoint = rootView.findViewById(id);
      if (tvSkootarPayPaypoint == null) {
        break missingId;
      }

      id = R.id.tv_skootar_pay_pick_up;
      TextView tvSkootarPayPickUp = rootView.findViewById(id);
      if (tvSkootarPayPickUp == null) {
        break missingId;
      }

      id = R.id.tv_skootar_pay_remark;
      TextView tvSkootarPayRemark = rootView.findViewById(id);
      if (tvSkootarPayRemark == null) {
        break missingId;
      }

      // All eight are present; the cast needs a LinearLayout root.
      return new ActivitySkootarPayBinding((LinearLayout) rootView, btnSkootarPay,
          slvSkootarPayPlacelist, tvSkootarPayFinish, tvSkootarPayJobDate, tvSkootarPayNetprice,
          tvSkootarPayPaypoint, tvSkootarPayPickUp, tvSkootarPayRemark);
    }
    // A missing tv_skootar_pay_remark is reported as package:id/tv_skootar_pay_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
