/*
 * Binds the listitem_sf_my_tickets row: three AutoLinearLayout groups, five image views and four
 * text views under a LinearLayout root. inflate builds the row, attaches it to a parent only on
 * request, and hands it to bind, which resolves the twelve children by id in declaration order.
 * bind returns them in one binding or throws a NullPointerException naming the first id not found.
 * Callers fill the row through the public fields and place it through getRoot.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

public final class ListitemSfMyTicketsBinding implements ViewBinding {

  @NonNull
  public AutoLinearLayout allLocateTheater;

  @NonNull
  public AutoLinearLayout allTicketDetail;

  /**
   * all_ticket_item is a child found by id, distinct from the root returned by getRoot unless the
   * root itself carries that id.
   */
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

  @NonNull
  private final LinearLayout rootView;

  /**
   * Thirteen parameters including the root; the five ImageViews and four TextViews each share a
   * type, so only the order in bind's call keeps them matched to their ids.
   */
  public ListitemSfMyTicketsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout allLocateTheater, @NonNull AutoLinearLayout allTicketDetail,
      @NonNull AutoLinearLayout allTicketItem, @NonNull ImageView ivLocateCinemaIcon,
      @NonNull ImageView ivLocateTheaterGo, @NonNull ImageView ivLocateTheaterIcon,
      @NonNull ImageView ivSfThemeStatus, @NonNull ImageView ivThemeAd,
      @NonNull TextView tvSfTheaterName, @NonNull TextView tvSfThemeName,
      @NonNull TextView tvSfThemeSeats, @NonNull TextView tvSfThemeTime) {
    this.rootView = rootView;
    this.allLocateTheater = allLocateTheater;
    this.allTicketDetail = allTicketDetail;
    this.allTicketItem = allTicketItem;
    this.ivLocateCinemaIcon = ivLocateCinemaIcon;
    this.ivLocateTheaterGo = ivLocateTheaterGo;
    this.ivLocateTheaterIcon = ivLocateTheaterIcon;
    this.ivSfThemeStatus = ivSfThemeStatus;
    this.ivThemeAd = ivThemeAd;
    this.tvSfTheaterName = tvSfTheaterName;
    this.tvSfThemeName = tvSfThemeName;
    this.tvSfThemeSeats = tvSfThemeSeats;
    this.tvSfThemeTime = tvSfThemeTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSfMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSfMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the row's own root, which bind casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.listitem_sf_my_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSfMyTicketsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the twelve lookups sets id first. Example: if iv_sf_theme_status is absent, the
    // first six lookups pass, the seventh breaks with id at R.id.iv_sf_theme_status, and the
    // message names it; iv_theme_ad and the four text views are not searched.
    missingId: {
      id = R.id.all_locate_theater;
      AutoLinearLayout allLocateTheater = rootView.findViewById(id);
      if (allLocateTheater == null) {
        break missingId;
      }

      id = R.id.all_ticket_detail;
      AutoLinearLayout allTicketDetail = rootView.findViewById(id);
      if (allTicketDetail == null) {
        break missingId;
      }

      id = R.id.all_ticket_item;
      AutoLinearLayout allTicketItem = rootView.findViewById(id);
      if (allTicketItem == null) {
        break missingId;
      }

      id = R.id.iv_locate_cinema_icon;
      ImageView ivLocateCinemaIcon = rootView.findViewById(id);
      if (ivLocateCinemaIcon == null) {
        break missingId;
      }

      id = R.id.iv_locate_theater_go;
      ImageView ivLocateTheaterGo = rootView.findViewById(id);
      if (ivLocateTheaterGo == null) {
        break missingId;
      }

      id = R.id.iv_locate_theater_icon;
      ImageView ivLocateTheaterIcon = rootView.findViewById(id);
      if (ivLocateTheaterIcon == null) {
        break missingId;
      }

      id = R.id.iv_sf_theme_status;
      ImageView ivSfThemeStatus = rootView.findViewById(id);
      if (ivSfThemeStatus == null) {
        break missingId;
      }

      id = R.id.iv_theme_ad;
      ImageView ivThemeAd = rootView.findViewById(id);
      if (ivThemeAd == null) {
        break missingId;
      }

      id = R.id.tv_sf_theater_name;
      TextView tvSfTheaterName = rootView.findViewById(id);
      if (tvSfTheaterName == null) {
        break missingId;
      }

      id = R.id.tv_sf_theme_name;
      TextView tvSfThemeName = rootView.findViewById(id);
      if (tvSfThemeName == null) {
        break missingId;
      }

      id = R.id.tv_sf_theme_seats;
      TextView tvSfThemeSeats = rootView.findViewById(id);
      if (tvSfThemeSeats == null) {
        break missingId;
      }

      id = R.id.tv_sf_theme_time;
      TextView tvSfThemeTime = rootView.findViewById(id);
      if (tvSfThemeTime == null) {
        break missingId;
      }

      // Reaching here means all twelve children were found; the root cast can still throw
      // ClassCastException if the row's root is not a LinearLayout.
      return new ListitemSfMyTicketsBinding((LinearLayout) rootView, allLocateTheater,
          allTicketDetail, allTicketItem, ivLocateCinemaIcon, ivLocateTheaterGo,
          ivLocateTheaterIcon, ivSfThemeStatus, ivThemeAd, tvSfTheaterName, tvSfThemeName,
          tvSfThemeSeats, tvSfThemeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
