package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Typed handles to the views of the SfTicketDetail layout. Each field is declared as the widget
 * class it exposes, so callers can use ImageView or TextView methods without a cast.
 */
public final class ActivitySfTicketDetailBinding implements ViewBinding {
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

  @NonNull
  public View viewGrayMask;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
