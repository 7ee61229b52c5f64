package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.SquareLayout;

/**
 * Binding for the date-time picker dialog. rvDate1 and rvDate2 are independent lists; all fields
 * are null until assigned.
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

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
