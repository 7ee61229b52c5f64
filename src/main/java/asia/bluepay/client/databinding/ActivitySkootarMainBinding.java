/*
 * Binds the activity_skootar_main layout, a LinearLayout root with sixteen required views, among
 * them two Buttons, a CheckBox, an EditText and two ScrollviewListView lists. Inflating through
 * either overload leads to bind, which finds the sixteen views by id in field order, throws for
 * the first that is absent, and otherwise passes them all to the constructor. After that the
 * binding only hands out the references it holds.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

public final class ActivitySkootarMainBinding implements ViewBinding {
  @NonNull
  public Button btnSkootarPay;

  @NonNull
  public Button btnSkootarTime;

  /**
   * A CheckBox from R.id.cb_skootar_main_return_trip; this binding sets no checked-change listener
   * on it.
   */
  @NonNull
  public CheckBox cbSkootarMainReturnTrip;

  @NonNull
  public EditText etSkootarRemark;

  @NonNull
  public ImageView ivSkootarPriceDetailArrows;

  @NonNull
  public AutoLinearLayout llSkootarDetail;

  @NonNull
  public AutoLinearLayout llSkootarPriceDetail;

  /**
   * Typed as the app's ScrollviewListView, as is slvSkootarDetail; the layout must declare that
   * class under both ids for bind to succeed.
   */
  @NonNull
  public ScrollviewListView lvSkootarMainPlaceList;

  @NonNull
  public AutoRelativeLayout rlSkootarAddPoint;

  /**
   * Field and id both spell Tirp; the lookup in bind uses R.id.rl_skootar_check_return_tirp, which
   * must match the layout's id exactly whatever the field is called.
   */
  @NonNull
  public AutoRelativeLayout rlSkootarCheckReturnTirp;

  /**
   * Carries an rl prefix but is typed as AutoLinearLayout, and bind looks it up as that type, so
   * the layout must use an AutoLinearLayout here.
   */
  @NonNull
  public AutoLinearLayout rlSkootarChooseService;

  @NonNull
  public ScrollviewListView slvSkootarDetail;

  @NonNull
  public TextView tvServiceJobtypeName;

  @NonNull
  public TextView tvServiceOptionName;

  @NonNull
  public TextView tvSkootarPrice;

  /**
   * A plain View from R.id.v_background, the last lookup in bind.
   */
  @NonNull
  public View vBackground;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigns the sixteen views and the root in parameter order, with no checks.
   */
  public ActivitySkootarMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnSkootarPay,
      @NonNull Button btnSkootarTime, @NonNull CheckBox cbSkootarMainReturnTrip,
      @NonNull EditText etSkootarRemark, @NonNull ImageView ivSkootarPriceDetailArrows,
      @NonNull AutoLinearLayout llSkootarDetail, @NonNull AutoLinearLayout llSkootarPriceDetail,
      @NonNull ScrollviewListView lvSkootarMainPlaceList,
      @NonNull AutoRelativeLayout rlSkootarAddPoint,
      @NonNull AutoRelativeLayout rlSkootarCheckReturnTirp,
      @NonNull AutoLinearLayout rlSkootarChooseService,
      @NonNull ScrollviewListView slvSkootarDetail, @NonNull TextView tvServiceJobtypeName,
      @NonNull TextView tvServiceOptionName, @NonNull TextView tvSkootarPrice,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.btnSkootarPay = btnSkootarPay;
    this.btnSkootarTime = btnSkootarTime;
    this.cbSkootarMainReturnTrip = cbSkootarMainReturnTrip;
    this.etSkootarRemark = etSkootarRemark;
    this.ivSkootarPriceDetailArrows = ivSkootarPriceDetailArrows;
    this.llSkootarDetail = llSkootarDetail;
    this.llSkootarPriceDetail = llSkootarPriceDetail;
    this.lvSkootarMainPlaceList = lvSkootarMainPlaceList;
    this.rlSkootarAddPoint = rlSkootarAddPoint;
    this.rlSkootarCheckReturnTirp = rlSkootarCheckReturnTirp;
    this.rlSkootarChooseService = rlSkootarChooseService;
    this.slvSkootarDetail = slvSkootarDetail;
    this.tvServiceJobtypeName = tvServiceJobtypeName;
    this.tvServiceOptionName = tvServiceOptionName;
    this.tvSkootarPrice = tvSkootarPrice;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkootarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_skootar_main without letting the inflater attach, adds the root to parent by
   * hand when attachToParent is true, and then binds; parent must be non-null in that case, and a
   * missing view still throws after the attach.
   */
  @NonNull
  public static ActivitySkootarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_skootar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the sixteen views under rootView in a fixed order. id is set just before each
   * findViewById, so when a null breaks out of the labeled block, id names that view and the lines
   * after the block report it. If both btn_skootar_time and v_background are missing, only
   * btn_skootar_time is reported, since it comes second and the block ends there.
   */
  @NonNull
  public static ActivitySkootarMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_skootar_pay;
      Button btnSkootarPay = rootView.findViewById(id);
      if (btnSkootarPay == null) {
        break missingId;
      }

      id = R.id.btn_skootar_time;
      Button btnSkootarTime = rootView.findViewById(id);
      if (btnSkootarTime == null) {
        break missingId;
      }

      id = R.id.cb_skootar_main_return_trip;
      // A non-CheckBox view under this id throws ClassCastException here instead of being reported
      // as missing.
      CheckBox cbSkootarMainReturnTrip = rootView.findViewById(id);
      if (cbSkootarMainReturnTrip == null) {
        break missingId;
      }

      id = R.id.et_skootar_remark;
      EditText etSkootarRemark = rootView.findViewById(id);
      if (etSkootarRemark == null) {
        break missingId;
      }

      id = R.id.iv_skootar_price_detail_arrows;
      ImageView ivSkootarPriceDetailArrows = rootView.findViewById(id);
      if (ivSkootarPriceDetailArrows == null) {
        break missingId;
      }

      id = R.id.ll_skootar_detail;
      AutoLinearLayout llSkootarDetail = rootView.findViewById(id);
      if (llSkootarDetail == null) {
        break missingId;
      }

      id = R.id.ll_skootar_price_detail;
      AutoLinearLayout llSkootarPriceDetail = rootView.findViewById(id);
      if (llSkootarPriceDetail == null) {
        break missingId;
      }

      id = R.id.lv_skootar_main_place_list;
      // A plain ListView under this id fails the assignment; the ScrollviewListView class itself
      // is required.
      ScrollviewListView lvSkootarMainPlaceList = rootView.findViewById(id);
      if (lvSkootarMainPlaceList == null) {
        break missingId;
      }

      id = R.id.rl_skootar_add_point;
      AutoRelativeLayout rlSkootarAddPoint = rootView.findViewById(id);
      if (rlSkootarAddPoint == null) {
        break missingId;
      }

      id = R.id.rl_skootar_check_return_tirp;
      AutoRelativeLayout rlSkootarCheckReturnTirp = rootView.findViewById(id);
      if (rlSkootarCheckReturnTirp == null) {
        break missingId;
      }

      id = R.id.rl_skootar_choose_service;
      AutoLinearLayout rlSkootarChooseService = rootView.findViewById(id);
      if (rlSkootarChooseService == null) {
        break missingId;
      }

      id = R.id.slv_skootar_detail;
      ScrollviewListView slvSkootarDetail = rootView.findViewById(id);
      if (slvSkootarDetail == null) {
        break missingId;
      }

      id = R.id.tv_service_jobtype_name;
      TextView tvServiceJobtypeName = rootView.findViewById(id);
      if (tvServiceJobtypeName == null) {
        break missingId;
      }

      id = R.id.tv_service_option_name;
      TextView tvServiceOptionName = rootView.findViewById(id);
      if (tvServiceOptionName == null) {
        break missingId;
      }

      id = R.id.tv_skootar_price;
      TextView tvSkootarPrice = rootView.findViewById(id);
      if (tvSkootarPrice == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = rootView.findViewById(id);
      if (vBackground == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new ActivitySkootarMainBinding((LinearLayout) rootView, btnSkootarPay, btnSkootarTime,
          cbSkootarMainReturnTrip, etSkootarRemark, ivSkootarPriceDetailArrows, llSkootarDetail,
          llSkootarPriceDetail, lvSkootarMainPlaceList, rlSkootarAddPoint, rlSkootarCheckReturnTirp,
          rlSkootarChooseService, slvSkootarDetail, tvServiceJobtypeName, tvServiceOptionName,
          tvSkootarPrice, vBackground);
    }
    // getResourceName maps the stored id to package:id/entry, for example
    // package:id/rl_skootar_add_point when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
