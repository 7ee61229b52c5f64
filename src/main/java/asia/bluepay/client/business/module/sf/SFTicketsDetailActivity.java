/*
 * Shows a movie ticket's detail screen: it inflates the layout, binds each view into a public
 * field, wires the save and back actions, and leaves data loading to
 * SFTicketsDetailActivityPresenter, which reads those fields directly. On each resume it asks the
 * presenter whether the ticket is used or expired and, if it is neither, raises the window
 * brightness.
 */
package asia.bluepay.client.business.module.sf;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;
import unnamed.TicketsBackClickListener;
import unnamed.TicketsDetailClickListener;

/**
 * @name 电影票详情
 */
@ModuleRoute(SFTicketsDetailActivityPresenter.class)
public class SFTicketsDetailActivity extends BeamBaseActivity<SFTicketsDetailActivityPresenter> {
    public static final String AF_PAGE_NAME = "page_ticket_detail";

    /**
     * These fields are public so the presenter, which casts its view to this activity, can reach
     * the views directly; its setView uses scanCodeImage and grayMask that way.
     */
    public TextView movieName;
    public TextView movieCinema;
    public TextView movieRating;
    public TextView movieTime;
    public TextView movieGenre;
    public TextView movieDate;
    public TextView movieScreen;
    public TextView movieSeat;
    public TextView sfBookId;

    public ImageView movieIcon;
    public ImageView scanCodeImage;
    public View grayMask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sf_ticket_detail);

        movieIcon = findViewById(R.id.iv_sf_ticket_movie_icon);
        movieName = findViewById(R.id.tv_sf_ticket_movie_name);
        movieCinema = findViewById(R.id.tv_sf_ticket_movie_cinema);
        movieRating = findViewById(R.id.tv_sf_ticket_movie_rating);
        movieTime = findViewById(R.id.tv_sf_ticket_movie_time);
        movieGenre = findViewById(R.id.tv_sf_ticket_movie_genre);
        movieDate = findViewById(R.id.tv_sf_ticket_movie_date);
        movieScreen = findViewById(R.id.tv_sf_ticket_movie_screen);
        movieSeat = findViewById(R.id.tv_sf_ticket_movie_seat);
        sfBookId = findViewById(R.id.tv_sf_ticket_movie_sf_book_id);
        scanCodeImage = findViewById(R.id.iv_sf_ticket_scan_code);
        grayMask = findViewById(R.id.view_gray_mask);

        TextView saveImage = findViewById(R.id.tv_save_img);
        saveImage.setOnClickListener(new TicketsDetailClickListener(this));

        getActionBarView().setTitle(R.string.sf_ticket_detail_title);
        getActionBarView().setLeftButton(0, new TicketsBackClickListener(this));
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Override
    public void onResume() {
        super.onResume();
        // ticketStatus is set in the presenter's setView; a null status counts as neither used nor
        // expired, so brightness is raised in that case too.
        if (!getPresenter().isTicketUsedOrExpired()) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // 255 * (1f / 255f) evaluates to 1f, the top of the window's 0 to 1 brightness range,
            // so the ticket screen shows at full brightness while this window is in front.
            layoutParams.screenBrightness = 255 * (1f / 255f);
            getWindow().setAttributes(layoutParams);
        }
    }
}
