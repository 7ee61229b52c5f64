/*
 * Address picker: on create it gets the device location, either directly, through a settings
 * dialog after a lasting denial, or by asking for location permissions, and then loads delivery
 * addresses near those coordinates 10 per page into a RecyclerView with load-more. Each fresh
 * query sets pageIndex to 1 first; a page that shows rows moves it on by one, so load-more asks
 * for the next page. Picking a row returns its address, id and sub-address under the caller's
 * extra keys with RESULT_OK, and back returns empty strings under the same keys with
 * RESULT_CANCELED. Several helper objects get the activity itself and can reach its public fields.
 */
package asia.bluepay.wallet.orders.page.address;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.base.widget.RecycleViewDivider;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.orders.adapter.ConfirmAddressAdapter;
import asia.bluepay.wallet.orders.entity.ShoppingDeliveryAddressResp;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.AddressLoadMoreListener;
import unnamed.AppHelper;
import unnamed.ColorRes6;
import unnamed.CacheUtils;
import unnamed.CommonUtils;
import unnamed.ConfirmDialog;
import unnamed.DialogObserver;
import unnamed.IdRes6;
import unnamed.KeyboardUtils;
import unnamed.LayoutRes8;
import unnamed.ListItem;
import unnamed.LocationHelper;
import unnamed.MainThreadScheduler;
import unnamed.Schedulers;
import unnamed.AddressSearchTextWatcher;
import unnamed.ShoppingAddressHolder;
import unnamed.ShoppingAddressLocationCallback;
import unnamed.StringResources2;
import unnamed.ViewUtils;

/**
 * 购物
 * 选择地址
 */
public class ShoppingAddressSelectAct extends BaseWalletActivity {

    // 地址列表容器
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Starts out not focusable, so the keyboard stays closed until the field is tapped.
     */
    public EditText searchEdit;
    // 选择后返回地址的key
    @Autowired(name = "resultAddressTag")
    public String addressTag;
    /**
     * When empty, selectAddress and onBackPressed store "resultAddressIdTag" here and use it as
     * the key.
     */
    @Autowired(name = "resultAddressIdTag")
    public String addressIdTag;
    /**
     * The sub-address extra is written only when this key is non-empty.
     */
    @Autowired(name = "resultSubAddress")
    public String subAddressTag;
    /**
     * Passed as the last argument of every address query.
     */
    @Autowired(name = "groupId")
    public String groupId;

    /**
     * Each item is a ListItem whose data holds one AddressListBean.
     */
    public ConfirmAddressAdapter adapter;

    /**
     * Shown in place of refreshLayout when a first page comes back empty, fails or reports no
     * data.
     */
    public View emptyView14;

    // 搜索button
    public View.OnClickListener searchClickListener = v -> {
        // The listener is attached to the same view as searchEdit, so the first tap makes the
        // field focusable, shows its cursor, opens the keyboard and puts the caret after the
        // existing text.
        if (v instanceof EditText) {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();

            EditText editText = (EditText) v;
            editText.setCursorVisible(true);
            KeyboardUtils.showKeyboard(this, editText);
            editText.setSelection(editText.getText().length());
        }
    };
    /**
     * Set when the user opens the app settings from the permission dialog; onResume checks it and
     * clears it so the reload happens once per trip to the settings.
     */
    public boolean waitingForSettings = false;
    // 当前搜索的页项
    public int pageIndex = 0;
    /**
     * Empty until a location is known; empty strings are sent as they are when no location is
     * used.
     */
    public String longitude = "";
    public String latitude = "";
    // 地址对象
    public List<ShoppingDeliveryAddressResp.DataBean.AddressListBean> addresses;
    public boolean locationGranted;

    public int getLayoutId() {
        return LayoutRes8.orders_layout_vm_pay_confirm_address;
    }

