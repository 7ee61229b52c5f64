package unnamed;

import asia.bluepay.wallet.home.bean.VmInfo;
import asia.bluepay.wallet.home.bean.VmProduct;

import java.util.List;

/**
 * View interface for VendingMachine view.
 */
public interface VendingMachineView extends LoadingView {

    /**
     * Update <bold>Product List</bold> UI using data retrieved.
     */
    void updateProductListUi(List<VmProduct> products);

    /**
     * Update <bold>Vending Machine info</bold> UI using data retrieved.
     */
    void updateVmInfoUi(VmInfo info);
}
