/*
 * Wraps one VmListBean from a VmListResp so it can be kept as an item.
 */
package unnamed;

import asia.bluepay.wallet.find.bean.VmListResp;

public class VmListItem {
    public VmListResp.DataBean.VmListBean vmListItem;


    public VmListItem(VmListResp.DataBean.VmListBean vmListItem) {
        this.vmListItem = vmListItem;
    }

}
