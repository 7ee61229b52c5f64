/*
 * Binds the activity_register_credit_card_intermidiate layout. It holds an AddBankFlowTipItemView,
 * a top AutoRelativeLayout with an icon, a next button, a note text and a separator view. inflate
 * builds the tree from that layout and passes the root to bind. bind looks up the six children by
 * id in order and throws a NullPointerException naming the first one absent. Otherwise it casts
 * the root to LinearLayout and builds the binding. getRoot reads a private final field, while the
 * child fields are public and reassignable.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bankcard.widgets.AddBankFlowTipItemView;

import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityRegisterCreditCardIntermidiateBinding implements ViewBinding {
  /**
   * allIconArea is an AddBankFlowTipItemView from the bank card module, found by id all_icon_area,
   * and the assignment in bind casts to it.
   */
  @NonNull
  public AddBankFlowTipItemView allIconArea;

  @NonNull
  public AutoRelativeLayout arlTopArea;

  @NonNull
  public Button btnNext;

  @NonNull
  public ImageView ivTopIcon;

  @NonNull
  public TextView tvBindNote;

  /**
   * Typed only as View, so any widget class satisfies view_separator.
   */
  @NonNull
  public View viewSeparator;

  /**
   * Fixed root returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  public ActivityRegisterCreditCardIntermidiateBinding(@NonNull LinearLayout rootView,
      @NonNull AddBankFlowTipItemView allIconArea, @NonNull AutoRelativeLayout arlTopArea,
      @NonNull Button btnNext, @NonNull ImageView ivTopIcon, @NonNull TextView tvBindNote,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.allIconArea = allIconArea;
    this.arlTopArea = arlTopArea;
    this.btnNext = btnNext;
    this.ivTopIcon = ivTopIcon;
    this.tvBindNote = tvBindNote;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterCreditCardIntermidiateBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterCreditCardIntermidiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the returned view is the layout's own root for bind
    // to cast.
    View root = inflater.inflate(R.layout.activity_register_credit_card_intermidiate, parent, false);
    // A null parent fails at addView on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterCreditCardIntermidiateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if btn_next is absent, all_icon_area and arl_top_area are found, the third
    // lookup breaks with id = R.id.btn_next, and the last three ids are not checked.
    missingId: {
      id = R.id.all_icon_area;
      AddBankFlowTipItemView allIconArea = rootView.findViewById(id);
      if (allIconArea == null) {
        break missingId;
      }

      id = R.id.arl_top_area;
      AutoRelativeLayout arlTopArea = rootView.findViewById(id);
      if (arlTopArea == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = rootView.findViewById(id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.tv_bind_note;
      TextView tvBindNote = rootView.findViewById(id);
      if (tvBindNote == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new ActivityRegisterCreditCardIntermidiateBinding((LinearLayout) rootView, allIconArea,
          arlTopArea, btnNext, ivTopIcon, tvBindNote, viewSeparator);
    }
    // The failing id is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
