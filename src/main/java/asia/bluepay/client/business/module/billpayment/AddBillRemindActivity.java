/*
 * Shows a form for creating or editing a bill reminder: the account number, a day of the month and
 * an optional remark. The launching intent's extras prefill it, and a popup wheel picks the day.
 * Text changes and the day picker both go through updateSaveButton, so Save is enabled only while
 * both the number and the date text are non-empty. A throttled Save click sends number, day and
 * remark through WalletUtils.addBillRemind off the main thread, and AddBillRemindObserver handles
 * the reply. A camera scan returns a char array through onActivityResult, and only its digits go
 * into the number field.
 */
package asia.bluepay.client.business.module.billpayment;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.databinding.ActivityAddBillRemindBinding;
import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;
import asia.bluepay.wallet.baseactivity.BaseBindingWalletActivity;

import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.AddBillRemindObserver;
import unnamed.CameraPermissionObserver;
import unnamed.DateChooserPopup;
import unnamed.ErrorReporter;
import unnamed.Analytics;
import unnamed.ArrayWheelAdapter;
import unnamed.SimpleTextWatcher;
import unnamed.StringUtils;
import unnamed.WalletUtils;
import unnamed.WheelChangeListener;
import unnamed.MainThreadScheduler;
import unnamed.Schedulers;

/**
 * 新建/修改账单
 */
public class AddBillRemindActivity extends BaseBindingWalletActivity<ActivityAddBillRemindBinding> {

    /**
     * Request code passed to CameraPermissionObserver; onActivityResult accepts scan results only
     * when the returned requestCode matches it.
     */
    public static final int INTENT_TO_SCAN_NUMBER = 65297;

    public String noName;
    public String billType;
    public String billId;
    /**
     * Day sent on save, paired with selectedDateText; both are assigned only where the date text
     * view is also filled, so Save is never enabled before they hold a value.
     */
    public String selectedDay;
    public String selectedDateText;
    /**
     * Day-of-month popup, built in initView; it also keeps its own selectedDay and
     * selectedDateText, which are copied here only when it reports a choice or a remindDate extra
     * was given.
     */
    public DateChooserPopup datePicker;

