/*
 * Holds the bill reminder form's views under an AutoLinearLayout root: the save button, the number
 * and remark inputs, the camera and clear icons, the date row with its text, and the number name
 * text. It has no inflate or bind, so the caller constructs it with views it has already found.
 * All fields are public and final.
 */
package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityAddBillRemindBinding implements ViewBinding {
  /**
   * The same object serves as this public field and as getRoot's result.
   */
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final Button btnBillRemindSave;

  @NonNull
  public final EditText etBillRemindNoNum;

  @NonNull
  public final EditText etBillRemindRemark;

  @NonNull
  public final ImageView ivBillRemindCamera;

  @NonNull
  public final ImageView ivBillRemindClear;

  @NonNull
  public final AutoLinearLayout llBillRemindDate;

  @NonNull
  public final TextView tvBillRemindDate;

  @NonNull
  public final TextView tvBillRemindNoName;

  public ActivityAddBillRemindBinding(@NonNull AutoLinearLayout rootView,
      @NonNull Button btnBillRemindSave, @NonNull EditText etBillRemindNoNum,
      @NonNull EditText etBillRemindRemark, @NonNull ImageView ivBillRemindCamera,
      @NonNull ImageView ivBillRemindClear, @NonNull AutoLinearLayout llBillRemindDate,
      @NonNull TextView tvBillRemindDate, @NonNull TextView tvBillRemindNoName) {
    this.rootView = rootView;
    this.btnBillRemindSave = btnBillRemindSave;
    this.etBillRemindNoNum = etBillRemindNoNum;
    this.etBillRemindRemark = etBillRemindRemark;
    this.ivBillRemindCamera = ivBillRemindCamera;
    this.ivBillRemindClear = ivBillRemindClear;
    this.llBillRemindDate = llBillRemindDate;
    this.tvBillRemindDate = tvBillRemindDate;
    this.tvBillRemindNoName = tvBillRemindNoName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
