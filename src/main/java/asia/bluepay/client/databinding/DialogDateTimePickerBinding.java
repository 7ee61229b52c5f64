/*
 * Binds the dialog_date_time_picker layout: a cancel ImageView, a SquareLayout, two RecyclerViews
 * and a confirm Button under a LinearLayout root. Both inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the five ids in order and throws a NullPointerException
 * naming the first absent one. The holder sets no adapter or layout manager on either
 * RecyclerView.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.SquareLayout;

/**
 * Binding for the date-time picker dialog. rvDate1 and rvDate2 are independent lists.
 */
public final class DialogDateTimePickerBinding implements ViewBinding {
  @NonNull
  public ImageView ivPayDetailCancel;

  @NonNull
  public SquareLayout slCancel;

  @NonNull
  public RecyclerView rvDate1;

  @NonNull
  public RecyclerView rvDate2;

  @NonNull
  public Button btnPickDateTimeConfirm;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the five views without checking them; only bind ensures none is null.
   */
  public DialogDateTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPayDetailCancel, @NonNull SquareLayout slCancel,
      @NonNull RecyclerView rvDate1, @NonNull RecyclerView rvDate2,
      @NonNull Button btnPickDateTimeConfirm) {
    this.rootView = rootView;
    this.ivPayDetailCancel = ivPayDetailCancel;
    this.slCancel = slCancel;
    this.rvDate1 = rvDate1;
    this.rvDate2 = rvDate2;
    this.btnPickDateTimeConfirm = btnPickDateTimeConfirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while passing parent keeps the root's layout_ attributes. The
    // optional addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateTimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_pay_detail_cancel;
      ImageView ivPayDetailCancel = rootView.findViewById(id);
      if (ivPayDetailCancel == null) {
        break missingId;
      }

      id = R.id.sl_cancel;
      SquareLayout slCancel = rootView.findViewById(id);
      if (slCancel == null) {
        break missingId;
      }

      // The two RecyclerViews come from separate ids, rv_date1 before rv_date2. If only the second
      // is absent, the cancel views and the first list have already been found when the error is
      // raised.
      id = R.id.rv_date1;
      RecyclerView rvDate1 = rootView.findViewById(id);
      if (rvDate1 == null) {
        break missingId;
      }

      id = R.id.rv_date2;
      RecyclerView rvDate2 = rootView.findViewById(id);
      if (rvDate2 == null) {
        break missingId;
      }

      id = R.id.btn_pick_date_time_confirm;
      Button btnPickDateTimeConfirm = rootView.findViewById(id);
      if (btnPickDateTimeConfirm == null) {
        break missingId;
      }

      // The cast on rootView happens only here, after every lookup. A root that is not a
      // LinearLayout therefore throws ClassCastException rather than the missing-view error.
      return new DialogDateTimePickerBinding((LinearLayout) rootView, ivPayDetailCancel, slCancel,
          rvDate1, rvDate2, btnPickDateTimeConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
