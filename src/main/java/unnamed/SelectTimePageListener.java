/*
 * Page listener for the movie gallery on the showtime screen. Scrolling hides a white background
 * view until the pager is idle again. Selecting a page rebinds the presenter to that movie and
 * rebuilds the date pager for the selected movie, starting at its first date.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.business.module.game.view.GalleryViewPager;
import asia.bluepay.client.business.module.sf.SFSelectTimeActivity;
import asia.bluepay.client.business.module.sf.SFSelectTimeActivityPresenter;
import asia.bluepay.client.business.module.sf.bean.SFShowTimeMovieListEntity;

public class SelectTimePageListener implements GalleryViewPager.PageChangeListener {
    public final SFSelectTimeActivityPresenter presenter;

    public SelectTimePageListener(SFSelectTimeActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Dragging and settling hide the view, and idle shows it again.
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                ((SFSelectTimeActivity) presenter.view).bgWhiteView.setVisibility(View.VISIBLE);
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                ((SFSelectTimeActivity) presenter.view).bgWhiteView.setVisibility(View.INVISIBLE);
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                ((SFSelectTimeActivity) presenter.view).bgWhiteView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        Analytics.getInstance().trackEvent(((SFSelectTimeActivity) presenter.view).getAFPageName(), "view_click_showtime_slide_img", null);
        // position indexes movieList.data.movieList directly, so the gallery pages and that list
        // must keep the same order and length.
        presenter.bindMovieData(presenter.movieList.data.movieList.get(position));
        BlueLog.info("/SF/time", "position" + position + "  movie_id" + presenter.movieId + "  maincode" + presenter.mainCode, new Object[0]);

        // This local shadows the field but refers to the same presenter.
        SFSelectTimeActivityPresenter presenter = this.presenter;
        SFShowTimeMovieListEntity entity = presenter.movieList;
        presenter.adjustIndicatorWidth(entity, position);
        // A new MovieDateAdapter is built on each selection from the same entity and position, and
        // it replaces the previous one on the presenter.
        presenter.dateAdapter = presenter.new MovieDateAdapter(((SFSelectTimeActivity) presenter.view).getSupportFragmentManager(), entity, position);
        ((SFSelectTimeActivity) presenter.view).pagerPresenter.setAdapter(presenter.dateAdapter);
        // refresh runs only when the pager presenter holds an adapter after setAdapter. After
        // that, the date indicator is reset to the first date with animation.
        if (((SFSelectTimeActivity) presenter.view).pagerPresenter.adapter != null) {
            ((SFSelectTimeActivity) presenter.view).pagerPresenter.adapter.refresh();
        }
        ((SFSelectTimeActivity) presenter.view).dataIndicatorView.setCurrentItem(0, true);
    }
}
