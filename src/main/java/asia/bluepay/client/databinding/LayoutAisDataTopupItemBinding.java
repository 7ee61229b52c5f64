/*
 * Binds the nested container and two TextViews of layout_ais_data_topup_item under a LinearLayout
 * root. inflate builds the tree and passes it to bind, which finds each child by id. bind returns
 * a binding only when all three are present, and otherwise throws a NullPointerException naming
 * the absent id.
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

public final class LayoutAisDataTopupItemBinding implements ViewBinding {

  /**
   * A nested LinearLayout found under ll_container. It is separate from the root that getRoot
   * returns.
   */
  @NonNull
  public LinearLayout llContainer;

  @NonNull
  public TextView tvDataSub;

  @NonNull
  public TextView tvTimeSub;

  @NonNull
  private final LinearLayout rootView;

  public LayoutAisDataTopupItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvDataSub, @NonNull TextView tvTimeSub) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvDataSub = tvDataSub;
    this.tvTimeSub = tvTimeSub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAisDataTopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAisDataTopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root because attachToRoot is false. A given parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_ais_data_topup_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAisDataTopupItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if tv_data_sub is absent, ll_container is found first, id still holds
    // tv_data_sub at the break, and tv_time_sub is never looked up.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_data_sub;
      TextView tvDataSub = rootView.findViewById(id);
      if (tvDataSub == null) {
        break missingId;
      }

      id = R.id.tv_time_sub;
      TextView tvTimeSub = rootView.findViewById(id);
      if (tvTimeSub == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutAisDataTopupItemBinding((LinearLayout) rootView, llContainer, tvDataSub,
          tvTimeSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
