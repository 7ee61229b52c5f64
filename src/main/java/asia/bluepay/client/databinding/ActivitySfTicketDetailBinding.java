/*
 * Gives typed access to the views of the activity_sf_ticket_detail layout, whose root is a
 * LinearLayout holding two ImageViews, eleven TextViews and one plain View. Either inflate
 * overload inflates the layout and passes its root to bind, which finds every child by id and
 * hands them to the constructor; code that already holds the inflated tree can call bind directly.
 * The binding then only returns the stored references, with getRoot giving the LinearLayout to put
 * on screen.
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

import asia.bluepay.client.R;

public final class ActivitySfTicketDetailBinding implements ViewBinding {
  /**
   * Bound from R.id.iv_sf_ticket_movie_icon, the first id bind checks, so if it is absent it is
   * the one reported even when later views are missing too.
   */
  @NonNull
  public ImageView ivSfTicketMovieIcon;

  @NonNull
  public ImageView ivSfTicketScanCode;

  @NonNull
  public TextView tvSaveImg;

  @NonNull
  public TextView tvSfTicketMovieCinema;

  @NonNull
  public TextView tvSfTicketMovieDate;

  @NonNull
  public TextView tvSfTicketMovieDesc;

  @NonNull
  public TextView tvSfTicketMovieGenre;

  @NonNull
  public TextView tvSfTicketMovieName;

  @NonNull
  public TextView tvSfTicketMovieRating;

  @NonNull
  public TextView tvSfTicketMovieScreen;

  @NonNull
  public TextView tvSfTicketMovieSeat;

  @NonNull
  public TextView tvSfTicketMovieSfBookId;

  @NonNull
  public TextView tvSfTicketMovieTime;

  /**
   * Bound from R.id.view_gray_mask and typed only as View, so any kind of view under that id
   * satisfies bind.
   */
  @NonNull
  public View viewGrayMask;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the references it is given without checking them; bind is the path that makes sure each
   * one is non-null before calling it.
   */
  public ActivitySfTicketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSfTicketMovieIcon, @NonNull ImageView ivSfTicketScanCode,
      @NonNull TextView tvSaveImg, @NonNull TextView tvSfTicketMovieCinema,
      @NonNull TextView tvSfTicketMovieDate, @NonNull TextView tvSfTicketMovieDesc,
      @NonNull TextView tvSfTicketMovieGenre, @NonNull TextView tvSfTicketMovieName,
      @NonNull TextView tvSfTicketMovieRating, @NonNull TextView tvSfTicketMovieScreen,
      @NonNull TextView tvSfTicketMovieSeat, @NonNull TextView tvSfTicketMovieSfBookId,
      @NonNull TextView tvSfTicketMovieTime, @NonNull View viewGrayMask) {
    this.rootView = rootView;
    this.ivSfTicketMovieIcon = ivSfTicketMovieIcon;
    this.ivSfTicketScanCode = ivSfTicketScanCode;
    this.tvSaveImg = tvSaveImg;
    this.tvSfTicketMovieCinema = tvSfTicketMovieCinema;
    this.tvSfTicketMovieDate = tvSfTicketMovieDate;
    this.tvSfTicketMovieDesc = tvSfTicketMovieDesc;
    this.tvSfTicketMovieGenre = tvSfTicketMovieGenre;
    this.tvSfTicketMovieName = tvSfTicketMovieName;
    this.tvSfTicketMovieRating = tvSfTicketMovieRating;
    this.tvSfTicketMovieScreen = tvSfTicketMovieScreen;
    this.tvSfTicketMovieSeat = tvSfTicketMovieSeat;
    this.tvSfTicketMovieSfBookId = tvSfTicketMovieSfBookId;
    this.tvSfTicketMovieTime = tvSfTicketMovieTime;
    this.viewGrayMask = viewGrayMask;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySfTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySfTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sf_ticket_detail, parent, false);
    // The inflater is always told not to attach, yet a non-null parent still lets it build layout
    // params suited to that parent; attaching happens here instead through addView, so parent must
    // be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and returns a binding only if
   * every lookup finds one. id always holds the resource id currently being looked up, so a failed
   * lookup leaves the labeled block with id still naming the missing view, and the lines after the
   * block turn it into the exception message.
   */
  @NonNull
  public static ActivitySfTicketDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_sf_ticket_movie_icon;
      ImageView ivSfTicketMovieIcon = rootView.findViewById(id);
      // A null ends the block at once, so later views are never looked up and only this first
      // missing one appears in the message.
      if (ivSfTicketMovieIcon == null) {
        break missingId;
      }

      id = R.id.iv_sf_ticket_scan_code;
      ImageView ivSfTicketScanCode = rootView.findViewById(id);
      if (ivSfTicketScanCode == null) {
        break missingId;
      }

      id = R.id.tv_save_img;
      TextView tvSaveImg = rootView.findViewById(id);
      if (tvSaveImg == null) {
        break missingId;
      }

      id = R.id.tv_sf_ticket_movie_cinema;
      TextView tvSfTicketMovieCinema = rootView.findViewById(id);
      if (tvSfTicketMovieCinema == null) {
        break missingId;
      }

      id = R.id.tv_sf_ticket_movie_date;
      TextView tvSfTicketMovieDate = rootView.findViewById(id);
      if (tvSfTicketMovieDate == null) {
        break missingId;
      }

      id = R.id.tv_sf_ticket_movie_desc;
      TextView tvSfTicketMovieDesc = rootView.findViewById(id);
      if (tvSfTicketMovieDesc == null) {
        break missingId;
      }

      id = R.id.tv_sf_ticket_movie_genre;
      TextView tvSfTicketMovieGenre = rootView.findViewById(id);
      if (tvSfTicketMovieGenre == null) {
        break missingId;
      }

      id = R.id.tv_sf_ticket_movie_name;
      TextView tvSfTicketMovieName = rootView.findViewById(id);
      if (tvSfTicketMovieName == null) {
        break missingId;
      }

      id = R.id.tv_sf_ticket_movie_rating;
      TextView tvSfTicketMovieRating = rootView.findViewById(id);
      if (tvSfTicketMovieRating == null) {
        break missingId;
      }

      id = R.id.tv_sf_ticket_movie_screen;
      TextView tvSfTicketMovieScreen = rootView.findViewById(id);
      if (tvSfTicketMovieScreen == null) {
        break missingId;
      }

      id = R.id.tv_sf_ticket_movie_seat;
      TextView tvSfTicketMovieSeat = rootView.findViewById(id);
      if (tvSfTicketMovieSeat == null) {
        break missingId;
      }

      id = R.id.tv_sf_ticket_movie_sf_book_id;
      TextView tvSfTicketMovieSfBookId = rootView.findViewById(id);
      if (tvSfTicketMovieSfBookId == null) {
        break missingId;
      }

      id = R.id.tv_sf_ticket_movie_time;
      TextView tvSfTicketMovieTime = rootView.findViewById(id);
      if (tvSfTicketMovieTime == null) {
        break missingId;
      }

      id = R.id.view_gray_mask;
      View viewGrayMask = rootView.findViewById(id);
      if (viewGrayMask == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivitySfTicketDetailBinding((LinearLayout) rootView, ivSfTicketMovieIcon,
          ivSfTicketScanCode, tvSaveImg, tvSfTicketMovieCinema, tvSfTicketMovieDate,
          tvSfTicketMovieDesc, tvSfTicketMovieGenre, tvSfTicketMovieName, tvSfTicketMovieRating,
          tvSfTicketMovieScreen, tvSfTicketMovieSeat, tvSfTicketMovieSfBookId, tvSfTicketMovieTime,
          viewGrayMask);
    }
    // getResourceName expands the number into a name of the form package:id/entry, so a missing
    // tv_save_img is reported as package:id/tv_save_img rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
