/*
 * A form for adding or editing a delivery receiver (name, phone, address, default flag and tag),
 * opened through one of four static launchers that put intent extras on the "/orders/receiptInfo"
 * route. onCreate injects those extras, binds the views, fills the form and requests the tag list.
 * One shared TextWatcher re-runs isFormValid on every change to the name, phone and address text
 * and enables or disables the save button. Tapping the address row opens the map picker with
 * request code 17, and onActivityResult writes the chosen address back. Save sends the fields to
 * addMyAddress and passes the response to ReceiptAddressCallback.
 */
package asia.bluepay.wallet.orders.page.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.bluepay.wallet.base.widget.PhoneEditText;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.orders.entity.ShoppingReceiptInfoDefaultResp;
import asia.bluepay.wallet.orders.page.comfirm.VMPayOrderConfirmActivity;
import asia.bluepay.wallet.orders.widget.WrapMultiRadioGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.DeleteClickCallback;
import unnamed.IdRes6;
import unnamed.KeyboardUtils;
import unnamed.LayoutRes8;
import unnamed.MainThreadScheduler;
import unnamed.Observable2;
import unnamed.OrderTagSelector;
import unnamed.PhoneNumberUtils2;
import unnamed.ReceiptAddressCallback;
import unnamed.ReceiptPhoneWatcher;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;
import unnamed.ShoppingTagCallback;
import unnamed.ShoppingWalletApi;
import unnamed.StringResources2;
import unnamed.StringUtils;
import unnamed.UserConfig;

/**
 * This path must match the string passed to build() in all four launchers below. Changing it in
 * one place only breaks navigation from the others.
 */
@Route(path = "/orders/receiptInfo")
public class ShoppingReceiptInfoAct extends BaseWalletActivity {

    public static final String SHOPPING_SELECT_ADDRESS = "shopping_select_address";
    /**
     * The "" default is overwritten with null when the extra is absent. onCreate turns null or
     * empty into "" before building the OrderTagSelector.
     */
    @Autowired(name = "selectedAddressTagId")
    public String selectedAddressTagId = "";
    @Autowired(name = "userPhone")
    public String userPhone;
    @Autowired(name = "userName")
    public String userName;
    @Autowired(name = "selectedAddressInfoId")
    public String selectedAddressInfoId;
    @Autowired(name = "selectedAddressId")
    public String selectedAddressId;
    @Autowired(name = "selectedAddress")
    public String selectedAddress;
    @Autowired(name = "selectedSubAddress")
    public String selectedSubAddress;
    /**
     * Passed on to the map picker so the address lookup uses the same group.
     */
    @Autowired(name = "groupId")
    public String groupId;
    public TextView deliveryNameView;
    public TextView deliverySubNameView;
    public EditText nameEditText;
    public PhoneEditText phoneEditText;
    public View shoppingAddressView;
    public LinearLayout rlTagContainer;
    public WrapMultiRadioGroup wrapContainer;
    /**
     * isFormValid reads this view without a null check, so it must be bound before any watched
     * text changes.
     */
    public TextView payConfirmWarnsView;
    public Button saveButton;
    /**
     * Set only by the two for-result launchers; otherwise it stays 0.
     */
    @Autowired(name = "requestCode")
    public int requestCode;
    @Autowired(name = "isDefaultAddressTag")
    public boolean isDefaultAddressTag;
    @Autowired(name = "isEditTag")
    public boolean isEditTag;
    @Autowired(name = "showDeleteFucTag")
    public boolean showDeleteFucTag;
    @Autowired(name = "fromPayNow")
    public boolean fromPayNow;

    /**
     * startForResult always sends 3, startWithDetailsForResult sends the caller's value, and
     * startWithDetails sends nothing, which leaves 0.
     */
    @Autowired(name = "fromType")
    public int fromType;

