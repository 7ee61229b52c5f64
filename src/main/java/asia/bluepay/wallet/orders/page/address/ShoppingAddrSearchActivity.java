/*
 * Address search screen: each edit of the search box clears the shown results, resets paging to
 * page 1 and schedules a search 500 ms later, replacing any search still pending, so a query goes
 * out only once typing pauses. search() asks CommonUtils.queryDeliveryAddresses for 15 results per
 * page near the injected coordinates and within the shopping group, and hands the response to
 * AddressSearchCallback on the main thread. Load-more repeats the search for the current text with
 * a loading dialog. Tapping a row puts that address in the addressSearch_address extra and leaves
 * the screen.
 */
package asia.bluepay.wallet.orders.page.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.orders.entity.ShoppingDeliveryAddressResp;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.Analytics;
import unnamed.AddressSearchCallback;
import unnamed.CommonUtils;
import io.reactivex.disposables.Disposable;
import unnamed.IdRes6;
import unnamed.KeyboardUtils;
import unnamed.LayoutRes8;
import unnamed.LoadMoreListener2;
import unnamed.MainThreadScheduler;
import unnamed.PopupBuilder;
import unnamed.Schedulers;
import unnamed.ShoppingAddressAdapter;
import unnamed.StringResources2;

/**
 * The path must match the one built in launch(), or navigation will not reach this activity.
 */
@Route(path = "/orders/addressSearch")
public class ShoppingAddrSearchActivity extends BaseWalletActivity {

    @Autowired(name = "addressSearch_longitude")
    public String longitude;

    @Autowired(name = "addressSearch_latitude")
    public String latitude;

    @Autowired(name = "addressSearch_shopping")
    public String shopping = "";

    public BlueSmartRefreshLayout loadMoreLayout;

    public EditText searchEdit;

    public ImageView clearButton;

    public ListView resultList;

    public ShoppingAddressAdapter resultAdapter;

    public LinearLayout noDataLayout;

    /**
     * One-based page sent with each query; every text change resets it to 1 so a new keyword
     * starts from the first page.
     */
    public int page = 1;

    /**
     * When set and still active, it is disposed at the start of each text change.
     */
    public Disposable searchDisposable;
    // Debounces typing: runs the search for the text carried in the message
    public Handler searchHandler = new Handler() {
        // Only messages with what 0 are posted, each carrying the keyword as obj; the handler is
        // bound to the looper of the thread that constructs the activity.
        @Override
        public void handleMessage(@NonNull Message msg) {
            String keyword = (String) msg.obj;
            // Passes false so that debounced typing searches run without a loading dialog.
            search(ShoppingAddrSearchActivity.this, keyword, false);
        }
    };

    /**
     * shopping is sent twice, as addressSearch_shopping and as groupId; the injector for this
     * activity reads only the three addressSearch_ keys. The result comes back through the
     * caller's onActivityResult with requestCode.
     */
    public static void launch(Activity activity, String shopping, String latitude, String longitude, int requestCode) {
        ARouter.getInstance()
                .build("/orders/addressSearch")
                .withString("addressSearch_longitude", longitude)
                .withString("addressSearch_latitude", latitude)
                .withString("addressSearch_shopping", shopping)
                .withString("groupId", shopping)
                .navigation(activity, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the null checks at the end of onCreate and before any search
        // reads the coordinates.
        ARouter.getInstance().inject(this);
        setContentView(LayoutRes8.orders_activity_search_address);

        getActionBarView().setStyle(1);
        getActionBarView().setBottomLineVisibility(View.GONE);
        getActionBarView().setTitle(StringResources2.orders_choose_your_shipping_address);
        findViewById(IdRes6.tv_address_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel behaves exactly like the system back action.
                onBackPressed();
            }
        });