    @Override
    public void onBackPressed() {
        // Cancelling still sends empty values under each key. For example, addressTag "addr" with
        // a null addressIdTag yields addr="" and resultAddressIdTag="".
        Intent intentMsg = new Intent();
        if (!TextUtils.isEmpty(addressTag)) {
            intentMsg.putExtra(addressTag, "");
        }
        // The fallback key is stored in the field, so later calls reuse it.
        if (TextUtils.isEmpty(addressIdTag)) {
            addressIdTag = "resultAddressIdTag";
        }
        intentMsg.putExtra(addressIdTag, "");

        if (!TextUtils.isEmpty(subAddressTag)) {
            intentMsg.putExtra(subAddressTag, "");
        }
        setResult(Activity.RESULT_CANCELED, intentMsg);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set custom view
        setContentView(getLayoutId());

        setActionBarTitleRes(StringResources2.orders_order_address_title);
        setActionBarBackground(ColorRes6.common_title_white_text_color);
        // Injection runs here, before any code path that reads the tag fields or groupId.
        ARouter.getInstance().inject(this);

        refreshLayout = findViewById(IdRes6.smart_confirm_address_list);
        recyclerView = findViewById(IdRes6.rv_confirm_address_list);
        searchEdit = findViewById(IdRes6.tv_address_search);

        emptyView14 = findViewById(IdRes6.vs_no_delivery_result);
        findViewById(IdRes6.tv_address_search).setOnClickListener(searchClickListener);

        // Together with searchClickListener, this keeps the keyboard closed when the screen opens.
        searchEdit.setFocusable(false);
        searchEdit.setFocusableInTouchMode(false);
        searchEdit.addTextChangedListener(new AddressSearchTextWatcher(this));
        // Any editor action hides the keyboard, but only IME_ACTION_SEARCH starts a new query from
        // page 1 with the trimmed text; returning false lets the default handling go on.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageIndex = 1;
                loadAddresses(searchEdit.getText().toString().trim(), true);
            }
            return false;
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ConfirmAddressAdapter(this, new ArrayList<>());
        adapter.itemClickListener = (adapter, view, position) -> {
            // Rows without a ListItem or without data are ignored.
            ListItem listItem = (ListItem) this.adapter.getItem(position);
            if (listItem != null && listItem.data != null) {
                ShoppingDeliveryAddressResp.DataBean.AddressListBean addressListBean = (ShoppingDeliveryAddressResp.DataBean.AddressListBean) listItem.data;
                selectAddress(addressListBean);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, 0, 0.5f, ColorRes6.common_divider_color));
        ViewUtils.setChangeAnimationsEnabled(recyclerView, false);

        // The listener gets the activity, so it can drive further pages through pageIndex.
        refreshLayout.setOnLoadMoreListener(new AddressLoadMoreListener(this));