    public CheckBox defaultCheckBox;
    public TextWatcher textWatcher;
    public View tagDivider;
    /**
     * Holds the address id the screen opened with. It is taken once at the end of onCreate and not
     * updated by onActivityResult, so the map picker receives both this and the current
     * selectedAddressId.
     */
    public String lastAddressId;
    /**
     * The name and phone fields start non-focusable, so the first tap is what makes them
     * focusable, shows the cursor and keyboard, and moves the caret to the end of the text.
     */
    public View.OnClickListener editTextFocusListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v instanceof EditText) {
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();
                EditText et = (EditText) v;
                et.setCursorVisible(true);
                KeyboardUtils.showKeyboard(ShoppingReceiptInfoAct.this, et);
                et.setSelection(et.getText().length());
            }
        }
    };

    /**
     * Its tag field is read on save and sent as tagId.
     */
    public OrderTagSelector tagHolder;

    /**
     * Opens without a request code, so no result comes back to the caller; fromType and fromPayNow
     * are left at their defaults.
     */
    public static final void startWithDetails(Context context, String userName, String phoneNumber, String myAddressId, String addressId, String address, String subAddress, boolean defaultChecked, boolean isEdit, boolean needDelete, String groupId, String shoppingReceiptInfoSelectTagItem, String routerUrl) {
        ARouter.getInstance().build("/orders/receiptInfo")
                .withString("userName", userName)
                .withString("userPhone", phoneNumber)
                .withString("selectedAddressInfoId", myAddressId)
                .withString("selectedAddressId", addressId)
                .withString("selectedAddress", address)
                .withString("selectedSubAddress", subAddress)
                .withBoolean("isDefaultAddressTag", defaultChecked)
                .withBoolean("isEditTag", isEdit)
                .withBoolean("showDeleteFucTag", needDelete)
                .withString("groupId", groupId)
                .withString("selectedAddressTagId", shoppingReceiptInfoSelectTagItem)
                .withString("routerUrl", routerUrl)
                .navigation(context);
    }

    /**
     * Opens in add mode with only the group and origin flags, so name, phone and address start
     * empty unless the logged-in number is valid.
     */
    public static final void startForGroup(Context context, String groupId, int fromType, boolean fromPayNow) {
        ARouter.getInstance().build("/orders/receiptInfo")
                .withString("groupId", groupId)
                .withBoolean("isEditTag", false)
                .withInt("fromType", fromType)
                .withBoolean("fromPayNow", fromPayNow)
                .navigation(context);
    }

    /**
     * Add mode with fromType fixed at 3. Navigating with rc delivers the result to the calling
     * activity.
     */
    public static final void startForResult(Activity activity, int rc, String groupId, boolean defaultChecked, boolean fromPayNow) {
        ARouter.getInstance().build("/orders/receiptInfo")
                .withString("groupId", groupId)
                .withBoolean("isEditTag", false)
                .withInt("requestCode", rc)
                .withBoolean("isDefaultAddressTag", defaultChecked)
                .withBoolean("fromPayNow", fromPayNow)
                .withInt("fromType", 3)
                .navigation(activity, rc);
    }

    /**
     * The full edit launcher: the same extras as startWithDetails plus requestCode and fromType,
     * with rc also used for navigation so a result is returned.
     */
    public static final void startWithDetailsForResult(Activity activity, int rc, String userName, String phoneNumber, String myAddressId, String addressId, String address, String subAddress, boolean defaultChecked, boolean isEdit, boolean needDelete, String groupId, String shoppingReceiptInfoSelectTagItem, String routerUrl, int fromType) {
        ARouter.getInstance().build("/orders/receiptInfo")
                .withString("userName", userName)
                .withString("userPhone", phoneNumber)
                .withString("selectedAddressInfoId", myAddressId)
                .withString("selectedAddressId", addressId)
                .withString("selectedAddress", address)
                .withString("selectedSubAddress", subAddress)
                .withBoolean("isDefaultAddressTag", defaultChecked)
                .withBoolean("isEditTag", isEdit)
                .withBoolean("showDeleteFucTag", needDelete)
                .withString("groupId", groupId)
                .withString("selectedAddressTagId", shoppingReceiptInfoSelectTagItem)
                .withString("routerUrl", routerUrl)
                .withInt("requestCode", rc)
                .withInt("fromType", fromType)
                .navigation(activity, rc);
    }

    /**
     * Built lazily once. The same instance is attached to the address label and both edit fields,
     * so a change in any of them re-checks the whole form.
     */
    public final TextWatcher getTextWatcher() {
        if (textWatcher == null) {
            textWatcher = new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // This runs on every keystroke and also on programmatic setText calls such as
                    // those at the end of onCreate.
                    if (isFormValid()) {
                        saveButton.setEnabled(true);
                    } else {
                        saveButton.setEnabled(false);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
        }

        return textWatcher;
    }

    /**
     * The form is valid only when an address name and id are set, the trimmed name is non-empty,
     * the phone text is non-empty and the phone warning is hidden. For example, a name of "  "
     * trims to "" and fails, while the phone is not trimmed.
     */
    public final boolean isFormValid() {
        if (TextUtils.isEmpty(selectedAddress) || TextUtils.isEmpty(selectedAddressId)) {
            return false;
        }

        if (nameEditText == null || TextUtils.isEmpty(nameEditText.getText().toString().trim())) {
            return false;
        }

        if (phoneEditText == null || TextUtils.isEmpty(phoneEditText.getText().toString())) {
            return false;
        }

        // A visible warning blocks saving even when all other fields are filled.
        if (payConfirmWarnsView.getVisibility() == View.VISIBLE) {
            return false;
        }

        return true;
    }

    @Override
    public String getAFPageName() {
        return "page_add_address";
    }

    /**
     * Setting the label text fires the shared watcher, so the save button is re-evaluated each
     * time an address is shown. An empty or null sub address hides its line.
     */
    public final void showAddress() {

        deliveryNameView.setText(selectedAddress);
        if (!TextUtils.isEmpty(selectedSubAddress)) {
            deliverySubNameView.setText(selectedSubAddress);
            deliverySubNameView.setVisibility(View.VISIBLE);
        } else {
            deliverySubNameView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 17 is handled. A canceled pick leaves the previous
        // address in place.
        if (resultCode == Activity.RESULT_OK) {
            // 17 is the request code used to open the map address picker
            if (17 == requestCode) {
                // All three fields are replaced together. A missing extra becomes null, which
                // makes isFormValid fail until a new address is picked.
                selectedAddress = data.getStringExtra("path_shopping_order_select_address_result_address");
                selectedSubAddress = data.getStringExtra("path_shopping_order_select_address_result_sub_address");
                selectedAddressId = data.getStringExtra("path_shopping_order_select_address_result_address_id");
                showAddress();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes8.orders_layout_receipt_info);
        // Injection must run before any of the fields below are read; the later code depends on
        // the extras being in place.
        ARouter.getInstance().inject(this);


        wrapContainer = findViewById(IdRes6.wrap_content_container);
        rlTagContainer = findViewById(IdRes6.rl_tag_container);
        tagDivider = findViewById(IdRes6.view_tag_divider);
        saveButton = findViewById(IdRes6.btn_info_save);
        nameEditText = findViewById(IdRes6.et_confirm_name);
        phoneEditText = findViewById(IdRes6.et_confirm_phone_number);
        payConfirmWarnsView = findViewById(IdRes6.tv_pay_confirm_number_warns);
        defaultCheckBox = findViewById(IdRes6.checkbox_default);

        // An empty StateListDrawable removes the checkbox's default button graphic.
        defaultCheckBox.setButtonDrawable(new StateListDrawable());

        shoppingAddressView = findViewById(IdRes6.ll_shopping_address);
        shoppingAddressView.setOnClickListener(v -> {

            // The analytics event is sent only when an address is already chosen, with its id as
            // the single argument.
            if (!TextUtils.isEmpty(selectedAddressId)) {
                Analytics.getInstance().trackEvent(getAFPageName(), "", new String[]{selectedAddressId});
            }
            // Request code 17 must match the check in onActivityResult, or the picked address is
            // ignored.
            ShoppingMapAddressAct.startAct(ShoppingReceiptInfoAct.this, 17,
                    groupId, selectedAddressId, lastAddressId);
        });
        deliveryNameView = findViewById(IdRes6.tv_delivery_name);
        deliverySubNameView = findViewById(IdRes6.tv_delivery_sub_name);
        deliveryNameView.addTextChangedListener(getTextWatcher());

        // App type 2 sets phone type 1, and every other type sets 0.
        if (AppConfig.currentAppType == 2) {
            phoneEditText.setPhoneType(1);
        } else {
            phoneEditText.setPhoneType(0);
        }
        phoneEditText.setCustomSelectionActionModeCallback(VMPayOrderConfirmActivity.mActionModeCallback);
        // The field stays non-focusable until editTextFocusListener enables it on tap.
        phoneEditText.setFocusable(false);
        phoneEditText.setFocusableInTouchMode(false);
        phoneEditText.setOnClickListener(editTextFocusListener);

        phoneEditText.setPhoneLegalListener(new ReceiptPhoneWatcher(this));

        phoneEditText.addTextChangedListener(getTextWatcher());

        nameEditText.setFocusable(false);
        nameEditText.setFocusableInTouchMode(false);

        nameEditText.addTextChangedListener(getTextWatcher());

        nameEditText.setOnClickListener(editTextFocusListener);

        String selectedTagId = "";
        // A null or empty injected tag id becomes "".
        if (!TextUtils.isEmpty(this.selectedAddressTagId)) {
            selectedTagId = this.selectedAddressTagId;
        }
        tagHolder = new OrderTagSelector(selectedTagId);

        saveButton.setOnClickListener(v -> {

            // The check is repeated here because the button state could be stale if a watched
            // field changed without firing the watcher.
            if (!isFormValid()) {
                return;
            }

            String phone = phoneEditText.getText().toString();
            String name = nameEditText.getText().toString();

            Observable2<ShoppingReceiptInfoDefaultResp> observable2;
            showLoading();
            // With the delete option shown, the existing record id is sent as myAddressId (null
            // becomes ""). Otherwise no myAddressId is sent and a save analytics event is logged.
            // Both branches call addMyAddress.
            if (showDeleteFucTag) {
                String myAddressId = selectedAddressInfoId == null ? "" : selectedAddressInfoId;
                String addressId = selectedAddressId;
                boolean isSelectFlag = defaultCheckBox.isChecked();
                String tagId = tagHolder.tag;

                ShoppingWalletApi api = ServiceClientFactory.getGatewayService(ShoppingWalletApi.class);
                HashMap<String, String> params = StringUtils.hashMapOf("myAddressId", myAddressId, "addressId", addressId);
                params.put("phone", phone);
                params.put("receiverName", name);
                // The default checkbox is sent as "1" or "0".
                params.put("selectFlag", isSelectFlag ? "1" : "0");
                params.put("tagId", tagId);
                // A new HashMap copy of params is passed to the API call.
                observable2 = Observable2.wrap(api.addMyAddress(new HashMap<>(params)));
            } else {
                Analytics.getInstance().trackEvent(getAFPageName(), "event_c_saveaddress", null);
                String addressId = selectedAddressId;
                boolean isSelectFlag = defaultCheckBox.isChecked();
                String tagId = tagHolder.tag;

                ShoppingWalletApi api = ServiceClientFactory.getGatewayService(ShoppingWalletApi.class);
                HashMap<String, String> params = StringUtils.hashMapOf("addressId", addressId, "phone", phone);
                params.put("receiverName", name);
                params.put("selectFlag", isSelectFlag ? "1" : "0");
                params.put("tagId", tagId);
                observable2 = Observable2.wrap(api.addMyAddress(new HashMap<>(params)));
            }

            // The request runs on the computation scheduler and its result is delivered on the
            // main thread. It is disposed when the activity is destroyed. The callback receives
            // the loading dialog shown before the branch.
            observable2.subscribeOn(Schedulers.computationScheduler)
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(bindToDestroyEvent())
                    .subscribe(new ReceiptAddressCallback(this, getLoadingDialog()));
        });

        if (isEditTag) {
            setActionBarTitleRes(StringResources2.orders_address_set_info_edit_txt);
            // The delete button appears only when the screen is in edit mode and showDeleteFucTag
            // is set.
            if (showDeleteFucTag) {
                getActionBarView().setRightButton(0,
                        getResources().getString(StringResources2.orders_address_set_info_delete),
                        0,
                        new DeleteClickCallback(this));
            }
        } else {
            setActionBarTitleRes(StringResources2.orders_address_info_add);
            // In add mode the logged-in number replaces any injected userPhone, but only if it
            // passes isValidPhone. App type 1 checks with 0, and any other type checks with 1.
            String msisdn = UserConfig.getInstance().getMsisdn();
            if (PhoneNumberUtils2.isValidPhone(AppConfig.currentAppType == 1 ? 0 : 1, msisdn)) {
                userPhone = msisdn;
            }
        }

        // The watchers are already attached, so these setText calls also set the initial enabled
        // state of the save button.
        showAddress();
        nameEditText.setText(userName);
        phoneEditText.setText(userPhone);
        defaultCheckBox.setChecked(isDefaultAddressTag);
        lastAddressId = selectedAddressId;
        // Both the tag section and its divider start hidden.
        tagDivider.setVisibility(View.GONE);
        rlTagContainer.setVisibility(View.GONE);
        // The tag list is requested with no parameters. This subscription is bound to the
        // destroy event.
        ServiceClientFactory.getGatewayService(ShoppingWalletApi.class)
             .addressTag(new HashMap<>())
             .subscribeOn(Schedulers.computationScheduler)
             .observeOn(MainThreadScheduler.mainThread())
             .compose(bindToDestroyEvent())
             .subscribe(new ShoppingTagCallback(this, null));
    }

    /**
     * A static helper that closes the given instance.
     */
    public static void finishPage(ShoppingReceiptInfoAct act) {
        act.finish();
    }
}
