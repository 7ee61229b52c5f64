/*
 * Binds view_phone_or_citizen_id_edit: a LinearLayout root holding an AutoLinearLayout, two
 * ImageViews, a PhoneOrCitizenIdEditText and a TextView title. The inflate overloads hand the new
 * tree to bind. bind finds the five children by id in a fixed order and either throws with the
 * resource name of the first one missing or builds the binding. getRoot returns the top view
 * passed to bind, not editViewRoot, which is found by id like the other children.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.widgets.PhoneOrCitizenIdEditText;

import com.zhy.autolayout.AutoLinearLayout;

public final class ViewPhoneOrCitizenIdEditBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout editViewRoot;

  @NonNull
  public ImageView phoneOrCitizenIdClear;

  @NonNull
  public ImageView phoneOrCitizenIdContact;

  @NonNull
  public PhoneOrCitizenIdEditText phoneOrCitizenIdEdittext;

  @NonNull
  public TextView phoneOrCitizenIdTitle;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored unchecked in argument order. phoneOrCitizenIdClear and phoneOrCitizenIdContact are both
   * ImageView, so swapping them compiles but crosses the two fields.
   */
  public ViewPhoneOrCitizenIdEditBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout editViewRoot, @NonNull ImageView phoneOrCitizenIdClear,
      @NonNull ImageView phoneOrCitizenIdContact,
      @NonNull PhoneOrCitizenIdEditText phoneOrCitizenIdEdittext,
      @NonNull TextView phoneOrCitizenIdTitle) {
    this.rootView = rootView;
    this.editViewRoot = editViewRoot;
    this.phoneOrCitizenIdClear = phoneOrCitizenIdClear;
    this.phoneOrCitizenIdContact = phoneOrCitizenIdContact;
    this.phoneOrCitizenIdEdittext = phoneOrCitizenIdEdittext;
    this.phoneOrCitizenIdTitle = phoneOrCitizenIdTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneOrCitizenIdEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so no parent layout parameters are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoneOrCitizenIdEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when present, only supplies layout parameters.
    View root = inflater.inflate(R.layout.view_phone_or_citizen_id_edit, parent, false);
    // A null parent with this flag true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoneOrCitizenIdEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Runs the five lookups top to bottom. If phone_or_citizen_id_edittext is absent, the first
    // three succeed, id holds its value at the break, and the title lookup never runs.
    missingId: {
      id = R.id.edit_view_root;
      // The assignment casts to AutoLinearLayout, so a view of another class with this id throws
      // ClassCastException.
      AutoLinearLayout editViewRoot = rootView.findViewById(id);
      if (editViewRoot == null) {
        break missingId;
      }

      id = R.id.phone_or_citizen_id_clear;
      ImageView phoneOrCitizenIdClear = rootView.findViewById(id);
      if (phoneOrCitizenIdClear == null) {
        break missingId;
      }

      id = R.id.phone_or_citizen_id_contact;
      ImageView phoneOrCitizenIdContact = rootView.findViewById(id);
      if (phoneOrCitizenIdContact == null) {
        break missingId;
      }

      id = R.id.phone_or_citizen_id_edittext;
      // Only a PhoneOrCitizenIdEditText or a subclass can satisfy this lookup without
      // ClassCastException.
      PhoneOrCitizenIdEditText phoneOrCitizenIdEdittext = rootView.findViewById(id);
      if (phoneOrCitizenIdEdittext == null) {
        break missingId;
      }

      id = R.id.phone_or_citizen_id_title;
      TextView phoneOrCitizenIdTitle = rootView.findViewById(id);
      if (phoneOrCitizenIdTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ViewPhoneOrCitizenIdEditBinding((LinearLayout) rootView, editViewRoot,
          phoneOrCitizenIdClear, phoneOrCitizenIdContact, phoneOrCitizenIdEdittext,
          phoneOrCitizenIdTitle);
    }
    // Maps the leftover id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
