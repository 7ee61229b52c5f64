/*
 * Drives the transfer home screen: a list with two or three fixed entries (to account, face to
 * face and, with three, to bank account) followed, when any exist, by a title row and recent
 * accounts. attachView requests the promptpay flag config and hooks up list clicks.
 * loadTransferHistory asks for recent accounts, and bindAccountList rebuilds the adapter from an
 * account list according to listMode. Taps go through onItemClick to one of four things: a new
 * screen, an account check, a promptpay history query, or checkPromptpayStatus, whose non-200
 * result opens a tip dialog that may route to signing. Every request shows the loading dialog
 * first and hands it to its observer.
 */
package asia.bluepay.client.business.module.transfer;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.TransferToBankAccountActivity;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.beans.PromptpayInitData;
import asia.bluepay.client.business.module.transfer.face2face.Face2FaceActivity;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.TransferCheckCallback;
import unnamed.PromptpayHistoryCallback;
import unnamed.TransferDialogListener;
import unnamed.PromptpayFlagObserver;
import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.ConfirmDialog;
import unnamed.PromptpayApi;
import unnamed.SchedulerProvider;
import unnamed.LanguageUtils;
import unnamed.PromptpayFlagExtractor;
import unnamed.ApiClient;
import unnamed.ViewUtils;
import unnamed.AppContextHolder;
import unnamed.MainThreadScheduler;
import unnamed.CacheUtils;
import unnamed.PhoneNumberUtils2;
import unnamed.TransferService;
import unnamed.DialogObserver;
import unnamed.MovieTicketUtils;
import unnamed.ConfigService;
import unnamed.UserSession;
import unnamed.TransferHistoryObserver;
import unnamed.ApiFactory;

public class TransferMainActivityPresenter extends BeamBasePresenter implements AdapterView.OnItemClickListener {

    public static final String TAG = TransferMainActivityPresenter.class.getSimpleName();
    /**
     * Cache key that onActivityStop writes "2" to each time the activity stops.
     */
    public static final String TRANSFER_RED_PROMPT = "transferRedPrompt";

    /**
     * Compared with "1" in bindAccountList: "1" gives the adapter three fixed rows including bank
     * transfer, and any other value gives two, so the default "2" leaves the bank row out.
     */
    public String listMode = "2";

    /**
     * Null until bindAccountList runs; onItemClick reads it without a check, so list taps assume
     * it has been built.
     */
    public TransferListAdapter adapter;
    /**
     * Phone number of the last tapped recent account, after country normalization.
     */
    public String selectedMsisdn;
    /**
     * Last tip dialog shown, kept so onSignConfirm can dismiss it; each showPromptPayTipDialog
     * call replaces it.
     */
    public AlertDialog signDialog;

    @Override
    public void onActivityStop() {
        CacheUtils.putString(TRANSFER_RED_PROMPT, "2");
    }

    @Override
    public void attachView(@NonNull Object component) {
        // The cast throws ClassCastException unless the component is a TransferMainActivity; every
        // other method casts attachedView the same way.
        attachedView = (TransferMainActivity) component;
        showLoading(true);
        ApiClient apiClient = ApiClient.Holder.INSTANCE;
        ConfigService configService = ApiFactory.getGatewayService(ConfigService.class);
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("for", "promptpayFlag");
        params.put("api", "4");
        // The flag result is bound to the activity lifecycle and handed, with this presenter and
        // the loading dialog started above, to PromptpayFlagObserver.
        StringUtils.applySchedulers(configService.getConfig(params).map(PromptpayFlagExtractor.INSTANCE))
            .compose(((TransferMainActivity) attachedView).bindToLifecycle())
            .subscribe(new PromptpayFlagObserver(this, ((TransferMainActivity) attachedView).getLoadingDialog()));

        ((TransferMainActivity) attachedView).transferList.setOnItemClickListener(this);

        ((TransferMainActivity) attachedView).loadPublicNotice();
    }

