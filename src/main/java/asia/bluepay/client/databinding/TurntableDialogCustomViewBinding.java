/*
 * Gives typed access to the six named child views of the turntable_dialog_custom_view layout plus
 * its LinearLayout root. Both inflate overloads end in bind, and bind may also be called on a tree
 * inflated elsewhere. bind looks each child up by id in a fixed order and either builds an
 * instance through the constructor or throws, naming the first id it could not find. Within this
 * class only the constructor writes the fields, so they hold the views found at bind time.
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

public final class TurntableDialogCustomViewBinding implements ViewBinding {
  @NonNull
  public Button btnPos;

  @NonNull
  public ImageView showImage;

  @NonNull
  public LinearLayout llTurntableDialog;

  @NonNull
  public TextView txtMsg;

  @NonNull
  public TextView txtTitle;

  @NonNull
  public ImageView triangle;

  @NonNull
  private final LinearLayout rootView;

  public TurntableDialogCustomViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnPos,
      @NonNull ImageView showImage, @NonNull LinearLayout llTurntableDialog,
      @NonNull TextView txtMsg, @NonNull TextView txtTitle, @NonNull ImageView triangle) {
    this.rootView = rootView;
    this.btnPos = btnPos;
    this.showImage = showImage;
    this.llTurntableDialog = llTurntableDialog;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TurntableDialogCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurntableDialogCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given. The parent only supplies layout
    // parameters, and the single add, if any, happens below, so the root is never added twice.
    View root = inflater.inflate(R.layout.turntable_dialog_custom_view, parent, false);
    // With attachToParent true, parent must be non-null, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurntableDialogCustomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is declared before the labelled block so it still holds the last id tried after a break.
    // Example: with txt_msg and triangle both absent, the lookups stop at txt_msg and the message
    // names only txt_msg; triangle is never looked up.
    missingId: {
      id = R.id.btn_pos;
      // findViewById searches rootView and its descendants. The result is cast to Button on
      // assignment, so a view with this id but of another class throws ClassCastException instead
      // of reaching the null check.
      Button btnPos = rootView.findViewById(id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.show_image;
      ImageView showImage = rootView.findViewById(id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.ll_turntable_dialog_;
      LinearLayout llTurntableDialog = rootView.findViewById(id);
      if (llTurntableDialog == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.triangle;
      ImageView triangle = rootView.findViewById(id);
      if (triangle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new TurntableDialogCustomViewBinding((LinearLayout) rootView, btnPos, showImage,
          llTurntableDialog, txtMsg, txtTitle, triangle);
    }
    // Turns the numeric id into its resource name for the message. The local String can share the
    // label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
