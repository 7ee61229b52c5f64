/*
 * Shows the shopping receipt addresses of one group and lets the user pick one, edit one or add a
 * new one, returning any pick to the caller. onCreate injects the route extras and wires the
 * adapter and buttons. Each onResume reloads the list on a background scheduler and delivers it to
 * onData on the main thread. onData first matches the preselected address id against the full
 * list, then reorders the list so available entries come before the unavailable ones. The matched
 * entry, kept in selectedReceiptInfo, decides what onBackPressed hands back.
 */
package asia.bluepay.wallet.orders.page.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.orders.adapter.ShoppingReceiptInfoListAdapter;
import asia.bluepay.wallet.orders.entity.ShoppingReceiptInfoListResp;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.CommonUtils;
import unnamed.DialogObserver;
import unnamed.IdRes6;
import unnamed.Analytics;
import unnamed.ListItem;
import unnamed.LayoutRes8;
import unnamed.MainThreadScheduler;
import unnamed.AppSchedulers;
import unnamed.StringResources2;

@Route(path = "/orders/receiptInfoList")
public class ShoppingReceiptInfoListAct extends BaseWalletActivity {

    private NestedScrollView contentScrollView;
    private RecyclerView receiptRecyclerView;
    
    private TextView addButton;
    private TextView addAddressButton;
    private ScrollView emptyScrollView;

    /**
     * Number of entries with availableFlag "1" in the last load; passed to the adapter as
     * headerCount.
     */
    private int availableCount = 0;
    /**
     * Despite its name, the number of unavailable entries left after reorderReceiptInfo strips out
     * the available ones; passed to the adapter as footerCount.
     */
    private int totalCount = 0;

    @Autowired(name = "selectedAddressInfoID")
    public String selectedAddressId;
    @Autowired(name = "groupId")
    public String groupId;
    @Autowired(name = "canNotDeleteAddress")
    public boolean canNotDeleteAddress;
    @Autowired(name = "fromPayNow")
    public boolean fromPayNow;
    @Autowired(name = "fromType")
    public int fromType;
    @Autowired(name = "isCanSelect")
    public boolean isCanSelect;

    ShoppingReceiptInfoListAdapter adapter;

    private ShoppingReceiptInfoListResp.ReceiptInfoBean selectedReceiptInfo;

