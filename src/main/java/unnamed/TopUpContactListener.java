/*
 * Keeps a final TopUpContactView reference as a history-click listener and declares no methods of
 * its own.
 */
package unnamed;

import asia.bluepay.client.business.module.main.topup.widget.TopUpContactView;

public class TopUpContactListener implements TopUpNumberHistoryAdapter.HistoryClickListener {
    public final TopUpContactView view;

    public TopUpContactListener(TopUpContactView view) {
        this.view = view;
    }

}
