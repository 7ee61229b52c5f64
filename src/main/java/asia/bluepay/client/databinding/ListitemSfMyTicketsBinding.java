package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Ticket list item: theme name, time, seats and status, theater name with locate icons, and the
 * allTicketItem, allTicketDetail and allLocateTheater containers.
 */
public final class ListitemSfMyTicketsBinding implements ViewBinding {

  @NonNull
  public AutoLinearLayout allLocateTheater;

  @NonNull
  public AutoLinearLayout allTicketDetail;

  @NonNull
  public AutoLinearLayout allTicketItem;

  @NonNull
  public ImageView ivLocateCinemaIcon;

  @NonNull
  public ImageView ivLocateTheaterGo;

  @NonNull
  public ImageView ivLocateTheaterIcon;

  @NonNull
  public ImageView ivSfThemeStatus;

  @NonNull
  public ImageView ivThemeAd;

  @NonNull
  public TextView tvSfTheaterName;

  @NonNull
  public TextView tvSfThemeName;

  @NonNull
  public TextView tvSfThemeSeats;

  @NonNull
  public TextView tvSfThemeTime;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