    @Override
    public void onBackPressed() {
        // Without a preselected id the caller gets RESULT_CANCELED and no data.
        if (!TextUtils.isEmpty(selectedAddressId)) {
            if (selectedReceiptInfo != null) {
                Intent data = new Intent();
                data.putExtra("resultAddressData", selectedReceiptInfo);
                setResult(RESULT_OK, data);
                finish();
            } else if (TextUtils.isEmpty(selectedAddressId) || selectedReceiptInfo != null) {
                setResult(RESULT_CANCELED);
                finish();
            } else {
                // Reached when a preselected id was passed but the last load held no entry with
                // that id, so the caller gets RESULT_OK with a new empty ReceiptInfoBean.
                Intent data = new Intent();
                data.putExtra("resultAddressData", new ShoppingReceiptInfoListResp.ReceiptInfoBean());
                setResult(RESULT_OK, data);
                finish();
            }
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public String getAFPageName() {
        return "page_selectlist";
    }

    @Override
    public boolean isDisableAutoExposure() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes8.orders_layout_receipt_info_list);
        setActionBarTitle(getResources().getString(StringResources2.orders_address_info_list_title));
        getActionBarView().setBackListener(view -> onBackPressed());
        // Injection must run before the adapter is built, because the adapter takes
        // selectedAddressId.
        ARouter.getInstance().inject(this);
        
        contentScrollView = findViewById(IdRes6.sv_item_layout);
        receiptRecyclerView = findViewById(IdRes6.rv_receipt_list);
        addButton = findViewById(IdRes6.tv_add_button);
        addAddressButton = findViewById(IdRes6.tv_add_address);
        emptyScrollView = findViewById(IdRes6.sv_empty_data);
        
        adapter = new ShoppingReceiptInfoListAdapter(null, selectedAddressId);
        adapter.itemClickListener = (adapter, view, position) -> {
            // When isCanSelect is false, row clicks do nothing.
            if (isCanSelect) {
                ListItem item = (ListItem) this.adapter.getItem(position);
                // Divider and tips rows carry null data and fail the instanceof check, so tapping
                // one cancels and closes the page.
                if (item != null && item.data instanceof ShoppingReceiptInfoListResp.ReceiptInfoBean) {
                    ShoppingReceiptInfoListResp.ReceiptInfoBean receiptInfo = 
                        (ShoppingReceiptInfoListResp.ReceiptInfoBean) item.data;
                    Intent data = new Intent();
                    data.putExtra("resultAddressData", receiptInfo);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    setResult(RESULT_CANCELED);
                    finish();
                }
            }
        };
        Integer[] childClickViewIds = {IdRes6.iv_modify_info};
        // Registers the edit icon so that taps on it go to childClickListener rather than
        // itemClickListener.
        adapter.childClickIds.addAll(Arrays.asList(childClickViewIds));
        adapter.childClickListener = (adapter, view, position) -> {
            ListItem item = (ListItem) this.adapter.getItem(position);
            if (item != null && item.data != null) {
                ShoppingReceiptInfoListResp.ReceiptInfoBean receiptInfo =
                        (ShoppingReceiptInfoListResp.ReceiptInfoBean) item.data;
                // Opens the edit page prefilled from the row. A selectFlag of "1", in any case,
                // becomes true. Deleting is offered unless canNotDeleteAddress is set. A null or
                // empty groupId is sent as "".
                ShoppingReceiptInfoAct.startWithDetails(this,
                        receiptInfo.getReceiverName(),
                        receiptInfo.getPhone(),
                        receiptInfo.getMyAddressId(),
                        receiptInfo.getAddressId(),
                        receiptInfo.getAddress(),
                        receiptInfo.getSubAddress(),
                        "1".equalsIgnoreCase(receiptInfo.getSelectFlag()),
                        true,
                        !canNotDeleteAddress,
                        !TextUtils.isEmpty(groupId) ? groupId : "",
                        receiptInfo.getTagId(),
                        null);
            }
        };
        receiptRecyclerView.setAdapter(adapter);
        addButton.setOnClickListener(bottomButtonClickListener);
        addAddressButton.setOnClickListener(bottomButtonClickListener);
        // Called with false here and with true once the first load completes or fails.
        setUIVisibility(false);
    }

