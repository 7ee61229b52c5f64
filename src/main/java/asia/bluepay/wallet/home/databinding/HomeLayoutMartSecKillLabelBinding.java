/*
 * Inflates the mart seckill label layout and binds two of its children: a LinearLayout container
 * and a TypefaceTextView that shows the off number. inflate always inflates without attaching,
 * then attaches to the parent only on request, and passes the result to bind. bind looks the
 * children up one at a time and returns a binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.TypefaceTextView;

public final class HomeLayoutMartSecKillLabelBinding implements ViewBinding {
  /**
   * The container found by R.id.ll_text_off_container. It is separate from rootView, which getRoot
   * returns.
   */
  @NonNull
  public LinearLayout llTextOffContainer;

  /**
   * Found by R.id.tv_sec_kill_lebel_off_num. The spelling of this field matches that id, and
   * renaming one without the other breaks the lookup.
   */
  @NonNull
  public TypefaceTextView tvSecKillLebelOffNum;

  @NonNull
  private final LinearLayout rootView;

  public HomeLayoutMartSecKillLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTextOffContainer, @NonNull TypefaceTextView tvSecKillLebelOffNum) {
    this.rootView = rootView;
    this.llTextOffContainer = llTextOffContainer;
    this.tvSecKillLebelOffNum = tvSecKillLebelOffNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutMartSecKillLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the label comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutMartSecKillLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_layout_mart_sec_kill_label, parent, false);
    // attachToParent true with a null parent makes addView throw, so callers that ask to attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutMartSecKillLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order, and the first null exits the block. For example, if the container
    // exists but the text view does not, id has already been reassigned to
    // R.id.tv_sec_kill_lebel_off_num, and the message names that one.
    missingId: {
      id = R.id.ll_text_off_container;
      LinearLayout llTextOffContainer = rootView.findViewById(id);
      if (llTextOffContainer == null) {
        break missingId;
      }

      id = R.id.tv_sec_kill_lebel_off_num;
      TypefaceTextView tvSecKillLebelOffNum = rootView.findViewById(id);
      if (tvSecKillLebelOffNum == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the inflated root to be a
      // LinearLayout, or it throws a ClassCastException.
      return new HomeLayoutMartSecKillLabelBinding((LinearLayout) rootView, llTextOffContainer,
          tvSecKillLebelOffNum);
    }
    // getResourceName turns the failing numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