    /**
     * Shows the clear icon only while the number field has text, then rechecks whether Save may be
     * enabled.
     */
    public TextWatcher noNumWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(binding.etBillRemindNoNum.getText().toString())) {
                binding.ivBillRemindClear.setVisibility(View.VISIBLE);
            } else {
                binding.ivBillRemindClear.setVisibility(View.GONE);
            }
            updateSaveButton();
        }
    };

    /**
     * Inflates the layout and looks up every required view in a fixed order; the first one that is
     * absent stops the chain and throws a NullPointerException naming that view's binding field.
     */
    @Override
    public ActivityAddBillRemindBinding createViewBinding(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_add_bill_remind, null, false);
        Button btnSave = (Button) root.findViewById(R.id.btn_bill_remind_save);
        String missingId;
        if (btnSave != null) {
            EditText etNoNum = (EditText) root.findViewById(R.id.et_bill_remind_no_num);
            if (etNoNum != null) {
                EditText etRemark = (EditText) root.findViewById(R.id.et_bill_remind_remark);
                if (etRemark != null) {
                    ImageView ivCamera = (ImageView) root.findViewById(R.id.iv_bill_remind_camera);
                    if (ivCamera != null) {
                        ImageView ivClear = (ImageView) root.findViewById(R.id.iv_bill_remind_clear);
                        if (ivClear != null) {
                            AutoLinearLayout llDate = (AutoLinearLayout) root.findViewById(R.id.ll_bill_remind_date);
                            if (llDate != null) {
                                TextView tvDate = (TextView) root.findViewById(R.id.tv_bill_remind_date);
                                if (tvDate != null) {
                                    TextView tvNoName = (TextView) root.findViewById(R.id.tv_bill_remind_no_name);
                                    if (tvNoName != null) {
                                        return new ActivityAddBillRemindBinding((AutoLinearLayout) root, btnSave, etNoNum,
                                                etRemark, ivCamera, ivClear, llDate, tvDate, tvNoName);
                                    }
                                    missingId = "tvBillRemindNoName";
                                } else {
                                    missingId = "tvBillRemindDate";
                                }
                            } else {
                                missingId = "llBillRemindDate";
                            }
                        } else {
                            missingId = "ivBillRemindClear";
                        }
                    } else {
                        missingId = "ivBillRemindCamera";
                    }
                } else {
                    missingId = "etBillRemindRemark";
                }
            } else {
                missingId = "etBillRemindNoNum";
            }
        } else {
            missingId = "btnBillRemindSave";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void preInit() {
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
    }

    /**
     * Save needs both a number and a visible date text; clearing either one, for example through
     * the clear icon, disables it again.
     */
    public final void updateSaveButton() {
        boolean noNumEmpty = TextUtils.isEmpty(binding.etBillRemindNoNum.getText().toString());
        boolean dateEmpty = TextUtils.isEmpty(binding.tvBillRemindDate.getText().toString());
        if (noNumEmpty || dateEmpty) {
            binding.btnBillRemindSave.setEnabled(false);
        } else {
            binding.btnBillRemindSave.setEnabled(true);
        }
    }

    @Override
    public void initView() {
        // This title stays only when no productName extra is given; the productName check below
        // replaces it.
        setTitleRes(R.string.Me);
        getActionBarView().setStyle(1);
        getActionBarView().setBackListener(v -> {
            Analytics.getInstance().logEvent(getAFPageName(), "View_Newbill_Back", null);
            finish();
        });
        // The watcher is attached before the number is prefilled from the intent, so a prefilled
        // number also shows the clear icon and runs the Save check.
        binding.etBillRemindNoNum.addTextChangedListener(noNumWatcher);
        binding.ivBillRemindClear.setOnClickListener(v -> binding.etBillRemindNoNum.setText(""));
        // the camera scan entry is hidden on x86_64 devices
        boolean isEmulator;
        // On Lollipop and later every entry of SUPPORTED_ABIS is checked, so a device listing
        // x86_64 anywhere counts; older releases only look at CPU_ABI.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            isEmulator = !"x86_64".equals(Build.CPU_ABI);
        } else {
            isEmulator = true;
            if (Build.SUPPORTED_ABIS != null) {
                for (String abi : Build.SUPPORTED_ABIS) {
                    if ("x86_64".equals(abi)) {
                        isEmulator = false;
                        break;
                    }
                }
            }
        }
        if (!isEmulator) {
            binding.ivBillRemindCamera.setVisibility(View.GONE);
        }
        // Each tap asks for the camera permission again; the observer gets the scan request code
        // so its result comes back to onActivityResult.
        binding.ivBillRemindCamera.setOnClickListener(v -> reqEachPermissions(Manifest.permission.CAMERA)
                .subscribe(new CameraPermissionObserver(AddBillRemindActivity.this, INTENT_TO_SCAN_NUMBER)));
        Intent intent = getIntent();
        billType = intent.getStringExtra("type");
        billId = intent.getStringExtra("id");
        String productName = intent.getStringExtra("productName");
        noName = intent.getStringExtra("noName");
        String no = intent.getStringExtra("no");
        String noLength = intent.getStringExtra("noLength");
        String remindDate = intent.getStringExtra("remindDate");
        String remark = intent.getStringExtra("remark");

        binding.tvBillRemindNoName.setText(noName);
        // noLength must be an integer string, because Integer.parseInt throws otherwise; e.g. "10"
        // caps input at 10 characters.
        if (!TextUtils.isEmpty(noLength)) {
            binding.etBillRemindNoNum.setFilters(
                    new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(noLength))});
        }
        if (!TextUtils.isEmpty(no)) {
            binding.etBillRemindNoNum.setText(no);
            // Moves the cursor to the end of the prefilled number.
            binding.etBillRemindNoNum.setSelection(binding.etBillRemindNoNum.getText().toString().length());
        }
        if (!TextUtils.isEmpty(productName)) {
            setActionBarTitle(productName);
        }
        datePicker = new DateChooserPopup(this);
        datePicker.contentView = LayoutInflater.from(datePicker.context)
                .inflate(R.layout.gift_cards_date_choose_dialog_layout, null);
        // Makes the popup content at least as wide as the popup's display.
        datePicker.contentView.setMinimumWidth(datePicker.display.getWidth());
        datePicker.cancelView = datePicker.contentView.findViewById(R.id.tv_gift_cards_date_choose_dialog_cancle);
        TextView doneView = (TextView) datePicker.contentView.findViewById(R.id.tv_gift_cards_date_choose_dialog_done);
        datePicker.wheelView = (WheelView) datePicker.contentView.findViewById(R.id.wv_gift_cards_date_choose);
        datePicker.cancelView.setOnClickListener(datePicker);
        doneView.setOnClickListener(datePicker);
        WindowManager.LayoutParams params = StringUtils.createPopupParams(datePicker.getWindow(), 83);
        params.x = 0;
        params.y = 0;
        datePicker.setupWindow(datePicker, false, false, params);
        // one entry for each day of the month
        datePicker.dateList = new ArrayList<>();
        // Builds 31 labels, one per day, so list index i stands for day i + 1; the index math
        // below relies on this.
        for (int i = 0; i < 31; i++) {
            String dateText = String.format(datePicker.context.getString(R.string.bills_date), datePicker.dayNumbers[i]);
            datePicker.dateList.add(dateText);
        }
        datePicker.wheelView.setAdapter(new ArrayWheelAdapter<>(datePicker.dateList.toArray(new String[0])));
        datePicker.wheelView.setCyclic(false);
        datePicker.wheelView.setTextSize(16.0f);
        datePicker.wheelView.setOnItemSelectedListener(new WheelChangeListener(datePicker));
        // A remindDate of "5" selects wheel item 4 and label dateList.get(4), so the shown day
        // matches the stored "5".
        if (!TextUtils.isEmpty(remindDate) && Integer.parseInt(remindDate) <= 31) {
            int dayOfMonth = Integer.parseInt(remindDate);
            datePicker.wheelView.setCurrentItem(dayOfMonth - 1);
            datePicker.selectedDay = remindDate;
            datePicker.selectedDateText = datePicker.dateList.get(dayOfMonth - 1);
        } else {
            // Without a usable remindDate the wheel starts at item 15, day "16", but nothing is
            // written to the date text, so Save stays disabled until the user confirms a day.
            datePicker.wheelView.setCurrentItem(15);
            datePicker.selectedDay = "16";
            datePicker.selectedDateText = datePicker.dateList.get(15);
        }
        // Runs when the popup reports a choice: it stores the day and its label, shows the label
        // and rechecks Save.
        datePicker.selectionListener = (day, dateText) -> {
            selectedDay = day;
            selectedDateText = dateText;
            binding.tvBillRemindDate.setText(dateText);
            updateSaveButton();
        };
        // For an existing reminder, copies the popup's preselected day into the form so Save can
        // be enabled without opening the picker.
        if (!TextUtils.isEmpty(remindDate)) {
            binding.tvBillRemindDate.setText(datePicker.selectedDateText);
            selectedDay = datePicker.selectedDay;
            selectedDateText = datePicker.selectedDateText;
            updateSaveButton();
        }
        if (!TextUtils.isEmpty(remark)) {
            binding.etBillRemindRemark.setText(remark);
        }
        binding.llBillRemindDate.setOnClickListener(v -> datePicker.show());
        // throttleFirst drops further Save clicks for 2 seconds after one is accepted, so a double
        // tap sends one request.
        ErrorReporter.clicksOf(binding.btnBillRemindSave).throttleFirst(2000L, TimeUnit.MILLISECONDS).subscribe(aLong -> {
            showLoading();
            Analytics.getInstance().logEvent(getAFPageName(), "View_Newbill_Save", null);
            String number = binding.etBillRemindNoNum.getText().toString();
            String day = selectedDay;
            String nick = binding.etBillRemindRemark.getText().toString();
            // The request runs on the computation scheduler and delivers on the main thread;
            // bindToLifecycle ties the subscription to this activity's lifecycle.
            WalletUtils.addBillRemind(billType, billId, number, day, nick, "", "", "")
                    .subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.mainThread()).compose(this.bindToLifecycle())
                    .subscribe(new AddBillRemindObserver(this, getLoadingDialog(), number, nick));
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A matching scan result replaces the whole number field; that runs the watcher and the
        // Save check.
        if (resultCode == RESULT_OK && requestCode == INTENT_TO_SCAN_NUMBER) {
            char[] cstring = data.getCharArrayExtra("StringR");
            if (binding.etBillRemindNoNum != null) {
                binding.etBillRemindNoNum.setText(getNum(cstring));
            }
        }
    }

    /**
     * Keeps only the characters Character.isDigit accepts, in order; e.g. {'1',' ','2','a','3'}
     * gives "123", and a null or empty array gives "".
     */
    private String getNum(char[] key) {
        String result = "";
        if (key == null || key.length == 0) {
            return "";
        }
        for (char aKey : key) {
            if (Character.isDigit(aKey) && aKey != ' ' && aKey != '\0') {
                result += aKey;
            }
        }
        return result;
    }

    @Override
    public String getAFPageName() {
        return "View_Newbill";
    }
}
