/*
 * Fills the ticket detail screen from a ticket detail reply. Text fields get the movie, cinema and
 * region, rating, duration, genre, time, screen, seat and booking id. The poster is loaded with
 * Glide, and a QR image is built off the main thread and then shown. No data shows a fixed toast,
 * and failure shows the server message.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.widget.TextView;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFTicketsDetailActivity;
import asia.bluepay.client.business.module.sf.SFTicketsDetailActivityPresenter;
import asia.bluepay.client.business.module.sf.bean.SFTicketDetailDataEntity;
import asia.bluepay.client.business.module.sf.bean.SFTicketDetailEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.bumptech.glide.Glide;

/**
 * sf电影票详情回调：负责处理电影票详情信息并回显UI
 */
public class TicketDetailCallback extends DialogObserver {
    /**
     * Its view must be an SFTicketsDetailActivity, because every handler casts it.
     */
    public final SFTicketsDetailActivityPresenter presenter;

    public TicketDetailCallback(SFTicketsDetailActivityPresenter sFTicketsDetailActivityPresenter,
                         Dialog dialog) {
        super(dialog);
        this.presenter = sFTicketsDetailActivityPresenter;
    }

    @Override
    public void onData(Object result) {
        SFTicketDetailEntity sFTicketDetailEntity = (SFTicketDetailEntity) result;
        SFTicketsDetailActivityPresenter sFTicketsDetailActivityPresenter = this.presenter;
        // Every field below comes from data, so a reply without data fails here.
        SFTicketDetailDataEntity sFTicketDetailDataEntity = sFTicketDetailEntity.data;
        ((SFTicketsDetailActivity) sFTicketsDetailActivityPresenter.view).movieName.setText(sFTicketDetailDataEntity.movie_name);
        TextView textView = ((SFTicketsDetailActivity) sFTicketsDetailActivityPresenter.view).movieCinema;
        // The builder starts with cinema_name and " (", and appendText receives region, ")" and
        // the TextView to finish the line.
        StringUtils.appendText(new StringBuilder().append(sFTicketDetailDataEntity.cinema_name).append(" ("), sFTicketDetailDataEntity.region, ")", textView);
        ((SFTicketsDetailActivity) sFTicketsDetailActivityPresenter.view).movieRating.setText(sFTicketDetailDataEntity.movie_rating);
        ((SFTicketsDetailActivity) sFTicketsDetailActivityPresenter.view).movieTime.setText(sFTicketDetailDataEntity.movie_duration);
        ((SFTicketsDetailActivity) sFTicketsDetailActivityPresenter.view).movieGenre.setText(sFTicketDetailDataEntity.movie_type);
        ((SFTicketsDetailActivity) sFTicketsDetailActivityPresenter.view).movieDate.setText(sFTicketDetailDataEntity.time);
        ((SFTicketsDetailActivity) sFTicketsDetailActivityPresenter.view).movieScreen.setText(sFTicketDetailDataEntity.theatre);
        ((SFTicketsDetailActivity) sFTicketsDetailActivityPresenter.view).movieSeat.setText(sFTicketDetailDataEntity.seat);
        ((SFTicketsDetailActivity) sFTicketsDetailActivityPresenter.view).sfBookId.setText(sFTicketDetailDataEntity.bookingId);
        // Glide is bound to the application context, so the request does not follow the activity
        // lifecycle. The placeholder shows until the poster loads, and dontAnimate skips the
        // transition.
        Glide.with(sFTicketsDetailActivityPresenter.getContext().getApplicationContext()).load(sFTicketDetailDataEntity.movie_img).placeholder(R.drawable.sf_ticket_theme_default_ad).dontAnimate().into(((SFTicketsDetailActivity) sFTicketsDetailActivityPresenter.view).movieIcon);
        // The QR string is kept in a local so both lambdas use the same value.
        String qrCode = sFTicketDetailDataEntity.QR;
        // just(1) emits one value that becomes createQrBitmap's second argument. The bitmap is
        // built on the computation scheduler and shown on the main thread. bindToDestroyEvent ties
        // the stream to the activity's destroy event.
        Observable2.just(1).subscribeOn(Schedulers.COMPUTATION).map((ThrowingFunction<Integer, Bitmap>) value -> sFTicketsDetailActivityPresenter.createQrBitmap(qrCode, value)).observeOn(MainThreadScheduler.mainThread()).compose(((SFTicketsDetailActivity) sFTicketsDetailActivityPresenter.view).bindToDestroyEvent()).subscribe(bitmap -> sFTicketsDetailActivityPresenter.showQrCode(qrCode, bitmap));
    }

    @Override
    public void onNoData(BlueNoDataException blueNoDataException) {
        // A reply without data shows a fixed string resource rather than a server message.
        Toast.makeText(((SFTicketsDetailActivity) this.presenter.view).getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        // Shows the server message errorMsg as is.
        Toast.makeText(((SFTicketsDetailActivity) this.presenter.view).getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }
}
