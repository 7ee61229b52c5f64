/*
 * Prepaid top-up screen where the user enters or picks a phone number, a mobile operator is chosen
 * for it, and a three-column grid shows that operator's top-up items. loadTelcos fetches every
 * item from the gateway, splits them by telco_id into five per-operator lists in TopUpState, and
 * caches each list as JSON under its own key. selectTelco later fills the grid from that cache and
 * only refetches when the cache is empty. The phone callbacks, the operator picker and
 * showSelectPrompt all go through TopUpState's telcoId and telcoLoaded, which decide whether a
 * picked number triggers an operator lookup. A separate voucher request shows a voucher bar whose
 * check state switches the grid's original-price display.
 */
package asia.bluepay.client.business.module.main.topup;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;
import asia.bluepay.client.business.module.main.topup.adapter.PrePayTopUpAdapter;
import asia.bluepay.client.business.module.main.topup.bean.TopUpRespEntity;
import asia.bluepay.client.business.module.main.topup.widget.TopUpContactView;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherEntity;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.base.widget.recyclerview.GridSpacingItemDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ActionBarActionListener;
import unnamed.AppHelper;
import unnamed.IpAddressHelper;
import unnamed.StringUtils;
import unnamed.TopUpCallback;
import unnamed.WalletUtils;
import unnamed.TelcoListTypeToken;
import unnamed.Schedulers;
import unnamed.TelcoPickerCallback;
import unnamed.MainThreadScheduler;
import unnamed.ViewUtils;
import unnamed.AppContextHolder;
import unnamed.CacheUtils;
import unnamed.Analytics;
import unnamed.ApiService;
import unnamed.DensityUtils;
import unnamed.DialogObserver;
import unnamed.GsonHelper;
import unnamed.MovieTicketUtils;
import unnamed.UserConfig;
import unnamed.ServiceClientFactory;

@Route(path = "/topup/prepaid")
public class PrePayTopUpActivity extends BaseActivity {
    /**
     * Used both as this screen's page name and as the page field of every operator-selection
     * analytics event.
     */
    public static final String PAGE_NAME = "page_topup";

    /**
     * Cache keys for the per-operator item lists; loadTelcos writes all five and selectTelco reads
     * only the chosen one.
     */
    private static final String AIS_CACHE_KEY = "aisStr";
    private static final String DTAC_CACHE_KEY = "dtacStr";
    private static final String TRUE_CACHE_KEY = "trueStr";
    private static final String CAT_CACHE_KEY = "catStr";
    private static final String PENGUIN_CACHE_KEY = "penguinStr";
    private static final String DEFAULT_APP_FROM = "0";

    private static final String APP_FROM_KEY = "app_from";
    private static final String APP_VERSION_KEY = "app_version";

    /**
     * Sent unchanged as the "sdk" field of the loadTelcos request body.
     */
    public String sdkKey = "YOUR_SDK_KEY";
    /**
     * Sent as the app_from field of the loadTelcos request.
     */
    public String appFrom = DEFAULT_APP_FROM;
    public TopUpState state = new TopUpState();
    /**
     * Set when the contact panel is hidden, then consumed once by the next onResume, which tells
     * the phone input to close its contacts view.
     */
    public boolean phoneChanged = false;
    public PrePayTopUpAdapter adapter;
    public TextView dataTopUpText;

