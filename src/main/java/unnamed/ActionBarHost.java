/*
 * Contract for a screen that supplies its titles and action bar view and can show a titled
 * message.
 */
package unnamed;

import asia.bluepay.wallet.common.widget.ActionBarView;

public interface ActionBarHost {

    String[] getTitles();

    ActionBarView getActionBarView();

    void showMessage(String title, String msg);

}
