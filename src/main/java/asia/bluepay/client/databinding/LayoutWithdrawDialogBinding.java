/*
 * Binds the layout_withdraw_dialog tree: six text views under a LinearLayout root, three titles
 * and three values numbered 1 to 3 by their ids. Both inflate overloads create the tree and pass
 * it to bind, which looks up all three titles before any value and either returns the binding or
 * throws a NullPointerException naming the first id absent.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class LayoutWithdrawDialogBinding implements ViewBinding {

  /**
   * Titles and values correspond only by their numbers; this class holds them as six independent
   * fields.
   */
  @NonNull
  public TextView tvTitle1;

  @NonNull
  public TextView tvTitle2;

  @NonNull
  public TextView tvTitle3;

  @NonNull
  public TextView tvValue1;

  @NonNull
  public TextView tvValue2;

  @NonNull
  public TextView tvValue3;

  @NonNull
  private final LinearLayout rootView;

  /**
   * All six parameters are TextViews, so the compiler cannot catch a misordered call; bind passes
   * titles 1 to 3, then values 1 to 3.
   */
  public LayoutWithdrawDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvValue1,
      @NonNull TextView tvValue2, @NonNull TextView tvValue3) {
    this.rootView = rootView;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_withdraw_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if tv_value_2 is missing, the three titles and tv_value_1 pass, the fifth lookup
    // breaks with id at R.id.tv_value_2, and tv_value_3 is never searched.
    missingId: {
      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_value_1;
      TextView tvValue1 = rootView.findViewById(id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value_2;
      TextView tvValue2 = rootView.findViewById(id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value_3;
      TextView tvValue3 = rootView.findViewById(id);
      if (tvValue3 == null) {
        break missingId;
      }

      return new LayoutWithdrawDialogBinding((LinearLayout) rootView, tvTitle1, tvTitle2, tvTitle3,
          tvValue1, tvValue2, tvValue3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
