package unnamed;

/**
 * What a page of the user's vouchers asks of its presenter: load one page of a status.
 */
public interface VoucherListPresenterContract extends DataCallback<VoucherListView> {
    void loadVoucherList(boolean isRefresh, String listType, int page, int pageSize);
}
