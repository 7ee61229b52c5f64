/*
 * Holds typed references to the views of the action-sheet dialog layout: a title text, a scroll
 * view and a linear container. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id in field order and stops with an exception naming
 * the first one it cannot find. The constructor only stores what bind found, and getRoot returns
 * the outer LinearLayout.
 */
package asia.bluepay.wallet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class BaseDialogActionSheetBinding implements ViewBinding {

  @NonNull

  public LinearLayout llContent;

  @NonNull
  public ScrollView scrollView;

  @NonNull
  public TextView tvTitle;

  /**
   * The outer LinearLayout of the layout. bind casts its argument to this type, so a layout with
   * any other root class fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  public BaseDialogActionSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull ScrollView scrollView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout parameters; the
    // view is added afterwards by hand. Passing attachToParent as true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.base_dialog_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogActionSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id before searching. A break out of this block therefore leaves id on
    // the view that was not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BaseDialogActionSheetBinding((LinearLayout) rootView, llContent, scrollView,
          tvTitle);
    }
    // getResourceName yields the full name of the form package:id/entry, so the message names the
    // missing view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
