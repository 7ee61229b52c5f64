package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.flowlayout.TagFlowLayout;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Layouts here use the com.zhy.autolayout types, and tflVoucherTag is a TagFlowLayout, so they are
 * not interchangeable with the plain android.widget layouts.
 */
public final class ViewVoucherTagDialogBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llVoucherTagBg;

  @NonNull
  public AutoRelativeLayout rlViewVoucherTagAllBg;

  @NonNull
  public TagFlowLayout tflVoucherTag;

  @NonNull
  public TextView tvViewVoucherTagAll;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
