package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * A feature name TextView inside an AutoRelativeLayout background container.
 */
public final class LvItemSfFeatureBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout rlViewFeatureBg;

  @NonNull
  public TextView tvViewFeatureName;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
