/*
 * Binds the activity_search_friend layout. It holds a cancel text, a clear image, an empty-state
 * LinearLayout, the search EditText, and a tip text with its layout and line, under a LinearLayout
 * root. inflate builds the tree from R.layout.activity_search_friend and passes it to bind. bind
 * resolves the seven children by id in order and throws a NullPointerException naming the first id
 * it cannot find. When all exist, it casts the root and constructs the binding. Child fields are
 * public and reassignable, but getRoot uses a private final field.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivitySearchFriendBinding implements ViewBinding {
  /**
   * cancel is a TextView, not a Button, and clear is an ImageView. bind's assignments cast to
   * exactly these classes.
   */
  @NonNull
  public TextView cancel;

  @NonNull
  public ImageView clear;

  /**
   * empty is a LinearLayout found by id empty. The binding holds it, and any showing or hiding is
   * done by callers.
   */
  @NonNull
  public LinearLayout empty;

  @NonNull
  public EditText input;

  @NonNull
  public TextView searchTip;

  @NonNull
  public LinearLayout searchTipLayout;

  /**
   * Typed only as View, so any widget class satisfies search_tip_line.
   */
  @NonNull
  public View searchTipLine;

  @NonNull
  private final LinearLayout rootView;

  public ActivitySearchFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView clear, @NonNull LinearLayout empty, @NonNull EditText input,
      @NonNull TextView searchTip, @NonNull LinearLayout searchTipLayout,
      @NonNull View searchTipLine) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.empty = empty;
    this.input = input;
    this.searchTip = searchTip;
    this.searchTipLayout = searchTipLayout;
    this.searchTipLine = searchTipLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_search_friend, parent, false);
    // A null parent fails at addView on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Short ids such as cancel, clear, empty and input are looked up only inside this tree. If
    // input is absent, the first three lookups pass and the fourth breaks with id set to it.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.search_tip;
      TextView searchTip = rootView.findViewById(id);
      if (searchTip == null) {
        break missingId;
      }

      id = R.id.search_tip_layout;
      LinearLayout searchTipLayout = rootView.findViewById(id);
      if (searchTipLayout == null) {
        break missingId;
      }

      id = R.id.search_tip_line;
      View searchTipLine = rootView.findViewById(id);
      if (searchTipLine == null) {
        break missingId;
      }

      // All seven children exist here, and the root must be a LinearLayout.
      return new ActivitySearchFriendBinding((LinearLayout) rootView, cancel, clear, empty, input,
          searchTip, searchTipLayout, searchTipLine);
    }
    // The message names the first absent id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
