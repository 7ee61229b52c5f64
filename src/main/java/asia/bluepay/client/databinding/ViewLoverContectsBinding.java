/*
 * Binds view_lover_contects: a LinearLayout root and eight children, ranging from a
 * HorizontalScrollView to image views and nested layouts. Both inflate overloads feed bind. bind
 * searches the tree for each child id in the order the constructor takes them. It throws with the
 * resource name of the first missing one, and otherwise builds the binding. In this class only the
 * constructor assigns the fields, so they keep pointing at the views found then.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.percentlayout.PercentLinearLayout;

public final class ViewLoverContectsBinding implements ViewBinding {
  @NonNull
  public HorizontalScrollView hsvLovedContact;

  @NonNull
  public ImageView ivAddLovedContacts;

  @NonNull
  public ImageView ivLoverContactsGo;

  @NonNull
  public CircleImageView ivLoverContactsIcon2;

  @NonNull
  public PercentLinearLayout llLovedContactsAddOne;

  @NonNull
  public LinearLayout llParent;

  @NonNull
  public RelativeLayout rlLoved;

  @NonNull
  public RelativeLayout rlLovedContactParent;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Positional and unchecked. rlLoved and rlLovedContactParent are both RelativeLayout, so
   * swapping them compiles but crosses the two fields.
   */
  public ViewLoverContectsBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvLovedContact, @NonNull ImageView ivAddLovedContacts,
      @NonNull ImageView ivLoverContactsGo, @NonNull CircleImageView ivLoverContactsIcon2,
      @NonNull PercentLinearLayout llLovedContactsAddOne, @NonNull LinearLayout llParent,
      @NonNull RelativeLayout rlLoved, @NonNull RelativeLayout rlLovedContactParent) {
    this.rootView = rootView;
    this.hsvLovedContact = hsvLovedContact;
    this.ivAddLovedContacts = ivAddLovedContacts;
    this.ivLoverContactsGo = ivLoverContactsGo;
    this.ivLoverContactsIcon2 = ivLoverContactsIcon2;
    this.llLovedContactsAddOne = llLovedContactsAddOne;
    this.llParent = llParent;
    this.rlLoved = rlLoved;
    this.rlLovedContactParent = rlLovedContactParent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoverContectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout parameters and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoverContectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the root is added at most once, by the next step.
    View root = inflater.inflate(R.layout.view_lover_contects, parent, false);
    // attachToParent true with no parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoverContectsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The eight lookups run top to bottom. For example, if ll_parent and rl_loved are both absent,
    // five succeed, the sixth breaks with id at R.id.ll_parent, and rl_loved is not searched.
    missingId: {
      id = R.id.hsv_loved_contact;
      // Assignment casts to HorizontalScrollView, so a matching id on another class throws
      // ClassCastException before any null check.
      HorizontalScrollView hsvLovedContact = rootView.findViewById(id);
      if (hsvLovedContact == null) {
        break missingId;
      }

      id = R.id.iv_add_loved_contacts;
      ImageView ivAddLovedContacts = rootView.findViewById(id);
      if (ivAddLovedContacts == null) {
        break missingId;
      }

      id = R.id.iv_lover_contacts_go;
      ImageView ivLoverContactsGo = rootView.findViewById(id);
      if (ivLoverContactsGo == null) {
        break missingId;
      }

      id = R.id.iv_lover_contacts_icon2;
      // The view with this id must be a CircleImageView or a subclass, or the assignment throws
      // ClassCastException.
      CircleImageView ivLoverContactsIcon2 = rootView.findViewById(id);
      if (ivLoverContactsIcon2 == null) {
        break missingId;
      }

      id = R.id.ll_loved_contacts_add_one;
      // Likewise, this view must be a PercentLinearLayout or a subclass.
      PercentLinearLayout llLovedContactsAddOne = rootView.findViewById(id);
      if (llLovedContactsAddOne == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      // findViewById also tests rootView itself, so this lookup would be satisfied even if the id
      // sat on the root.
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rl_loved;
      RelativeLayout rlLoved = rootView.findViewById(id);
      if (rlLoved == null) {
        break missingId;
      }

      id = R.id.rl_loved_contact_parent;
      RelativeLayout rlLovedContactParent = rootView.findViewById(id);
      if (rlLovedContactParent == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout can still throw after all eight lookups pass.
      return new ViewLoverContectsBinding((LinearLayout) rootView, hsvLovedContact,
          ivAddLovedContacts, ivLoverContactsGo, ivLoverContactsIcon2, llLovedContactsAddOne,
          llParent, rlLoved, rlLovedContactParent);
    }
    // Converts the id left by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
