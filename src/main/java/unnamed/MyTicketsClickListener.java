/*
 * On click, resets the presenter's query position to zero and reloads tickets from the start, 10
 * per page, with the flag true.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.major.SFMyTicketsFragmentPresenter;

public class MyTicketsClickListener implements View.OnClickListener {
    public final SFMyTicketsFragmentPresenter presenter;
    public MyTicketsClickListener(SFMyTicketsFragmentPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onClick(View v) {
        // loadTickets receives the field's value, so it must be reset first.
        presenter.mQueryStartPosition = 0;
        presenter.loadTickets(presenter.mQueryStartPosition,
                10, true);
    }
}
