/*
 * Pairs one device's info with a list of hot-selling products.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class VmHotSaleResp {

    public VmInfo vmInfo;
    public List<VmProduct> list;

    public VmInfo getVmInfo() {
        return vmInfo;
    }

    public void setVmInfo(VmInfo vmInfo) {
        this.vmInfo = vmInfo;
    }

    /**
     * The getter and setter use the name goods, while the field itself is named list.
     */
    public List<VmProduct> getGoods() {
        return list;
    }

    public void setGoods(List<VmProduct> goods) {
        this.list = goods;
    }
}
