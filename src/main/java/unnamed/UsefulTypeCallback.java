/*
 * Callback that reports the chosen UsefulType together with a card number.
 */
package unnamed;

import asia.bluepay.client.business.module.casher.UsefulType;

public interface UsefulTypeCallback {

    void onTypeChosen(UsefulType usefulType,int cardNum);
}