        searchEdit = findViewById(IdRes6.et_address_search);
        clearButton = findViewById(IdRes6.tv_address_close);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text triggers afterTextChanged, which empties the list and hides
                // this button.
                searchEdit.setText("");
                Analytics.getInstance().trackEvent("page_chooseaddress", "event_c_search_close", null);
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stops a request that is still running so results for an older keyword are not
                // shown.
                if (searchDisposable != null && !searchDisposable.isDisposed()) {
                    searchDisposable.dispose();
                }

                // The reset runs for every edit, including one that empties the box, so the list
                // is blank and the no-data view hidden before any new results arrive.
                page = 1;
                resultList.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                // The adapter's list is changed in place, so notifyDataSetChanged is needed to
                // redraw the ListView.
                resultAdapter.addressList.clear();
                resultAdapter.notifyDataSetChanged();

                String search = s.toString();
                // Empty text cancels the pending search and sends none.
                if (TextUtils.isEmpty(search)) {
                    searchHandler.removeMessages(0);
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    Message message = Message.obtain();
                    message.what = 0;
                    message.obj = search;
                    // Removing the earlier message before posting gives the debounce: typing "ab"
                    // at 0 ms and "abc" at 200 ms leaves only the "abc" search, which runs at 700
                    // ms.
                    searchHandler.removeMessages(0);
                    searchHandler.sendMessageDelayed(message, 500);
                }
            }
        });

        loadMoreLayout = findViewById(IdRes6.bsrl_address_load_more);
        loadMoreLayout.setOnLoadMoreListener(new LoadMoreListener2() {
            @Override
            public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
                String keyword = searchEdit.getText().toString();
                // With empty text, load-more sends no request.
                if (!TextUtils.isEmpty(keyword)) {
                    search(ShoppingAddrSearchActivity.this, keyword, true);
                }
            }
        });

        resultList = findViewById(IdRes6.lv_address_result);
        resultAdapter = new ShoppingAddressAdapter();
        resultList.setAdapter(resultAdapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // No header rows are added to the ListView, so position indexes the adapter's
                // addressList directly.
                ShoppingDeliveryAddressResp.DataBean.AddressListBean addressListBean = resultAdapter.addressList.get(position);
                intent.putExtra("addressSearch_address", addressListBean);
                // The chosen address travels back in the intent extra, set under result code
                // RESULT_CANCELED.
                setResult(Activity.RESULT_CANCELED, intent);
                onBackPressed();
            }
        });

        noDataLayout = findViewById(IdRes6.ll_address_no_data);

        // Absent coordinate extras become empty strings because both are sent as query arguments.
        if (longitude == null) {
            longitude = "";
        }
        if (latitude == null) {
            latitude = "";
        }
    }

    @Override
    public void onDestroy() {
        if (searchHandler != null) {
            // Drops a pending debounced search so it cannot start after the screen is destroyed.
            searchHandler.removeMessages(0);
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The keyboard is opened on every resume, and the soft input mode keeps it visible for the
        // window.
        KeyboardUtils.showKeyboard(getApplicationContext(), searchEdit);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Static helper that reads page, coordinates and shopping from the activity at call time; the
     * loading dialog goes to the callback only when showLoading is true, so typing searches pass
     * null.
     */
    public static void search(final ShoppingAddrSearchActivity activity, String keyword, boolean showLoading) {
        if (showLoading) {
            activity.showLoading();
        }
        CommonUtils.queryDeliveryAddresses(activity.longitude, activity.latitude, keyword, activity.page, 15, activity.shopping)
                .subscribeOn(Schedulers.b)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(activity.bindToDestroyEvent()).subscribe(new AddressSearchCallback(activity, showLoading ? activity.getLoadingDialog() : null));
    }

    /**
     * The next text change reverses this, making the list visible and hiding the no-data layout.
     */
    public static void showEmptyState(final ShoppingAddrSearchActivity activity) {
        activity.resultList.setVisibility(View.GONE);
        activity.noDataLayout.setVisibility(View.VISIBLE);
    }
}
