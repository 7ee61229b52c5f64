/*
 * Binds the activity_pay_limit_set layout. It shows a current-limit area with its title, value and
 * a change icon, and a choose area with its title and a GridView. inflate builds the tree from
 * R.layout.activity_pay_limit_set and passes it to bind. bind resolves the seven children by id
 * and stops at the first one absent, throwing a NullPointerException with that id's name.
 * Otherwise it casts the root to LinearLayout and calls the constructor. Child fields are public
 * and may be reassigned, while getRoot reads a private final field.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.percentlayout.PercentRelativeLayout;

public final class ActivityPayLimitSetBinding implements ViewBinding {
  /**
   * An ImageView, not a button. Any click handling on it is attached by callers.
   */
  @NonNull
  public ImageView changeCurrentPayLimit;

  /**
   * choosePayLimitArea and currentPayLimitArea are PercentRelativeLayout, a widget from the shared
   * wallet base module. The casts in bind require those ids to use that class.
   */
  @NonNull
  public PercentRelativeLayout choosePayLimitArea;

  /**
   * The binding only holds the GridView. Its cells come from whatever adapter a caller sets.
   */
  @NonNull
  public GridView choosePayLimitGridview;

  @NonNull
  public TextView choosePayLimitTitle;

  @NonNull
  public TextView currentPayLimit;

  @NonNull
  public PercentRelativeLayout currentPayLimitArea;

  @NonNull
  public TextView currentPayLimitTitle;

  @NonNull
  private final LinearLayout rootView;

  public ActivityPayLimitSetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changeCurrentPayLimit, @NonNull PercentRelativeLayout choosePayLimitArea,
      @NonNull GridView choosePayLimitGridview, @NonNull TextView choosePayLimitTitle,
      @NonNull TextView currentPayLimit, @NonNull PercentRelativeLayout currentPayLimitArea,
      @NonNull TextView currentPayLimitTitle) {
    this.rootView = rootView;
    this.changeCurrentPayLimit = changeCurrentPayLimit;
    this.choosePayLimitArea = choosePayLimitArea;
    this.choosePayLimitGridview = choosePayLimitGridview;
    this.choosePayLimitTitle = choosePayLimitTitle;
    this.currentPayLimit = currentPayLimit;
    this.currentPayLimitArea = currentPayLimitArea;
    this.currentPayLimitTitle = currentPayLimitTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayLimitSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayLimitSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_limit_set, parent, false);
    // parent is touched only in this branch, so it may be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayLimitSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup so a break leaves the failing id behind. For example, if
    // choose_pay_limit_gridview is absent, the first two lookups pass and the third breaks with id
    // set to it.
    missingId: {
      id = R.id.change_current_pay_limit;
      ImageView changeCurrentPayLimit = rootView.findViewById(id);
      if (changeCurrentPayLimit == null) {
        break missingId;
      }

      id = R.id.choose_pay_limit_area;
      PercentRelativeLayout choosePayLimitArea = rootView.findViewById(id);
      if (choosePayLimitArea == null) {
        break missingId;
      }

      id = R.id.choose_pay_limit_gridview;
      GridView choosePayLimitGridview = rootView.findViewById(id);
      if (choosePayLimitGridview == null) {
        break missingId;
      }

      id = R.id.choose_pay_limit_title;
      TextView choosePayLimitTitle = rootView.findViewById(id);
      if (choosePayLimitTitle == null) {
        break missingId;
      }

      id = R.id.current_pay_limit;
      TextView currentPayLimit = rootView.findViewById(id);
      if (currentPayLimit == null) {
        break missingId;
      }

      id = R.id.current_pay_limit_area;
      PercentRelativeLayout currentPayLimitArea = rootView.findViewById(id);
      if (currentPayLimitArea == null) {
        break missingId;
      }

      id = R.id.current_pay_limit_title;
      TextView currentPayLimitTitle = rootView.findViewById(id);
      if (currentPayLimitTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found.
      return new ActivityPayLimitSetBinding((LinearLayout) rootView, changeCurrentPayLimit,
          choosePayLimitArea, choosePayLimitGridview, choosePayLimitTitle, currentPayLimit,
          currentPayLimitArea, currentPayLimitTitle);
    }
    // The message carries the full resource name of the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
