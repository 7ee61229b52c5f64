package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * One food store list item: icon, name, address, distance, money and activity labels. viewEmpty
 * and viewLine are plain Views rather than a specific widget type.
 */
public final class LayoutItemFoodStoreBinding implements ViewBinding {

  @NonNull
  public ImageView ivIcon;

  @NonNull
  public AutoRelativeLayout layout;

  @NonNull
  public TextView tvActivityFirst;

  @NonNull
  public TextView tvActivityMore;

  @NonNull
  public TextView tvActivityMoreLabel;

  @NonNull
  public TextView tvAddress;

  @NonNull
  public TextView tvDistance;

  @NonNull
  public TextView tvMoney;

  @NonNull
  public TextView tvName;

  @NonNull
  public View viewEmpty;

  @NonNull
  public View viewLine;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
