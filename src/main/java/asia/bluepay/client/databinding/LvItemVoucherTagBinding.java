package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * A tag name TextView inside an AutoRelativeLayout background container.
 */
public final class LvItemVoucherTagBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout rlViewVoucherTagBg;

  @NonNull
  public TextView tvViewVoucherTagName;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
