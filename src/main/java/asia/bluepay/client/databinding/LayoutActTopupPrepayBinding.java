/*
 * Gives typed access to the eight named child views of layout_act_topup_prepay under a
 * LinearLayout root, including two app-defined view types, TopUpContactView and
 * SceneVoucherSelectTipBarView. inflate turns the resource into views and calls bind. bind finds
 * each child by id and stops at the first missing one with a NullPointerException naming it.
 * Otherwise it returns a binding whose fields are all set.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.widget.TopUpContactView;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;

public final class LayoutActTopupPrepayBinding implements ViewBinding {

  /**
   * Typed TextView, so the view under btn_top_up_data_txt may be a TextView or any subclass. A
   * view of another type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public TextView btnTopUpDataTxt;

  @NonNull
  public RecyclerView gvCollectionView;

  /**
   * The field type is TopUpContactView, so the layout must place that type or a subclass under
   * input_phone_text_field.
   */
  @NonNull
  public TopUpContactView inputPhoneTextField;

  @NonNull
  public ImageView ivOperatorIcon;

  /**
   * A nested LinearLayout under ll_operator_container. It is separate from the root LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public LinearLayout llOperatorContainer;

  @NonNull
  public TextView tvOperatorTypeLabel;

  @NonNull
  public TextView tvTopUpDataTxt;

  @NonNull
  public SceneVoucherSelectTipBarView voucherView;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Field values come straight from the arguments, so any caller other than bind must supply
   * non-null views itself.
   */
  public LayoutActTopupPrepayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnTopUpDataTxt, @NonNull RecyclerView gvCollectionView,
      @NonNull TopUpContactView inputPhoneTextField, @NonNull ImageView ivOperatorIcon,
      @NonNull LinearLayout llOperatorContainer, @NonNull TextView tvOperatorTypeLabel,
      @NonNull TextView tvTopUpDataTxt, @NonNull SceneVoucherSelectTipBarView voucherView) {
    this.rootView = rootView;
    this.btnTopUpDataTxt = btnTopUpDataTxt;
    this.gvCollectionView = gvCollectionView;
    this.inputPhoneTextField = inputPhoneTextField;
    this.ivOperatorIcon = ivOperatorIcon;
    this.llOperatorContainer = llOperatorContainer;
    this.tvOperatorTypeLabel = tvOperatorTypeLabel;
    this.tvTopUpDataTxt = tvTopUpDataTxt;
    this.voucherView = voucherView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActTopupPrepayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActTopupPrepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root instead of the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.layout_act_topup_prepay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActTopupPrepayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set just before each lookup, so after a break it names the first missing view. With
    // voucher_view absent, all seven earlier lookups pass and the error reports voucher_view.
    missingId: {
      id = R.id.btn_top_up_data_txt;
      TextView btnTopUpDataTxt = rootView.findViewById(id);
      if (btnTopUpDataTxt == null) {
        break missingId;
      }

      id = R.id.gv_collection_view;
      RecyclerView gvCollectionView = rootView.findViewById(id);
      if (gvCollectionView == null) {
        break missingId;
      }

      id = R.id.input_phone_text_field;
      TopUpContactView inputPhoneTextField = rootView.findViewById(id);
      if (inputPhoneTextField == null) {
        break missingId;
      }

      id = R.id.iv_operator_icon;
      ImageView ivOperatorIcon = rootView.findViewById(id);
      if (ivOperatorIcon == null) {
        break missingId;
      }

      id = R.id.ll_operator_container;
      LinearLayout llOperatorContainer = rootView.findViewById(id);
      if (llOperatorContainer == null) {
        break missingId;
      }

      id = R.id.tv_operator_type_label;
      TextView tvOperatorTypeLabel = rootView.findViewById(id);
      if (tvOperatorTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_top_up_data_txt;
      TextView tvTopUpDataTxt = rootView.findViewById(id);
      if (tvTopUpDataTxt == null) {
        break missingId;
      }

      id = R.id.voucher_view;
      SceneVoucherSelectTipBarView voucherView = rootView.findViewById(id);
      if (voucherView == null) {
        break missingId;
      }

      // Every lookup has succeeded by now. The only remaining check is the cast, which throws
      // ClassCastException for a root that is not a LinearLayout.
      return new LayoutActTopupPrepayBinding((LinearLayout) rootView, btnTopUpDataTxt,
          gvCollectionView, inputPhoneTextField, ivOperatorIcon, llOperatorContainer,
          tvOperatorTypeLabel, tvTopUpDataTxt, voucherView);
    }
    // Resolves the missing numeric id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
