/*
 * Keeps the group buy screen's product in step with the gallery. Each selected page index picks
 * the same index in the product list and passes that product to the presenter.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.business.module.major.SFGroupActivityPresenter;
import asia.bluepay.client.business.module.major.bean.SFGroupProductEntity;

/**
 * Shows the product of the selected gallery page on the group buy screen (Major).
 */
public class MoviePageListener implements ViewPager.OnPageChangeListener {

    public final SFGroupActivityPresenter presenter;
    public final SFGroupProductEntity productEntity;

    public MoviePageListener(SFGroupActivityPresenter presenter, SFGroupProductEntity productEntity) {
        this.presenter = presenter;
        this.productEntity = productEntity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Page and product indexes must match one to one; a page past the end of the list throws
        // IndexOutOfBoundsException.
        presenter.showProduct(productEntity.getProductList().get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
