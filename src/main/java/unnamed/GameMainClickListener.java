/*
 * Click handler that, when its view is tapped, routes to the page named by the stored text, using
 * the presenter's context for navigation.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.game.GameMainActivityPresenter;

public class GameMainClickListener implements View.OnClickListener {
    public final GameMainActivityPresenter presenter;
    public final String text;

    public GameMainClickListener(GameMainActivityPresenter presenter, String text) {
        this.presenter = presenter;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        PageRouter.route(presenter.getContext(), text);
    }
}
