package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Typed handles to the views of the SfTicketType layout.
 */
public final class ActivitySfTicketTypeBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout allTopInfo;

  @NonNull
  public Button btnSfChooseSeat;

  /**
   * This is a RecyclerView despite its lv prefix, so it needs a RecyclerView.Adapter and a layout
   * manager, not a ListAdapter.
   */
  @NonNull
  public RecyclerView lvSfSeatType;

  @NonNull
  public TextView tvSfListBottomTip;

  @NonNull
  public TextView tvSfOriginalSubtotalNumber;

  @NonNull
  public TextView tvSfSubtotalNumber;

  @NonNull
  public TextView tvSfTheaterName;

  @NonNull
  public TextView tvSfThemeName;

  @NonNull
  public TextView tvSfThemeTime;

  @NonNull
  public View viewSeparator;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
