/*
 * Binds the activity_sf_ticket_type layout, a LinearLayout root with ten required children, among
 * them a RecyclerView, a Button and six TextViews. inflate produces the tree and delegates to
 * bind, which resolves each child by id and constructs the binding only after all ten resolve;
 * otherwise it throws naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

public final class ActivitySfTicketTypeBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout allTopInfo;

  @NonNull
  public Button btnSfChooseSeat;

  /**
   * Bound from R.id.lv_sf_seat_type and typed as the androidx RecyclerView, so the layout must use
   * that class under this id; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public RecyclerView lvSfSeatType;

  @NonNull
  public TextView tvSfListBottomTip;

  @NonNull
  public TextView tvSfOriginalSubtotalNumber;

  @NonNull
  public TextView tvSfSubtotalNumber;

  @NonNull
  public TextView tvSfTheaterName;

  @NonNull
  public TextView tvSfThemeName;

  @NonNull
  public TextView tvSfThemeTime;

  @NonNull
  public View viewSeparator;

  @NonNull
  private final LinearLayout rootView;

  public ActivitySfTicketTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout allTopInfo, @NonNull Button btnSfChooseSeat,
      @NonNull RecyclerView lvSfSeatType, @NonNull TextView tvSfListBottomTip,
      @NonNull TextView tvSfOriginalSubtotalNumber, @NonNull TextView tvSfSubtotalNumber,
      @NonNull TextView tvSfTheaterName, @NonNull TextView tvSfThemeName,
      @NonNull TextView tvSfThemeTime, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.allTopInfo = allTopInfo;
    this.btnSfChooseSeat = btnSfChooseSeat;
    this.lvSfSeatType = lvSfSeatType;
    this.tvSfListBottomTip = tvSfListBottomTip;
    this.tvSfOriginalSubtotalNumber = tvSfOriginalSubtotalNumber;
    this.tvSfSubtotalNumber = tvSfSubtotalNumber;
    this.tvSfTheaterName = tvSfTheaterName;
    this.tvSfThemeName = tvSfThemeName;
    this.tvSfThemeTime = tvSfThemeTime;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is neither attached nor
   * given layout params from a parent.
   */
  @NonNull
  public static ActivitySfTicketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySfTicketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sf_ticket_type, parent, false);
    // With attachToParent true the root is added as the last child of parent, which therefore must
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ten views in declaration order. Because id is set before every findViewById,
   * leaving the labeled block early means id holds the id of the first view that came back null;
   * the lines after the block use that id for the message.
   */
  @NonNull
  public static ActivitySfTicketTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.all_top_info;
      AutoLinearLayout allTopInfo = rootView.findViewById(id);
      if (allTopInfo == null) {
        break missingId;
      }

      id = R.id.btn_sf_choose_seat;
      Button btnSfChooseSeat = rootView.findViewById(id);
      if (btnSfChooseSeat == null) {
        break missingId;
      }

      id = R.id.lv_sf_seat_type;
      // A view of another class under lv_sf_seat_type throws ClassCastException at this
      // assignment, before the null check.
      RecyclerView lvSfSeatType = rootView.findViewById(id);
      if (lvSfSeatType == null) {
        break missingId;
      }

      id = R.id.tv_sf_list_bottom_tip;
      TextView tvSfListBottomTip = rootView.findViewById(id);
      if (tvSfListBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_sf_original_subtotal_number;
      TextView tvSfOriginalSubtotalNumber = rootView.findViewById(id);
      if (tvSfOriginalSubtotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_sf_subtotal_number;
      TextView tvSfSubtotalNumber = rootView.findViewById(id);
      if (tvSfSubtotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_sf_theater_name;
      TextView tvSfTheaterName = rootView.findViewById(id);
      if (tvSfTheaterName == null) {
        break missingId;
      }

      id = R.id.tv_sf_theme_name;
      TextView tvSfThemeName = rootView.findViewById(id);
      if (tvSfThemeName == null) {
        break missingId;
      }

      id = R.id.tv_sf_theme_time;
      TextView tvSfThemeTime = rootView.findViewById(id);
      if (tvSfThemeTime == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Only reached with all ten views found; the LinearLayout cast matches the type of rootView
      // and fails if the layout's root element changes.
      return new ActivitySfTicketTypeBinding((LinearLayout) rootView, allTopInfo, btnSfChooseSeat,
          lvSfSeatType, tvSfListBottomTip, tvSfOriginalSubtotalNumber, tvSfSubtotalNumber,
          tvSfTheaterName, tvSfThemeName, tvSfThemeTime, viewSeparator);
    }
    // Builds the message from the resource name, for example package:id/view_separator when the
    // separator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
