/*
 * Click handler that calls MartOrderFragmentPresenter.loadPage with the presenter given at
 * construction on every click; the clicked view itself is not used.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.mart.MartOrderFragmentPresenter;

public class MartOrderClickListener2 implements View.OnClickListener {
    public final MartOrderFragmentPresenter presenter;

    public MartOrderClickListener2(MartOrderFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        MartOrderFragmentPresenter.loadPage(presenter);
    }
}
