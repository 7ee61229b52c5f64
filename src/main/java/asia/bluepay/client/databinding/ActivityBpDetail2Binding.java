/*
 * Binds a bill payment detail layout whose root is a ScrollView, holding a payee icon and name,
 * two RecyclerViews, a save-bills row with checkbox and text, and a pay button. inflate builds the
 * tree and calls bind, which finds the eight ids in order and builds the holder, or throws a
 * NullPointerException naming the first missing id. Unlike the LinearLayout-rooted bindings, every
 * field here, rootView included, is public and final.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityBpDetail2Binding implements ViewBinding {
  /**
   * Public and final, so callers can read the ScrollView directly as well as through getRoot.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CheckBox cbSaveBills;

  @NonNull
  public final ImageView pIcon;

  @NonNull
  public final Button pay;

  @NonNull
  public final TextView pname;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A second RecyclerView beside recycler; the two share a type, so only the field names and
   * argument order tell them apart.
   */
  @NonNull
  public final RecyclerView recyclerSp;

  /**
   * A RelativeLayout here, while the payee screen's save-bills row is a LinearLayout; code shared
   * between the two cannot rely on one layout type.
   */
  @NonNull
  public final RelativeLayout rlSaveBills;

  @NonNull
  public final TextView tvSaveBills;

  /**
   * Parameters follow bind's lookup order; recycler and recyclerSp are adjacent and would compile
   * if swapped.
   */
  public ActivityBpDetail2Binding(@NonNull ScrollView rootView, @NonNull CheckBox cbSaveBills,
      @NonNull ImageView pIcon, @NonNull Button pay, @NonNull TextView pname,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerSp,
      @NonNull RelativeLayout rlSaveBills, @NonNull TextView tvSaveBills) {
    this.rootView = rootView;
    this.cbSaveBills = cbSaveBills;
    this.pIcon = pIcon;
    this.pay = pay;
    this.pname = pname;
    this.recycler = recycler;
    this.recyclerSp = recyclerSp;
    this.rlSaveBills = rlSaveBills;
    this.tvSaveBills = tvSaveBills;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBpDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBpDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_bp_detail2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBpDetail2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id and breaks out of this labeled block on a null result, so control
    // reaches the throw below with the failing id; for example, if pay is missing, the checkbox
    // and icon are found first and the message names pay.
    missingId: {
      id = R.id.cb_save_bills;
      CheckBox cbSaveBills = rootView.findViewById(id);
      if (cbSaveBills == null) {
        break missingId;
      }

      id = R.id.p_icon;
      ImageView pIcon = rootView.findViewById(id);
      if (pIcon == null) {
        break missingId;
      }

      id = R.id.pay;
      Button pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pname;
      TextView pname = rootView.findViewById(id);
      if (pname == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_sp;
      RecyclerView recyclerSp = rootView.findViewById(id);
      if (recyclerSp == null) {
        break missingId;
      }

      id = R.id.rl_save_bills;
      RelativeLayout rlSaveBills = rootView.findViewById(id);
      if (rlSaveBills == null) {
        break missingId;
      }

      id = R.id.tv_save_bills;
      TextView tvSaveBills = rootView.findViewById(id);
      if (tvSaveBills == null) {
        break missingId;
      }

      // All eight views were found; the cast requires the root given to bind to be a ScrollView,
      // so a layout with another root type raises ClassCastException.
      return new ActivityBpDetail2Binding((ScrollView) rootView, cbSaveBills, pIcon, pay, pname,
          recycler, recyclerSp, rlSaveBills, tvSaveBills);
    }
    // Reached only by break, with id holding the first resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