    public RecyclerView telcoGrid;
    public SceneVoucherSelectTipBarView voucherView;
    public ImageView operatorIcon;
    public TopUpContactView phoneInput;
    public TextView dataTopUpButton;
    public TextView operatorLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_act_topup_prepay);
        setActionBarTitle(getString(R.string.home_prepaid_top_up));
        setStatusBarColor(ContextCompat.getColor(this, R.color.common_status_bar_white_color));
        getActionBarView().setStyle(1);
        View inflate = View.inflate(this, R.layout.view_actionbar_red_promt, null);
        ((ImageView) inflate.findViewById(R.id.actionbar_icon)).setImageResource(R.drawable.selector_ic_setup_bg);
        // The right action-bar view is 30dp wide; -2 is ViewGroup.LayoutParams.WRAP_CONTENT for
        // the height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.dpToPx(this, 30.0F), -2);
        getActionBarView().setRightView(inflate, layoutParams, new ActionBarActionListener(this));
        operatorIcon = findViewById(R.id.iv_operator_icon);
        dataTopUpText = findViewById(R.id.tv_top_up_data_txt);
        dataTopUpButton = findViewById(R.id.btn_top_up_data_txt);
        voucherView = findViewById(R.id.voucher_view);
        phoneInput = findViewById(R.id.input_phone_text_field);
        telcoGrid = findViewById(R.id.gv_collection_view);
        operatorLabel = findViewById(R.id.tv_operator_type_label);
        voucherView.setOnCheckChangedListener(voucherCheckListener);
        // Scale the phone input height to the screen height (148 of a 1334 px design).
        phoneInput.post(() -> {
            // Integer arithmetic: a 1334 px screen gives 148 px, a 2400 px screen gives
            // 2400*148/1334 = 266 px. Posting waits until the view has layout params to edit.
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) phoneInput.getLayoutParams();
            layoutParams1.height = DensityUtils.getScreenHeight(AppContextHolder.getAppContext()) * 148 / 1334;
            phoneInput.setLayoutParams(layoutParams1);
        });
        phoneInput.setNumberCallback(contactListener);
        // The picker gets the callback only through a WeakReference, so a pending picker does not
        // keep this activity reachable; a picked id goes to selectTelco.
        findViewById(R.id.ll_operator_container).setOnClickListener((view) -> WalletUtils.showTelcoPicker(new WeakReference<TelcoPickerCallback>(operatorListener)));
        dataTopUpButton.setOnClickListener((view) -> {
            StringUtils.openRoute("/topup/Ais");
        });
        adapter = new PrePayTopUpAdapter(this, null);
        adapter.mPrePayClickListener = adapterListener;
        // Three columns; the spacing decoration gets the same span count of 3 and an 8dp gap.
        telcoGrid.setLayoutManager(new GridLayoutManager(this, 3));
        telcoGrid.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dpToPx(this, 8.0F), false));
        telcoGrid.setAdapter(adapter);
        ViewUtils.setChangeAnimationsEnabled(telcoGrid, false);
        dataTopUpButton.setVisibility(View.GONE);
        dataTopUpText.setVisibility(View.GONE);
        // The request starts here, but showSelectPrompt below sets telcoId to 0 before the
        // response arrives on the main thread. Unless an operator is chosen first, the response
        // therefore falls back to the cached user_telco.
        loadTelcos(0);
        getVoucherList();
        showSelectPrompt();
        String m = UserConfig.getInstance().getMsisdn();
        phoneInput.setPhoneNumberTxt(m);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without a network the no-network view is shown. Its click handler checks the network
        // again and does nothing while it is still down; once it is up, it repeats the loading
        // steps of onCreate.
        if (!IpAddressHelper.isNetworkAvailable(this)) {

            showNoNetView((view) -> {
                if (!IpAddressHelper.isNetworkAvailable(this)) {
                    return;
                }

                hideNoNetView();
                try {
                    hideNoNetView();
                    loadTelcos(0);
                    getVoucherList();
                    String m = UserConfig.getInstance().getMsisdn();
                    phoneInput.setPhoneNumberTxt(m);
                    showSelectPrompt();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        // Reset before use, so the contacts view is closed once per panel hide and not on every
        // resume.
        if (phoneChanged) {
            phoneChanged = false;
            if (phoneInput != null) {
                phoneInput.showCloseContacts();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        loadPublicNotice("main.topup.TopupLuaActivity");
    }

    /**
     * The voucher box can only stay checked while a voucher is selected; otherwise it unchecks
     * itself. The checked state is copied into the adapter's isShowOriginPrice, and the whole grid
     * is redrawn.
     */
    public CompoundButton.OnCheckedChangeListener voucherCheckListener = (button, isChecked) -> {
        if (isChecked) {
            if (voucherView.getSelectSceneVoucher() != null) {
                if (adapter != null) {
                    adapter.isShowOriginPrice = true;
                    adapter.notifyDataSetChanged();
                }
            } else
                voucherView.setChecked(false);
        } else {
            if (adapter != null) {
                adapter.isShowOriginPrice = false;
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * The grid adapter receives this through mPrePayClickListener in onCreate.
     */
    public PrePayTopUpAdapter.PrePayClickListener adapterListener = new PrePayTopUpListener(this);

    /**
     * The telco grid's click listener; PrePayTopUpAdapter reads the activity from it.
     */
    public static class PrePayTopUpListener implements PrePayTopUpAdapter.PrePayClickListener {
        public final PrePayTopUpActivity activity;

        public PrePayTopUpListener(PrePayTopUpActivity activity) {
            this.activity = activity;
        }
    }

    public TopUpContactView.PickerCallback contactListener = new TopUpContactView.PickerCallback() {

        @Override
        public void onNumberPicked(String ph) {
            // Only acts while no operator list has been loaded from the cache, because telcoLoaded
            // becomes true only on selectTelco's cache path and false again in showSelectPrompt.
            if (!state.telcoLoaded) {
                String readCache = UserConfig.getInstance().getMsisdn();
                int selectCache = CacheUtils.getInt("user_telco", -1);
                if (!TextUtils.isEmpty(ph)) {
                    // The user's own stored number reuses the cached user_telco choice. If that
                    // key is missing, the default -1 makes selectTelco return without selecting
                    // anything.
                    if (ph.equals(readCache)) {
                        selectTelco(selectCache);
                    } else {
                        boolean shouldFetch = true;
                        state.selectedPhone = ph;
                        // A pending flag skips the telco lookup once.
                        if (state.phoneChangePending) {
                            state.phoneChangePending = false;
                            shouldFetch = false;
                        }

                        if (shouldFetch) {
                            // The operator lookup runs on the single-thread scheduler, and its
                            // result is delivered on the main thread to TopUpCallback together
                            // with the number.
                            WalletUtils.fetchPhoneTelco(ph)
                                    .subscribeOn(Schedulers.singleScheduler).observeOn(MainThreadScheduler.get())
                                    .subscribe(new TopUpCallback(PrePayTopUpActivity.this,null,ph));
                        }
                    }
                } else {
                    // An empty number clears the operator choice back to the red select prompt.
                    showSelectPrompt();
                }
            }
        }

        @Override
        public void onNumberTyped(String pNumber) {
            // Typing invalidates the operator choice, so the next picked number is looked up
            // again.
            PrePayTopUpActivity.resetSelection(PrePayTopUpActivity.this);
        }

        @Override
        public void onPanelHidden() {
            phoneChanged = true;
        }

        @Override
        public void onPanelShown() {
            PrePayTopUpActivity.resetSelection(PrePayTopUpActivity.this);
        }
    };

    /**
     * Operator-picker results go straight to selectTelco.
     */
    public TelcoPickerCallback operatorListener = this::selectTelco;

    /**
     * Static helper used by the contact callbacks to reset the operator choice.
     */
    public static void resetSelection(PrePayTopUpActivity prePayTopUpActivity) {
        prePayTopUpActivity.showSelectPrompt();
    }

    /**
     * Picks the operator's icon and cache key, then fills the grid from the cached JSON list, or
     * calls loadTelcos when that cache is empty or unparsable to an empty list. -1 means "no
     * choice" and is ignored.
     */
    public final void selectTelco(int telcoId) {
        if (telcoId == -1) {
            return;
        }

        // Ids map as 1 true, 2 ais, 3 dtac, 4 cat, 5 penguin. Any other id, e.g. 7, sends no event
        // but is still stored in telcoId and gets the AIS icon and cache key.
        if (telcoId == 2) {
            Analytics.getInstance().trackEvent(PAGE_NAME, "view_select_telco", new String[]{"ais"});
        } else if (telcoId == 1) {
            Analytics.getInstance().trackEvent(PAGE_NAME, "view_select_telco", new String[]{"true"});
        } else if (telcoId == 3) {
            Analytics.getInstance().trackEvent(PAGE_NAME, "view_select_telco", new String[]{"dtac"});
        } else if (telcoId == 4) {
            Analytics.getInstance().trackEvent(PAGE_NAME, "view_select_telco", new String[]{"cat"});
        } else if (telcoId == 5) {
            Analytics.getInstance().trackEvent(PAGE_NAME, "view_select_telco", new String[]{"penguin"});
        }

        // Same value as AIS_CACHE_KEY, so an AIS read matches what loadTelcos wrote.
        String cacheKey = "aisStr";
        state.telcoId = telcoId;
        Drawable iconSrc = ContextCompat.getDrawable(this, R.drawable.contact_ais);
        if (telcoId == 2) {
            iconSrc = ContextCompat.getDrawable(this, R.drawable.contact_ais);
            cacheKey = "aisStr";
        } else if (telcoId == 3) {
            iconSrc = ContextCompat.getDrawable(this, R.drawable.contact_dtac);
            cacheKey = DTAC_CACHE_KEY;
        } else if (telcoId == 1) {
            iconSrc = ContextCompat.getDrawable(this, R.drawable.contact_truemove);
            cacheKey = TRUE_CACHE_KEY;
        } else if (telcoId == 4) {
            iconSrc = ContextCompat.getDrawable(this, R.drawable.my_by_cat);
            cacheKey = CAT_CACHE_KEY;
        } else if (telcoId == 5) {
            iconSrc = ContextCompat.getDrawable(this, R.drawable.telco_pen);
            cacheKey = PENGUIN_CACHE_KEY;
        }

        Drawable finalIconSrc = iconSrc;

        // Posted to the label's message queue rather than applied directly; 0xFFC4C5CE is an
        // opaque ARGB text color.
        operatorLabel.post(() -> {
            operatorIcon.setImageDrawable(finalIconSrc);
            operatorIcon.setVisibility(View.VISIBLE);
            operatorLabel.setText(getResources().getString(R.string.top_up_click_to_change));
            operatorLabel.setTextColor(0xFFC4C5CE);
        });

        // After loadTelcos, currentList refers to one of the five per-operator lists rather than a
        // copy. Clearing it therefore also empties that list in memory, and the grid contents then
        // come from the cache or a reload.
        state.currentList.clear();
        // An empty default means a missing key takes the reload path.
        String cacheValue = CacheUtils.getString2(cacheKey, "");

        if (TextUtils.isEmpty(cacheValue)) {
            loadTelcos(0);
        } else {
            // The Type from TelcoListTypeToken tells Gson which element type to build for the
            // list. A cached "[]" parses to an empty list and so falls into the reload branch
            // below.
            state.currentList = GsonHelper.getGson().fromJson(cacheValue, new TelcoListTypeToken(this).getType());

            if (state.currentList == null || state.currentList.size() == 0) {
                loadTelcos(0);
            } else {
                adapter.telcoList = state.currentList;
                adapter.notifyDataSetChanged();
                telcoGrid.setVisibility(View.VISIBLE);
                // The only place that marks the operator list as loaded; loadTelcos's success path
                // leaves the flag unchanged.
                state.telcoLoaded = true;
            }
        }

        dataTopUpButton.setVisibility(View.GONE);
        dataTopUpText.setVisibility(View.GONE);
    }

    /**
     * Fetches the scene vouchers on the computation scheduler and delivers them on the main
     * thread. The subscription is bound to the activity's destroy event, so no callback reaches
     * views after onDestroy.
     */
    public final void getVoucherList() {
        MovieTicketUtils.getSceneVoucherList("2", "")
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(this.bindToDestroyEvent())
                .subscribe(new DialogObserver(null) {

                    @Override
                    public void onData(Object data) {
                        SceneVoucherEntity entity = (SceneVoucherEntity) data;

                        // The voucher bar is shown and filled only for a non-null entity with at
                        // least one item. Null, empty, no-data and failure results all hide it.
                        if (entity != null && entity.mSceneVoucherItemEntities != null && entity.mSceneVoucherItemEntities.size() > 0) {
                            if (voucherView != null) {
                                voucherView.setVisibility(View.VISIBLE);
                            }
                            // Kept in TopUpState as the last non-empty voucher response.
                            state.voucherEntity = entity;
                            ArrayList<SceneVoucherItemEntity> sceneVoucherItemEntities = entity.getSceneVoucherItemEntities();
                            voucherView.setData(sceneVoucherItemEntities);
                        } else {
                            if (voucherView != null) {
                                voucherView.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException exception) {
                        if (voucherView != null) {
                            voucherView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        if (voucherView != null) {
                            voucherView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Returns to the "no operator" state: telcoId 0 makes loadTelcos fall back to the cached
     * choice, and telcoLoaded false lets the next picked number be looked up. The red 0xFFFF5555
     * label asks the user to choose.
     */
    public final void showSelectPrompt() {
        state.telcoLoaded = false;
        state.telcoId = 0;
        operatorIcon.setVisibility(View.GONE);
        operatorLabel.setVisibility(View.VISIBLE);
        operatorLabel.setText(getString(R.string.top_up_click_to_select));
        operatorLabel.setTextColor(0xFFFF5555);
    }

    /**
     * The grid stays hidden from the request until a response with a non-null telco list arrives,
     * so a failed or empty response leaves it hidden. The telcoId parameter is sent as telco_id.
     */
    public final void loadTelcos(int telcoId) {
        telcoGrid.setVisibility(View.GONE);
        // A LinkedHashMap keeps the body's fields in insertion order.
        LinkedHashMap<String, Object> reqBody = new LinkedHashMap<>();
        reqBody.put("telco_id", telcoId);
        reqBody.put("type", 1);
        reqBody.put("sdk", sdkKey);
        reqBody.put(APP_FROM_KEY, appFrom);
        reqBody.put(APP_VERSION_KEY, AppHelper.getVersionCode(AppContextHolder.getAppContext()));
        reqBody.put("api", 5);
        showLoading();
        ServiceClientFactory.getGatewayService(ApiService.class).request(reqBody)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(bindToDestroyEvent())
                .subscribe(new DialogObserver(getLoadingDialog()) {

                    @Override
                    public void onData(Object data) {
                        TopUpRespEntity respEntity = (TopUpRespEntity) data;
                        if (respEntity != null && respEntity.getTelco() != null) {
                            List originList = respEntity.getTelco();
                            int size = respEntity.getTelco().size();
                            // All lists are rebuilt from this response alone. currentList is
                            // cleared too, and may be the same object as one of the five lists.
                            state.aisList.clear();
                            state.dtacList.clear();
                            state.trueList.clear();
                            state.catList.clear();
                            state.penguinList.clear();
                            state.currentList.clear();

                            // Items are grouped by telco_id; items whose id is outside 1 to 5 are
                            // dropped.
                            for (int j = 0; j < size; ++j) {
                                int telcoId = ((TopUpRespEntity.TelcoBean) originList.get(j)).getTelco_id();
                                switch (telcoId) {
                                    case 1:
                                        ((List) state.trueList).add(originList.get(j));
                                        break;
                                    case 3:
                                        ((List) state.dtacList).add(originList.get(j));
                                        break;
                                    case 2:
                                        ((List) state.aisList).add(originList.get(j));
                                        break;
                                    case 4:
                                        ((List) state.catList).add(originList.get(j));
                                        break;
                                    case 5:
                                        ((List) state.penguinList).add(originList.get(j));
                                        break;
                                }
                            }

                            state.firstFlagDiscount = respEntity.getFirst_flag_discount();
                            state.firstFlag = respEntity.getFirst_flag();
                            // Every key is overwritten, even with an empty list, so older cached
                            // items are replaced. Gson writes an empty list as "[]", not an empty
                            // string, so selectTelco takes its parse path and then reloads.
                            CacheUtils.putString2(AIS_CACHE_KEY, GsonHelper.getGson().toJson(state.aisList));
                            CacheUtils.putString2(DTAC_CACHE_KEY, GsonHelper.getGson().toJson(state.dtacList));
                            CacheUtils.putString2(TRUE_CACHE_KEY, GsonHelper.getGson().toJson(state.trueList));
                            CacheUtils.putString2(CAT_CACHE_KEY, GsonHelper.getGson().toJson(state.catList));
                            CacheUtils.putString2(PENGUIN_CACHE_KEY, GsonHelper.getGson().toJson(state.penguinList));
                            // The selected telco's list is shown. With none selected and nothing
                            // cached, or with an id outside 1 to 5, the AIS list is shown. The
                            // contact callback instead reads this key with -1 and then selects
                            // nothing.
                            int cacheTelco = state.telcoId != 0 ? state.telcoId : CacheUtils.getInt("user_telco", 2);

                            if (cacheTelco == 1) {
                                state.currentList = state.trueList;
                            } else if (cacheTelco == 3) {
                                state.currentList = state.dtacList;
                            } else if (cacheTelco == 2) {
                                state.currentList = state.aisList;
                            } else if (cacheTelco == 4) {
                                state.currentList = state.catList;
                            } else if (cacheTelco == 5) {
                                state.currentList = state.penguinList;
                            } else {
                                state.currentList = state.aisList;
                            }

                            // The grid is pointed at the chosen list object itself, so later
                            // changes to that list show on the next notifyDataSetChanged.
                            adapter.telcoList = state.currentList;
                            adapter.notifyDataSetChanged();
                            telcoGrid.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Mutable screen state shared by the request callbacks, the phone callbacks and selectTelco,
     * all on the main thread.
     */
    public static class TopUpState {
        public List<TopUpRespEntity.TelcoBean> aisList = new ArrayList<>();
        public List<TopUpRespEntity.TelcoBean> dtacList = new ArrayList<>();
        public List<TopUpRespEntity.TelcoBean> trueList = new ArrayList<>();
        public List<TopUpRespEntity.TelcoBean> catList = new ArrayList<>();
        public List<TopUpRespEntity.TelcoBean> penguinList = new ArrayList<>();
        public SceneVoucherEntity voucherEntity;
        /**
         * Whatever list the grid currently shows; it may be the same object as one of the five
         * per-operator lists.
         */
        public List<TopUpRespEntity.TelcoBean> currentList = new ArrayList<>();
        /**
         * Gates onNumberPicked; true only after selectTelco filled the grid from the cache.
         */
        public boolean telcoLoaded = false;
        /**
         * 0 means no operator chosen; showSelectPrompt sets it to 0 during onCreate, replacing
         * this initial 1.
         */
        public int telcoId = 1;
        /**
         * Both flags are copied from the last successful loadTelcos response.
         */
        public String firstFlagDiscount = "";
        public String firstFlag = "";
        /**
         * When true, the next picked number skips the operator lookup once, and the flag is
         * cleared.
         */
        public boolean phoneChangePending = false;
        /**
         * Last picked number that differed from the stored msisdn.
         */
        public String selectedPhone;
    }

    /**
     * Returns the same page name that the operator-selection events use.
     */
    @Override
    public String getAFPageName() {
        return PAGE_NAME;
    }
}
