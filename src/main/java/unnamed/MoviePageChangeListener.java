/*
 * Keeps the showtime screen in step with the movie gallery. When a page is selected, it logs the
 * swipe, binds that movie through the presenter, builds a new date pager for that movie and goes
 * back to the first date tab. Changes in scroll state show or hide the white background layer.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.business.module.game.view.GalleryViewPager;
import asia.bluepay.client.business.module.major.SFSelectTimeActivity;
import asia.bluepay.client.business.module.major.SFSelectTimeActivityPresenter;
import asia.bluepay.client.business.module.major.bean.SFShowTimeMovieListEntity;

public class MoviePageChangeListener  implements GalleryViewPager.OnPageChangeListener {
    public final SFSelectTimeActivityPresenter presenter;

    public MoviePageChangeListener(SFSelectTimeActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Analytics.getInstance().logEvent(((SFSelectTimeActivity) this.presenter.view).getAFPageName(), "view_click_showtime_slide_img", null);
        // position indexes movieList, so the page count must match the list size or get throws.
        this.presenter.bindMovieData(this.presenter.movieListEntity.data.movieList.get(position));
        BlueLog.info("/SF/time", new StringBuilder().append("position").append(position).append("  movie_id").append(this.presenter.movieId).append("  maincode").append(this.presenter.mainCode).toString());
        SFSelectTimeActivityPresenter sFSelectTimeActivityPresenter = this.presenter;
        SFShowTimeMovieListEntity movieListEntity = sFSelectTimeActivityPresenter.movieListEntity;
        sFSelectTimeActivityPresenter.updateIndicatorWidth(movieListEntity, position);
        sFSelectTimeActivityPresenter = this.presenter;
        // The new adapter is stored on the presenter before tabHelper.setAdapter reads
        // presenter.dateAdapter on the next line, so this order is required.
        sFSelectTimeActivityPresenter.dateAdapter = sFSelectTimeActivityPresenter.new DatePagerAdapter(((SFSelectTimeActivity) sFSelectTimeActivityPresenter.view).getSupportFragmentManager(), movieListEntity, position);
        ((SFSelectTimeActivity) this.presenter.view).tabHelper.setAdapter(this.presenter.dateAdapter);
        // Refreshes the indicator so its tabs match the new movie's dates.
        if (((SFSelectTimeActivity) this.presenter.view).tabHelper.adapter != null) {
            IndicatorViewPagerBinder.IndicatorAdapter indicatorAdapter = ((SFSelectTimeActivity) this.presenter.view).tabHelper.adapter;
            if (indicatorAdapter != null) {
                indicatorAdapter.refresh();
            }
        }
        ((SFSelectTimeActivity) this.presenter.view).indicatorView.setCurrentItem(0, true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only the idle state shows the white background. Dragging and settling hide it, and any
        // other state leaves it unchanged.
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                ((SFSelectTimeActivity) this.presenter.view).layoutWhiteBg.setVisibility(View.VISIBLE);
                return;
            case ViewPager.SCROLL_STATE_DRAGGING:
                ((SFSelectTimeActivity) this.presenter.view).layoutWhiteBg.setVisibility(View.INVISIBLE);
                return;
            case ViewPager.SCROLL_STATE_SETTLING:
                ((SFSelectTimeActivity) this.presenter.view).layoutWhiteBg.setVisibility(View.INVISIBLE);
                return;
            default:
                return;
        }
    }
}