    @Override
    public void onActivityStart() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are mapped to the three-row layout first, so rows 0 to 3 are matched by index as
        // fixed rows and row 3, the title, does nothing. Any higher row is treated as a recent account.
        int row = position >= adapter.topItemCount ? position + 3 - adapter.topItemCount : position;
        switch (row) {
            case 3:
                break;
            // Reached only with three fixed rows; with two, position 2 is the title and maps to
            // row 3.
            case 2:
                // ignores repeated taps within one second
                if (!ViewUtils.isWithinInterval(1000L)) {
                    checkPromptpayStatus();
                }
                break;
            case 1:
                AppEvent.startActivity((Context) attachedView, Face2FaceActivity.class);
                break;
            case 0:
                AppEvent.startActivity((Context) attachedView, TransferToAccountMainActivity.class);
                break;
            default:
                // getItem maps list position p to account p - topItemCount - 1, so the row after the
                // title is the first recent account.
                TransferHistoryAccountInfo info = adapter.getItem(position);
                selectedMsisdn = info.getMsisdn();
                // Country code 0 is passed as given to the normalizer before the number is used
                // for the account check.
                selectedMsisdn = PhoneNumberUtils2.normalizeByCountry(0, selectedMsisdn);
                // Source "12" accounts go through a transfer-account check by phone number, and
                // source "29" accounts through a promptpay history query; any other source does
                // nothing. getSource must not return null here.
                if (info.getSource().equals("12")) {
                    checkTransferMoney(selectedMsisdn);
                } else if (info.getSource().equals("29")) {
                    checkPromptpayTransfer(info);
                }
        }
    }

    /**
     * Sends the account's number as source and its product id, with the uid, the current language
     * (in both api and lang), the app signature digest and the version code; the result goes to
     * PromptpayHistoryCallback together with the loading dialog.
     */
    private void checkPromptpayTransfer(TransferHistoryAccountInfo info) {
        showLoading(true);
        String userId = UserSession.getInstance()
            .getUid();
        String target = info.getMsisdn();
        String targetType = info.getProductId();

        HashMap params = StringUtils.mapOf("uid", userId);
        params.put("api", LanguageUtils.getCurrentLanguage());
        params.put("lang", LanguageUtils.getCurrentLanguage());
        params.put("source", target);
        params.put("productId", targetType);
        params.put("req0", "");
        params.put("req1", "");
        params.put("req2", "");
        params.put("sdk", AppHelper.getSignatureDigest(AppContextHolder.getAppContext()));
        params.put("app_from", "0");
        params.put("app_version", String.valueOf(AppHelper.getVersionCode(AppContextHolder.getAppContext())));

        ApiFactory.getGatewayService(PromptpayApi.class)
            .queryPromptpayHistory(params)
            .subscribeOn(SchedulerProvider.background)
            .observeOn(MainThreadScheduler.get())
            .subscribe(new PromptpayHistoryCallback(this, ((TransferMainActivity) attachedView).getLoadingDialog()));
    }

    /**
     * Looks up the receiver's transfer-account info with type "1"; the stream ends on the
     * activity's destroy event, and the result goes to TransferCheckCallback with the loading
     * dialog.
     */
    private void checkTransferMoney(String receiverPhone) {
        showLoading(true);
        MovieTicketUtils.getTransferAccountInfo(receiverPhone, "1")
            .subscribeOn(SchedulerProvider.background)
            .observeOn(MainThreadScheduler.get())
            .compose(((TransferMainActivity) attachedView).bindToDestroyEvent())
            .subscribe(new TransferCheckCallback(this, ((TransferMainActivity) attachedView).getLoadingDialog()));
    }

    /**
     * Asks for ten recent accounts (limit 10, api "2") and hands the result to
     * TransferHistoryObserver, bound to the destroy event.
     */
    public static void loadTransferHistory(TransferMainActivityPresenter presenter) {
        presenter.showLoading(true);
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("limit", 10);
        params.put("api", "2");
        ApiFactory.getGatewayService(TransferService.class)
            .getRecentAccounts(params)
            .subscribeOn(SchedulerProvider.background)
            .observeOn(MainThreadScheduler.get())
            .compose(((TransferMainActivity) presenter.attachedView).bindToDestroyEvent())
            .subscribe(new TransferHistoryObserver(presenter, ((TransferMainActivity) presenter.attachedView).getLoadingDialog()));
    }

    /**
     * Always replaces the adapter. A null data object becomes an empty list, which gives only the
     * fixed rows and no title. The adapter copies the list, so later changes to data's list do not
     * reach it.
     */
    public static void bindAccountList(TransferMainActivityPresenter presenter, TransferHistoryAccountListInfo data) {
        if (null != data) {
            presenter.adapter = presenter.new TransferListAdapter((Context) presenter.attachedView, data.getAccounts(),
                presenter.listMode.equals("1"));
        } else {
            presenter.adapter = presenter.new TransferListAdapter((Context) presenter.attachedView, null,
                presenter.listMode.equals("1"));
        }
    }

    /**
     * Retry action that reloads the recent-account list.
     */
    public final View.OnClickListener reloadClickListener = v -> loadTransferHistory(this);

    /**
     * One-button confirm dialog with an empty title, whose OK button is wired to
     * TransferDialogListener for this presenter. Cancel behaviour and listeners come from the
     * fresh AlertParams, and a key listener is set only when one is present.
     */
    public static void showMessageDialog(TransferMainActivityPresenter presenter, String msg) {
        Context context = (Context) presenter.attachedView;
        ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
        params.context = context;
        params.title = "";
        params.message = msg;
        TransferDialogListener listener = new TransferDialogListener(presenter);
        params.positiveText = params.context.getResources().getString(R.string.ok);
        params.positiveListener = listener;
        ConfirmDialog dialog = new ConfirmDialog(params.context, null);
        dialog.setCancelable(params.cancelable);
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        dialog.setOnCancelListener(params.onCancelListener);
        dialog.setOnDismissListener(params.onDismissListener);
        DialogInterface.OnKeyListener keyListener = params.onKeyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        dialog.params = params;
        dialog.show();
    }

    /**
     * Lays the list out as fixed rows (view type 0), one title row (type 1) and recent accounts
     * (type 2).
     */
    public class TransferListAdapter extends BaseAdapter {

        public Context context;
        public List<TransferHistoryAccountInfo> accounts;

        /**
         * Fixed rows at the top: 3 when the constructor's move flag is true, otherwise 2.
         */
        public int topItemCount = 3;
        /**
         * 2 when there are accounts and 0 otherwise; getCount only checks whether it is zero,
         * while getViewTypeCount adds its value.
         */
        public int recentTitleCount = 0;

        public TransferListAdapter(Context context, List<TransferHistoryAccountInfo> accounts, boolean move) {
            this.context = context;
            if (move) {
                topItemCount = 3;
            } else {
                topItemCount = 2;
            }
            if (accounts != null) {
                // Null input yields an empty list, so the size checks below never see null.
                this.accounts = new ArrayList<>(accounts);
            } else {
                this.accounts = new ArrayList<>();
            }
            recentTitleCount = this.accounts.size() > 0 ? 2 : 0;
        }

        @Override
        public int getCount() {
            // Example: two fixed rows and three accounts give 3 + 2 + 1 = 6 rows; with no accounts
            // the title is dropped and the count is just the fixed rows.
            return accounts.size() + topItemCount + (recentTitleCount == 0 ? 0 : 1);
        }

        @Override
        public int getViewTypeCount() {
            // With accounts this is at least 4, above the largest type returned (2); with no
            // accounts only fixed positions exist, so only type 0 is used.
            return topItemCount + recentTitleCount;
        }

        @Override
        public int getItemViewType(int position) {
            // Positions below topItemCount are fixed rows, the position equal to it is the title,
            // and every later position is an account.
            if (position < topItemCount) {
                return 0;
            } else if (position == topItemCount) {
                return 1;
            } else {
                return 2;
            }
        }

        @Override
        public TransferHistoryAccountInfo getItem(int position) {
            // Uses an offset of topItemCount + 1, meaning the fixed rows plus the title. Fixed rows,
            // the title and positions past the last account return null.
            int offset = topItemCount + 1;
            // Example with two fixed rows: position 2 (the title) returns null and position 3
            // returns accounts.get(0).
            if (accounts.size() > 0 && position >= offset && position < accounts.size() + offset) {
                return accounts.get(position - offset);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int itemType = getItemViewType(position);
            if (itemType == 0) {
                TopItemViewHolder viewHolder;
                // Views are recycled per view type, so a holder is built once per inflated row and
                // read back from the tag afterwards.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_transfer_list_top, parent, false);
                    viewHolder = new TopItemViewHolder();
                    viewHolder.icon = (ImageView) convertView.findViewById(R.id.transfer_icon);
                    viewHolder.title = (TextView) convertView.findViewById(R.id.transfer_title);
                    viewHolder.promptIcon = (ImageView) convertView.findViewById(R.id.iv_prompt);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (TopItemViewHolder) convertView.getTag();
                }

                if (position == 0) {
                    viewHolder.icon.setImageResource(R.drawable.transfer_account_icon);
                    viewHolder.title.setText(R.string.transfer_main_to_account);
                    viewHolder.promptIcon.setVisibility(View.GONE);
                } else if (position == 1) {
                    viewHolder.icon.setImageResource(R.drawable.transfer_facetoface_icon);
                    viewHolder.title.setText(R.string.transfer_main_face_to_face);
                    viewHolder.promptIcon.setVisibility(View.GONE);

                } else if (position == 2 && topItemCount == 3) {
                    viewHolder.icon.setImageResource(R.drawable.transfer_bank_icon);
                    viewHolder.title.setText(R.string.transfer_to_bank_account);
                }
            } else if (itemType == 1) {
                // The title row needs no binding, so a recycled view is reused as it is.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_transfer_list_recent_title, parent, false);
                }
            } else {
                RecentItemViewHolder viewHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_transfer_list_recent, parent, false);
                    viewHolder = new RecentItemViewHolder();
                    viewHolder.avatar = (CircleImageView) convertView.findViewById(R.id.transfer_account_icon);
                    viewHolder.nameText = (TextView) convertView.findViewById(R.id.transfer_account_name);
                    viewHolder.numberText = (TextView) convertView.findViewById(R.id.transfer_account_num);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (RecentItemViewHolder) convertView.getTag();
                }

                // A null item leaves the row's views as they were.
                TransferHistoryAccountInfo info = getItem(position);
                if (info != null) {
                    viewHolder.numberText.setText(info.getMsisdn());
                    viewHolder.nameText.setText(info.getUser_name());
                    // Glide uses the application context taken from the presenter, and the default
                    // icon shows while the picture loads.
                    Glide.with(TransferMainActivityPresenter.this.getContext().getApplicationContext())
                        .load(info.getUser_pic())
                        .dontAnimate()
                        .placeholder(R.drawable.transfer_recent_account_default_icon)
                        .into(viewHolder.avatar);
                }
            }
            return convertView;
        }

        public class TopItemViewHolder {

            public ImageView icon;

            public TextView title;

            public ImageView promptIcon;
        }

        public class RecentItemViewHolder {

            public CircleImageView avatar;

            public TextView nameText;

            public TextView numberText;
        }
    }

    /**
     * Asks the server for the user's promptpay init state, sending the uid and three empty fields.
     * A "200" user status opens the bank-transfer screen, and any other status opens the tip
     * dialog, where sign flag "1" counts as signed. Failures and empty data are only logged, while
     * a lost network shows the no-net view with a retry.
     */
    public final void checkPromptpayStatus() {
        showLoading(true);
        MovieTicketUtils.getPromptpayInit(UserSession.getInstance().getUid(),
            "", "", "")
            .subscribeOn(SchedulerProvider.background)
            .observeOn(MainThreadScheduler.get())
            .subscribe(new DialogObserver<PromptpayInitData>(((TransferMainActivity) attachedView).getLoadingDialog()) {
                @Override
                public void onFail(String statusCode, String msg) {
                    Log.v(TAG, "onFail: statusCode --> " + statusCode + ", msg --> " + msg);
                }

                @Override
                public void onNoData(BlueNoDataException e) {
                    Log.v(TAG, "onNoData");
                }

                @Override
                public void onSuccess(PromptpayInitData promptpayInitData) {
                    ((TransferMainActivity) attachedView).hideNoNetView();
                    Log.v(TAG, StringUtils.newBuilder("onSuccess: promptpayInitData --> ")
                        .append(promptpayInitData.toString()).toString());
                    if (promptpayInitData.getUserStatus().equals("200")) {
                        AppEvent.startActivity((Context) TransferMainActivityPresenter.this.attachedView,
                            TransferToBankAccountActivity.class);
                    } else {
                        // A null status message becomes empty, which still yields one blank
                        // numbered tip row after the split.
                        showPromptPayTipDialog("1".equals(promptpayInitData.mSignFlag), promptpayInitData.getmSignPic()
                            , AppHelper.nullToEmpty(promptpayInitData.getUserStatusMsg()));

                    }
                }

                @Override
                public void onNoNet(BlueNoNetException e) {
                    // With no network the screen offers a retry, which issues the check again and
                    // shows the loading indicator again.
                    ((TransferMainActivity) attachedView).showNoNetView(v -> retryPromptpayCheck(TransferMainActivityPresenter.this));
                    Log.v(TAG, StringUtils.newBuilder("onNetLost: e --> ").append(e.toString()).toString());
                }
            });
    }

    public static void retryPromptpayCheck(TransferMainActivityPresenter transferMainActivityPresenter) {
        transferMainActivityPresenter.checkPromptpayStatus();
    }

    /**
     * Lists msg line by line, so "a\nb" gives rows "1. a" and "2. b". The dialog cannot be
     * cancelled by back or outside taps; its OK button dismisses it through onSignConfirm, which
     * uses the signDialog set from builder.show().
     */
    private void showPromptPayTipDialog(boolean isSigned, String signPic, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder((Context) attachedView, R.style.BaseDialog_Alert);
        View contentView = LayoutInflater.from((Context) attachedView).inflate(R.layout.layout_kyc_sign, null);
        String[] tipText = msg.split("\n");
        PromtPayTipAdapter promtPayTipAdapter = new PromtPayTipAdapter(isSigned, signPic);
        promtPayTipAdapter.tips = tipText;

        LinearLayoutManager layoutManager = new LinearLayoutManager((Context) attachedView);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(layoutManager);
        RecycleViewDivider divider = new RecycleViewDivider((Context) attachedView, LinearLayoutManager.HORIZONTAL, 8.0F,
            android.R.color.white);
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(promtPayTipAdapter);
        contentView.findViewById(R.id.btn_ok).setOnClickListener(v -> onSignConfirm(isSigned, v));
        builder.setView(contentView);
        builder.setCancelable(false);
        signDialog = builder.show();
    }

    /**
     * When unsigned, opens the sign screen with isSigned false and autoUpload true before closing;
     * when signed, it only closes. The null check covers a call made before any dialog was shown.
     */
    public void onSignConfirm(boolean isSigned, View v) {
        if (!isSigned) {
            ARouter.getInstance()
                .build("/kyc/sign")
                .withBoolean("isSigned", false)
                .withBoolean("autoUpload", true)
                .navigation();
        }

        if (null != signDialog) {
            signDialog.dismiss();
        }
    }

    /**
     * Shows tip lines as numbered rows; the first row can carry a go-now link.
     */
    public class PromtPayTipAdapter extends RecyclerView.Adapter {

        public boolean showSignButton;
        public String signPic;
        public String[] tips;

        public PromtPayTipAdapter(boolean isSigned, String signPic) {
            // Holds the isSigned value passed in; when true, the first row shows the go-now link.
            showSignButton = isSigned;
            this.signPic = signPic;
        }

        @Override
        public int getItemCount() {
            // Zero until tips is assigned after construction.
            return tips == null ? 0 : tips.length;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PromtPayViewHolder(((TransferMainActivity) TransferMainActivityPresenter.this.attachedView)
                .getLayoutInflater().inflate(R.layout.item_promtpay_dialog, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PromtPayViewHolder viewHolder = (PromtPayViewHolder) holder;
            String content = tips[position];
            // Rows are numbered from 1.
            viewHolder.indexText.setText(String.valueOf(position + 1) + ".");
            viewHolder.contentText.setText(AppHelper.nullToEmpty(content));
            // Only the first row sets up the go-now link; when shown, it opens the sign screen as
            // signed and passes signPic as signedUrl.
            if (position == 0) {
                if (showSignButton) {
                    viewHolder.goNowText.setVisibility(View.VISIBLE);
                    viewHolder.goNowText.setOnClickListener(v -> {
                        ARouter.getInstance()
                            .build("/kyc/sign")
                            .withBoolean("isSigned", true)
                            .withString("signedUrl", signPic)
                            .withBoolean("autoUpload", true)
                            .navigation();
                    });
                } else {
                    viewHolder.goNowText.setVisibility(View.GONE);
                }
            }

        }

        public class PromtPayViewHolder extends RecyclerView.ViewHolder {
            public TextView indexText;
            public TextView contentText;
            public TextView goNowText;

            public PromtPayViewHolder(View itemView) {
                super(itemView);
                indexText = itemView.findViewById(R.id.tv_index);
                contentText = itemView.findViewById(R.id.tv_content);
                goNowText = itemView.findViewById(R.id.tv_go_now);
            }
        }
    }
}