    private View.OnClickListener bottomButtonClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // Both add buttons open the same add page for this group, along with fromType and
            // fromPayNow.
            ShoppingReceiptInfoAct.startForGroup(ShoppingReceiptInfoListAct.this, groupId, fromType, fromPayNow);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume brings in addresses added or edited on ShoppingReceiptInfoAct
        // once the user comes back.
        loadReceiptInfoList();
        // Sends fromType as the single string parameter of the page view.
        Analytics.getInstance().reportPageView(getAFPageName(), new String[]{String.valueOf(fromType)});
    }

    private void loadReceiptInfoList() {
        showLoading();
        CommonUtils.queryShoppingReceipts(groupId)
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(bindToDestroyEvent())
                .subscribe(new DialogObserver<ShoppingReceiptInfoListResp>(getLoadingDialog()) {

                    @Override
                    public void onData(ShoppingReceiptInfoListResp needLoctaionResp) {
                        ShoppingReceiptInfoListResp.DataBean dataBean = needLoctaionResp.getData();
                        if (dataBean != null && dataBean.getList() != null && dataBean.getList().size() > 0) {
                            // Must run before reorderReceiptInfo, which removes the available
                            // entries from this same list. Run afterwards, it would only search
                            // the unavailable ones.
                            findSelectedReceiptInfo(dataBean);
                            contentScrollView.setVisibility(View.VISIBLE);
                            addButton.setVisibility(View.VISIBLE);
                            emptyScrollView.setVisibility(View.GONE);
                            receiptRecyclerView.setLayoutManager(new LinearLayoutManager(ShoppingReceiptInfoListAct.this, LinearLayoutManager.VERTICAL, false));
                            List<ListItem> listItems = reorderReceiptInfo(dataBean.getList());
                            // The counts are set on the adapter before setData, so they are in
                            // place when the new rows are bound.
                            adapter.headerCount = availableCount;
                            adapter.footerCount = totalCount;
                            if (listItems != null) {
                                adapter.setData(listItems);
                            }
                        } else {
                            // Clears any selection from an earlier load, so onBackPressed returns
                            // an empty bean and not a stale address.
                            findSelectedReceiptInfo(null);
                            contentScrollView.setVisibility(View.GONE);
                            addButton.setVisibility(View.GONE);
                            emptyScrollView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {
                        setUIVisibility(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setUIVisibility(true);
                        // The retry action on the no-network view runs the same load again.
                        showNoNetView(view -> refreshList());
                    }
                });
    }

    private void findSelectedReceiptInfo(ShoppingReceiptInfoListResp.DataBean dataBean) {
        // Reset first, so an id that is no longer in the list leaves no match from an earlier
        // load.
        selectedReceiptInfo = null;
        if (TextUtils.isEmpty(selectedAddressId) ||
                dataBean == null ||
                dataBean.getList() == null) {
            return;
        }
        List<ShoppingReceiptInfoListResp.ReceiptInfoBean> allReceiptInfoList = dataBean.getList();
        for (ShoppingReceiptInfoListResp.ReceiptInfoBean receiptInfo : allReceiptInfoList) {
            // The first entry whose myAddressId equals the preselected id wins. Later duplicates
            // are ignored.
            if (receiptInfo.getMyAddressId().equals(selectedAddressId)) {
                selectedReceiptInfo = receiptInfo;
                break;
            }
        }
    }

    // Available addresses come first, then a divider and tips, then the unavailable ones
    private List<ListItem> reorderReceiptInfo(List<ShoppingReceiptInfoListResp.ReceiptInfoBean> allReceiptInfoList) {
        // Returning null makes onData skip setData and keep the old rows. onData only calls this
        // with a non-empty list.
        if (allReceiptInfoList == null || allReceiptInfoList.size() == 0) {
            return null;
        }
        List<ListItem> reorderList = new ArrayList<>();
        List<ShoppingReceiptInfoListResp.ReceiptInfoBean> availableReceiptInfoList = new ArrayList<>();
        for(Iterator<ShoppingReceiptInfoListResp.ReceiptInfoBean> iterator = allReceiptInfoList.iterator(); iterator.hasNext();){
            ShoppingReceiptInfoListResp.ReceiptInfoBean infoBean = iterator.next();
            // Only the exact string "1" counts as available. A null, empty or any other flag lands
            // the entry in the unavailable group.
            boolean isAvailable = !TextUtils.isEmpty(infoBean.getAvailableFlag()) && infoBean.getAvailableFlag().equals("1");
            if (isAvailable) {
                availableReceiptInfoList.add(infoBean);
                // Removing through the iterator avoids a ConcurrentModificationException. It also
                // shrinks the caller's list, which afterwards holds only the unavailable entries
                // in their original order.
                iterator.remove();
            }
        }
        availableCount = availableReceiptInfoList.size();
        // Example: 5 entries, 3 flagged "1", give availableCount 3 and totalCount 2. The result is
        // 3 available rows, a divider, a tips row and 2 unavailable rows, 7 items in all.
        totalCount = allReceiptInfoList.size();
        if (availableCount > 0) {
            reorderList.addAll(ListItem.wrapAll(availableReceiptInfoList, ShoppingReceiptInfoListAdapter.SHOPPING_RECEIPTINFO_TYPE_AVALIABLE));
            // If every entry is available, totalCount is 0 and no divider or tips row is added.
            if (totalCount > 0) {
                reorderList.add(new ListItem(ShoppingReceiptInfoListAdapter.SHOPPING_RECEIPTINFO_TYPE_DIVIDER, null));
                reorderList.add(new ListItem(ShoppingReceiptInfoListAdapter.SHOPPING_RECEIPTINFO_TYPE_UNAVALIABLE_TIPS, null));
                reorderList.addAll(ListItem.wrapAll(allReceiptInfoList));
            }
        } else {
            if (totalCount > 0) {
                // With no available entries, the tips row heads the list and no divider is added.
                reorderList.add(new ListItem(ShoppingReceiptInfoListAdapter.SHOPPING_RECEIPTINFO_TYPE_UNAVALIABLE_TIPS, null));
                reorderList.addAll(ListItem.wrapAll(allReceiptInfoList));
            }
        }
        return reorderList;
    }

    private void refreshList() {
        loadReceiptInfoList();
    }
}