        // 初始化定位
        if (AppHelper.hasLocationAccess(this)) {
            // With location access already granted, ShoppingAddressLocationCallback receives the
            // fix.
            LocationHelper.requestLocation(getApplicationContext(), new ShoppingAddressLocationCallback(this));
        } else {
            // shouldShowRequestPermissionRationale is false both before the first request and
            // after a lasting denial; the cached flag stored under the coarse-permission name
            // tells these apart, so the settings dialog appears only when that flag is true.
            boolean shouldShowSetting = CacheUtils.getBoolean(Manifest.permission.ACCESS_COARSE_LOCATION, false) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(
                            this, Manifest.permission.ACCESS_COARSE_LOCATION) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(
                            this, Manifest.permission.ACCESS_FINE_LOCATION);
            if (shouldShowSetting) {
                ConfirmDialog.Builder b = new ConfirmDialog.Builder(this);
                b.setTitle(StringResources2.common_permission_location_failed_title);
                b.setMessage(StringResources2.common_permission_location_failed_content);
                b.setPositiveButton(StringResources2.common_permission_failed_btn_settings,
                        (dialog, arg1) -> {
                            // Reloading waits for onResume, which sees waitingForSettings once the
                            // user comes back from the settings.
                            AppHelper.openAppSettings(this);
                            waitingForSettings = true;
                        });
                b.setNegativeButton(StringResources2.common_permission_failed_btn_closed,
                        (dialog, arg1) -> {
                            // Declining loads the first page with no coordinates.
                            longitude = "";
                            latitude = "";

                            pageIndex = 1;
                            loadAddresses("", true);
                        });
                b.show();

            } else {
                // Both location permissions are requested together, and ShoppingAddressHolder
                // receives the outcome.
                reqEachPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new ShoppingAddressHolder(this));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only delegates; permission results are handled through the reqEachPermissions
        // subscription.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (waitingForSettings) {
            // The flag is cleared before the access check, so each return from the settings
            // reloads once.
            waitingForSettings = false;
            if (AppHelper.hasLocationAccess(this)) {
                LocationHelper.requestLocation(getApplicationContext(), aMapLocation -> {
                    // A null location loads nothing, leaving the list as it was.
                    if (aMapLocation != null) {
                        longitude = String.valueOf(aMapLocation.getLongitude());
                        latitude = String.valueOf(aMapLocation.getLatitude());
                        pageIndex = 1;
                        loadAddresses("", true);
                    }
                });
            } else {
                // Without access, the last coordinates LocationHelper knows are used, and the
                // first page still loads.
                longitude = LocationHelper.getLastLongitude();
                latitude = LocationHelper.getLastLatitude();

                pageIndex = 1;
                loadAddresses("", true);
            }
        }
    }

    /**
     * Switches between the empty view and the list container; exactly one of the two is visible
     * afterwards.
     */
    public void showResultList(boolean hasData) {
        if (hasData) {
            emptyView14.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            emptyView14.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    // 返回选择地址给调用该页面的activity
    public void selectAddress(ShoppingDeliveryAddressResp.DataBean.AddressListBean addressListBean) {
        Intent intentMsg = new Intent();
        if (!TextUtils.isEmpty(addressTag)) {
            intentMsg.putExtra(addressTag, addressListBean.getAddress()); // 原关键字填充要返回的地址
        }
        if (TextUtils.isEmpty(addressIdTag)) {
            addressIdTag = "resultAddressIdTag";
        }
        intentMsg.putExtra(addressIdTag, addressListBean.getAddressId());

        if (!TextUtils.isEmpty(subAddressTag)) {
            intentMsg.putExtra(subAddressTag, addressListBean.getSubAddress());
        }
        // finish() is used instead of onBackPressed so that its RESULT_CANCELED result with empty
        // values does not replace this one.
        setResult(Activity.RESULT_OK, intentMsg);
        finish();
    }

    /**
     * Callers set pageIndex before calling: 1 for a fresh list, or the value left after the last
     * shown page for load-more.
     */
    public void loadAddresses(String addr, boolean showLoading) {
        if (showLoading) {
            showLoading();
        }

        CommonUtils.queryDeliveryAddresses(longitude, latitude, addr, pageIndex, 10, groupId)
                .subscribeOn(Schedulers.b)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(bindToDestroyEvent())
                .subscribe(new DialogObserver(showLoading ? getLoadingDialog() : null) {
                    @Override
                    public void onData(Object data) {
                        ShoppingDeliveryAddressResp resp = (ShoppingDeliveryAddressResp) data;
                        // Both spinners are stopped whichever action started the request.
                        refreshLayout.finishRefresh(true);
                        refreshLayout.finishLoadMore(true);

                        if (resp.getData() != null && resp.getData().getAddressList() != null) {
                            addresses = resp.getData().getAddressList();
                            // A full page suggests more rows: 10 addresses enable load-more and 7
                            // disable it.
                            if (addresses.size() >= 10) {
                                refreshLayout.setEnableLoadMore(true);
                            } else {
                                refreshLayout.setEnableLoadMore(false);
                            }
                        } else {
                            // Missing data is treated as an empty page.
                            addresses = new ArrayList<>();
                            refreshLayout.setEnableLoadMore(false);
                        }

                        // Page 1 replaces the adapter's rows and later pages append; an empty page
                        // 1 returns before the increment, so pageIndex stays 1.
                        if (pageIndex == 1) {
                            if (addresses.size() == 0) {
                                showResultList(false);
                                return;
                            } else {
                                List<ListItem> list = ListItem.wrapAll(addresses, 0);
                                adapter.setData(list);
                            }
                        } else {
                            List<ListItem> list = ListItem.wrapAll(addresses, 0);
                            adapter.addData(list);
                        }
                        // After a shown first page, pageIndex becomes 2, so the next load-more
                        // asks for page 2.
                        pageIndex++;
                        showResultList(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // pageIndex is left unchanged, so the next load-more asks for the same
                        // page again; a failed first page shows the empty view, while later pages
                        // keep the rows already listed.
                        addresses = null;
                        refreshLayout.finishRefresh(true);
                        refreshLayout.finishLoadMore(true);
                        if (pageIndex == 1) {
                            showResultList(false);
                        } else {
                            showResultList(true);
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        // Disables load-more and shows the empty view whatever the value of
                        // pageIndex.
                        refreshLayout.setEnableLoadMore(false);
                        showResultList(false);
                    }
                });
    }
}
