/*
 * Callback that receives the WheelView and the position selected on it.
 */
package unnamed;

import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;

public interface WheelSelectListener {
    void onSelected(WheelView view, int position);
}
