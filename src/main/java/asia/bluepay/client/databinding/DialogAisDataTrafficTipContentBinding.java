/*
 * Exposes the three title and content TextView pairs and the OK Button of the
 * dialog_ais_data_traffic_tip_content layout. bind, reached directly or from the inflate
 * overloads, walks the seven ids in order. It either returns a fully populated holder or throws
 * naming the first absent id. Each pair is stored as two separate fields, and nothing here groups
 * them.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

/**
 * Binding for the data traffic tip dialog.
 */
public final class DialogAisDataTrafficTipContentBinding implements ViewBinding {
  @NonNull
  public TextView tip1Title;

  @NonNull
  public TextView tip1Content;

  @NonNull
  public TextView tip2Title;

  @NonNull
  public TextView tip2Content;

  @NonNull
  public TextView tip3Title;

  @NonNull
  public TextView tip3Content;

  @NonNull
  public Button btnOk;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Field assignment only. The annotations do not stop a direct caller from passing null, so bind
   * is the route that guarantees all seven views exist.
   */
  public DialogAisDataTrafficTipContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tip1Title, @NonNull TextView tip1Content, @NonNull TextView tip2Title,
      @NonNull TextView tip2Content, @NonNull TextView tip3Title, @NonNull TextView tip3Content,
      @NonNull Button btnOk) {
    this.rootView = rootView;
    this.tip1Title = tip1Title;
    this.tip1Content = tip1Content;
    this.tip2Title = tip2Title;
    this.tip2Content = tip2Content;
    this.tip3Title = tip3Title;
    this.tip3Content = tip3Content;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAisDataTrafficTipContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes and leaves the
    // view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAisDataTrafficTipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ais_data_traffic_tip_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAisDataTrafficTipContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Titles and contents are checked pair by pair, starting with tip1. A layout missing only
      // tip3_content gets through five lookups before failing on the sixth.
      id = R.id.tip1_title;
      TextView tip1Title = rootView.findViewById(id);
      if (tip1Title == null) {
        break missingId;
      }

      id = R.id.tip1_content;
      TextView tip1Content = rootView.findViewById(id);
      if (tip1Content == null) {
        break missingId;
      }

      id = R.id.tip2_title;
      TextView tip2Title = rootView.findViewById(id);
      if (tip2Title == null) {
        break missingId;
      }

      id = R.id.tip2_content;
      TextView tip2Content = rootView.findViewById(id);
      if (tip2Content == null) {
        break missingId;
      }

      id = R.id.tip3_title;
      TextView tip3Title = rootView.findViewById(id);
      if (tip3Title == null) {
        break missingId;
      }

      id = R.id.tip3_content;
      TextView tip3Content = rootView.findViewById(id);
      if (tip3Content == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      // btnOk is the last lookup, so it is reported only when every tip view was found.
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      return new DialogAisDataTrafficTipContentBinding((LinearLayout) rootView, tip1Title,
          tip1Content, tip2Title, tip2Content, tip3Title, tip3Content, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
