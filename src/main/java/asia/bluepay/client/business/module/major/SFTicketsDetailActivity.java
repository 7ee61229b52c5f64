/*
 * Shows the details of one purchased movie ticket, with its poster, cinema, showtime, seat,
 * booking number and scan code, using views that the presenter fills in. onCreate binds every view
 * into public fields, and the presenter writes to those fields directly. It also wires the save
 * button and the action bar back button to listener objects that receive this activity. Each time
 * the screen resumes, the window brightness is raised unless the presenter reports that the ticket
 * is used or expired.
 */
package asia.bluepay.client.business.module.major;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;
import unnamed.TicketDetailBackClickListener;
import unnamed.TicketSaveClickListener;

@ModuleRoute(SFTicketsDetailActivityPresenter.class)
public class SFTicketsDetailActivity extends BeamBaseActivity<SFTicketsDetailActivityPresenter> {
    /**
     * Returned by getAFPageName as this screen's page name.
     */
    public static final String AF_PAGE_NAME = "page_major_ ticket detail1";
    public ImageView movieIcon;
    public TextView movieName;
    public TextView movieCinema;
    public TextView movieRating;
    public TextView movieTime;
    public TextView movieGenre;
    public TextView movieDate;
    public TextView movieScreen;
    public TextView movieSeat;
    public TextView movieBookId;
    public ImageView scanCodeImage;
    /**
     * Overlay that the presenter makes visible and tints when the ticket is used or expired.
     */
    public View grayMask;


    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major_ticket_detail);
        movieIcon = (ImageView) findViewById(R.id.iv_sf_ticket_movie_icon);
        movieName = (TextView) findViewById(R.id.tv_sf_ticket_movie_name);
        movieCinema = (TextView) findViewById(R.id.tv_sf_ticket_movie_cinema);
        movieRating = (TextView) findViewById(R.id.tv_sf_ticket_movie_rating);
        movieTime = (TextView) findViewById(R.id.tv_sf_ticket_movie_time);
        movieGenre = (TextView) findViewById(R.id.tv_sf_ticket_movie_genre);
        movieDate = (TextView) findViewById(R.id.tv_sf_ticket_movie_date);
        movieScreen = (TextView) findViewById(R.id.tv_sf_ticket_movie_screen);
        movieSeat = (TextView) findViewById(R.id.tv_sf_ticket_movie_seat);
        movieBookId = (TextView) findViewById(R.id.tv_sf_ticket_movie_sf_book_id);
        scanCodeImage = (ImageView) findViewById(R.id.iv_sf_ticket_scan_code);
        grayMask = findViewById(R.id.view_gray_mask);

        // 保存二维码
        TextView tvSaveImg = (TextView) findViewById(R.id.tv_save_img);
        // The save listener receives this activity, so it can reach the public views such as
        // scanCodeImage.
        tvSaveImg.setOnClickListener(new TicketSaveClickListener(this));

        getActionBarView().setTitle(R.string.sf_ticket_detail_title);
        // A resource id of 0 is passed for the left button together with a custom back listener.
        getActionBarView().setLeftButton(0, new TicketDetailBackClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // 亮度设100%,已使用,已过期不调整亮度
        if (!getPresenter().isTicketUsedOrExpired()) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // 255 * (1 / 255.0f) evaluates to 1.0f, the top of the 0 to 1 range that
            // screenBrightness uses, so the window is shown at full brightness.
            lp.screenBrightness = 255 * (1 / 255.0f);
            // The attributes must be set back on the window for the changed brightness to take
            // effect.
            getWindow().setAttributes(lp);
        }
    }

}
