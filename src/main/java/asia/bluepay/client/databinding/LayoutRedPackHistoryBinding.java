/*
 * Binds the layout_red_pack_history tree: a RadioGroup, two RadioButtons and a LinearLayout
 * container, all under a LinearLayout root. inflate creates it and calls bind, which looks up
 * layout_container, rb_received, rb_send and tab_rg in that order and throws a
 * NullPointerException naming the first absent id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class LayoutRedPackHistoryBinding implements ViewBinding {

  /**
   * Found by layout_container; the same id is used in the red pack open layout, where bind expects
   * an AutoLinearLayout instead.
   */
  @NonNull
  public LinearLayout layoutContainer;

  @NonNull
  public RadioButton rbReceived;

  @NonNull
  public RadioButton rbSend;

  @NonNull
  public RadioGroup tabRg;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The two RadioButton parameters are interchangeable by type; bind passes the received button
   * before the send button.
   */
  public LayoutRedPackHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull RadioButton rbReceived,
      @NonNull RadioButton rbSend, @NonNull RadioGroup tabRg) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.rbReceived = rbReceived;
    this.rbSend = rbSend;
    this.tabRg = tabRg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedPackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedPackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_red_pack_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedPackHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // findViewById searches the whole subtree, so each view is found wherever it is nested under
    // the root.
    missingId: {
      id = R.id.layout_container;
      LinearLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.rb_received;
      RadioButton rbReceived = rootView.findViewById(id);
      if (rbReceived == null) {
        break missingId;
      }

      id = R.id.rb_send;
      RadioButton rbSend = rootView.findViewById(id);
      if (rbSend == null) {
        break missingId;
      }

      id = R.id.tab_rg;
      RadioGroup tabRg = rootView.findViewById(id);
      if (tabRg == null) {
        break missingId;
      }

      return new LayoutRedPackHistoryBinding((LinearLayout) rootView, layoutContainer, rbReceived,
          rbSend, tabRg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
