/*
 * Observer for the ticket detail request that fills the detail activity from the response. It sets
 * the text views, loads the poster with Glide, builds the QR bitmap on a computation thread, and
 * shows it on the main thread. A no-data response and a business failure each show a short toast.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.widget.TextView;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFTicketsDetailActivity;
import asia.bluepay.client.business.module.major.SFTicketsDetailActivityPresenter;
import asia.bluepay.client.business.module.major.bean.SFTicketDetailDataEntity;
import asia.bluepay.client.business.module.major.bean.SFTicketDetailEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.bumptech.glide.Glide;
import io.reactivex.functions.Function;

public class TicketDetailObserver extends DialogObserver {
    public final SFTicketsDetailActivityPresenter presenter;

    public TicketDetailObserver(SFTicketsDetailActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object result) {
        // The result must be an SFTicketDetailEntity with non-null data, because its fields are
        // read without any check.
        SFTicketDetailEntity entity = (SFTicketDetailEntity) result;
        SFTicketsDetailActivityPresenter presenter = this.presenter;
        SFTicketDetailDataEntity data = entity.data;
        SFTicketsDetailActivity activity = (SFTicketsDetailActivity) presenter.view;
        activity.movieName.setText(data.movie_name);
        TextView cinemaView = activity.movieCinema;
        // Shows the cinema and region as "name (region)", for example "Central (North)".
        cinemaView.setText(data.cinema_name + " (" + data.region + ")");
        activity.movieRating.setText(data.movie_rating);
        activity.movieTime.setText(data.movie_duration);
        activity.movieGenre.setText(data.movie_type);
        activity.movieDate.setText(data.time);
        activity.movieScreen.setText(data.theatre);
        activity.movieSeat.setText(data.seat);
        activity.movieBookId.setText(data.bookingId);
        // Loads with the application context, so the request follows the application's lifecycle
        // instead of this activity's.
        Glide.with(presenter.getContext2().getApplicationContext())
                .load(data.movie_img)
                .placeholder(R.drawable.sf_ticket_theme_default_ad)
                .dontAnimate()
                .into(activity.movieIcon);
        String qrCode = data.QR;
        // build the QR bitmap off the main thread, then show it
        f63.just(Integer.valueOf(1))
                .subscribeOn(Schedulers.computation())
                .map((Function<Integer, Bitmap>) value -> presenter.createQrBitmap(qrCode, value))
                .observeOn(MainThreadScheduler.get())
                .compose(activity.bindToDestroyEvent())
                .subscribe(bitmap -> { presenter.showQrCode(qrCode, (Bitmap) bitmap); });
    }

    @Override
    public void onNoData(BlueNoDataException exception) {
        // A missing ticket shows a fixed string resource rather than server text.
        Toast.makeText(((SFTicketsDetailActivity) presenter.view).getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String resultCode, String resultMessage) {
        Toast.makeText(((SFTicketsDetailActivity) presenter.view).getApplicationContext(), resultMessage, Toast.LENGTH_SHORT).show();
    }
}
