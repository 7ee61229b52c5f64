/*
 * Finds and keeps the activity_ais_data_topup views under a LinearLayout root: a RecyclerView,
 * history, buy, money and traffic texts, an info container with its divider, a
 * SceneVoucherSelectTipBarView and a TopUpContactView phone field. The inflate overloads inflate
 * the layout and call bind. bind looks up all eleven views in order and either builds the binding
 * or throws naming the first one absent. The root is private, while the other fields are public
 * and can be reassigned.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.widget.TopUpContactView;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;

/**
 * Binding for the AIS data top-up screen.
 */
public final class ActivityAisDataTopupBinding implements ViewBinding {
  @NonNull
  public RecyclerView rvAisDataTopup;

  @NonNull
  public TextView tvBillsHistory;

  @NonNull
  public TextView tvGoBuy;

  @NonNull
  public TextView tvMoneyDesc;

  @NonNull
  public TextView tvMoneyInfo;

  @NonNull
  public TextView tvMoneyInfoOld;

  @NonNull
  public TextView tvTrafficInfoLabel;

  @NonNull
  public RelativeLayout viewAisDataInfoContainer;

  @NonNull
  public View viewAisDataInfoDivider;

  @NonNull
  public SceneVoucherSelectTipBarView voucherView;

  @NonNull
  public TopUpContactView inputPhoneTextField;

  @NonNull
  private final LinearLayout rootView;

  public ActivityAisDataTopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAisDataTopup, @NonNull TextView tvBillsHistory,
      @NonNull TextView tvGoBuy, @NonNull TextView tvMoneyDesc, @NonNull TextView tvMoneyInfo,
      @NonNull TextView tvMoneyInfoOld, @NonNull TextView tvTrafficInfoLabel,
      @NonNull RelativeLayout viewAisDataInfoContainer, @NonNull View viewAisDataInfoDivider,
      @NonNull SceneVoucherSelectTipBarView voucherView,
      @NonNull TopUpContactView inputPhoneTextField) {
    this.rootView = rootView;
    this.rvAisDataTopup = rvAisDataTopup;
    this.tvBillsHistory = tvBillsHistory;
    this.tvGoBuy = tvGoBuy;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvMoneyInfo = tvMoneyInfo;
    this.tvMoneyInfoOld = tvMoneyInfoOld;
    this.tvTrafficInfoLabel = tvTrafficInfoLabel;
    this.viewAisDataInfoContainer = viewAisDataInfoContainer;
    this.viewAisDataInfoDivider = viewAisDataInfoDivider;
    this.voucherView = voucherView;
    this.inputPhoneTextField = inputPhoneTextField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAisDataTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAisDataTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the view passed to bind is always the
    // layout root; attaching, if requested, is done by addView.
    View root = inflater.inflate(R.layout.activity_ais_data_topup, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attaching with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAisDataTopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so when a lookup yields null and breaks out, id still
    // identifies that view for the error message.
    missingId: {
      id = R.id.rv_ais_data_topup;
      RecyclerView rvAisDataTopup = rootView.findViewById(id);
      if (rvAisDataTopup == null) {
        break missingId;
      }

      id = R.id.tv_bills_history;
      TextView tvBillsHistory = rootView.findViewById(id);
      if (tvBillsHistory == null) {
        break missingId;
      }

      id = R.id.tv_go_buy;
      TextView tvGoBuy = rootView.findViewById(id);
      if (tvGoBuy == null) {
        break missingId;
      }

      id = R.id.tv_money_desc;
      TextView tvMoneyDesc = rootView.findViewById(id);
      if (tvMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tv_money_info;
      TextView tvMoneyInfo = rootView.findViewById(id);
      if (tvMoneyInfo == null) {
        break missingId;
      }

      id = R.id.tv_money_info_old;
      TextView tvMoneyInfoOld = rootView.findViewById(id);
      if (tvMoneyInfoOld == null) {
        break missingId;
      }

      id = R.id.tv_traffic_info_label;
      TextView tvTrafficInfoLabel = rootView.findViewById(id);
      if (tvTrafficInfoLabel == null) {
        break missingId;
      }

      id = R.id.view_ais_data_info_container;
      RelativeLayout viewAisDataInfoContainer = rootView.findViewById(id);
      if (viewAisDataInfoContainer == null) {
        break missingId;
      }

      id = R.id.view_ais_data_info_divider;
      // Declared as a plain View, so any view type under this id passes.
      View viewAisDataInfoDivider = rootView.findViewById(id);
      if (viewAisDataInfoDivider == null) {
        break missingId;
      }

      id = R.id.voucher_view;
      // The custom voucher and phone views must be exactly these types or their subclasses;
      // another type under the id throws ClassCastException on assignment.
      SceneVoucherSelectTipBarView voucherView = rootView.findViewById(id);
      if (voucherView == null) {
        break missingId;
      }

      id = R.id.input_phone_text_field;
      TopUpContactView inputPhoneTextField = rootView.findViewById(id);
      if (inputPhoneTextField == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityAisDataTopupBinding((LinearLayout) rootView, rvAisDataTopup,
          tvBillsHistory, tvGoBuy, tvMoneyDesc, tvMoneyInfo, tvMoneyInfoOld, tvTrafficInfoLabel,
          viewAisDataInfoContainer, viewAisDataInfoDivider, voucherView, inputPhoneTextField);
    }
    // For example, if voucher_view were absent, input_phone_text_field would never be searched and
    // the message would carry the voucher_view resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
