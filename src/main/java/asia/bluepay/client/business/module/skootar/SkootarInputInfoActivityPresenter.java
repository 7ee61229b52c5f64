/*
 * Presenter behind the stop-editing screen: it loads the stop from the launching intent into the
 * activity's fields, keeps the stop entity in step with the text as the user types, and enables
 * the complete button only once the inputs look valid. One InfoTextWatcher shared by the three
 * edit fields drives the entity sync, the button state and the clear icons on every change. Clicks
 * send the user to the map picker or a contact-based phone picker. Completion posts the edited
 * stop with its list position on EventBus and then returns to the main screen.
 */
package asia.bluepay.client.business.module.skootar;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.skootar.entity.SkootarPlaceEntity;
import asia.bluepay.client.router.AppEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.SkootarPlaceChangeEvent;
import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.StringUtils;
import unnamed.ContactChooseDialog;
import unnamed.Analytics;
import unnamed.PermissionCallback;
import unnamed.KeyboardUtils;

public class SkootarInputInfoActivityPresenter extends BasePresenter
        implements View.OnClickListener {
    /**
     * 记录 地址、位置 和联系人信息
     */
    public SkootarPlaceEntity placeEntity;
    /**
     * 修改地址位置 点击的条目index
     */
    public int changePlacePosition;
    /**
     * 文字监听
     */
    public InfoTextWatcher infoTextWatcher;

    @Override
    public void attachView(@NonNull Object view) {
        // Every method below casts view back to SkootarInputInfoActivity and reads its view
        // fields, so those fields must already be bound when attachView runs.
        this.view = (SkootarInputInfoActivity) view;
        placeEntity = ((SkootarInputInfoActivity) this.view).getIntent().getParcelableExtra("intent_class_current_place");
        // Without a stop in the intent an empty entity is used, so later writes from the watcher
        // do not meet null here.
        if (placeEntity == null) {
            placeEntity = new SkootarPlaceEntity();
        }
        // Index of the stop within the caller's list; it is 0 when the extra is absent, so a
        // missing extra edits the first stop.
        changePlacePosition = ((SkootarInputInfoActivity) this.view).getIntent().getIntExtra("intent_int_change_place_position", 0);

        //初始化文字等
        ((SkootarInputInfoActivity) this.view).placeTextView.setText(placeEntity.addressName);
        ((SkootarInputInfoActivity) this.view).detailPlaceTextView.setText(placeEntity.address);
        ((SkootarInputInfoActivity) this.view).placeEditText.setText(placeEntity.addressName);
        ((SkootarInputInfoActivity) this.view).nameEditText.setText(placeEntity.contactName);
        ((SkootarInputInfoActivity) this.view).phoneEditText.setText(placeEntity.contactPhone);
        // The fields are filled before the watcher is added, so these setText calls do not reach
        // it and the button state has to be computed once by hand.
        updateCompleteButton();
        infoTextWatcher = new InfoTextWatcher();
        ((SkootarInputInfoActivity) this.view).placeEditText.addTextChangedListener(infoTextWatcher);
        ((SkootarInputInfoActivity) this.view).nameEditText.addTextChangedListener(infoTextWatcher);
        ((SkootarInputInfoActivity) this.view).phoneEditText.addTextChangedListener(infoTextWatcher);
    }

    /**
     * Setting the text fires InfoTextWatcher, which copies the new number into placeEntity and
     * rechecks the button.
     */
    public void setPhoneNumber(String phoneNumber) {
        ((SkootarInputInfoActivity) view).phoneEditText.setText(phoneNumber);
    }


    @Override
    public void onStop() {
        ((SkootarInputInfoActivity) this.view).placeEditText.addTextChangedListener(infoTextWatcher);
        ((SkootarInputInfoActivity) this.view).nameEditText.addTextChangedListener(infoTextWatcher);
        ((SkootarInputInfoActivity) this.view).phoneEditText.addTextChangedListener(infoTextWatcher);
    }

    /**
     * 更新下完成按钮的状态
     */
    public final void updateCompleteButton() {
        // Place and name must be non-blank after trimming, and the phone must have at least 9
        // trimmed characters: " 081234567 " trims to 9 and enables the button, while "08123456"
        // has 8 and disables it.
        if ((((SkootarInputInfoActivity) view).placeEditText.getText().toString().trim().length() > 0)
                && (((SkootarInputInfoActivity) view).nameEditText.getText().toString().trim().length() > 0)
                && (((SkootarInputInfoActivity) view).phoneEditText.getText().toString().trim().length()> 8)) {
            ((SkootarInputInfoActivity) this.view).completeButton.setEnabled(true);
        } else {
            ((SkootarInputInfoActivity) this.view).completeButton.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clearing through setText also fires the watcher, which blanks the entity field,
            // hides the icon and disables the button.
            case R.id.iv_clear_place:
                //清空
                ((SkootarInputInfoActivity) this.view).placeEditText.setText("");
                break;
            case R.id.iv_clear_name:
                //清空
                ((SkootarInputInfoActivity) this.view).nameEditText.setText("");
                break;
            case R.id.iv_clear_phone:
                //清空
                ((SkootarInputInfoActivity) this.view).phoneEditText.setText("");
                break;
            case R.id.ll_skootar_input_choose_map:
                //修改地址和位置
                Analytics.getInstance().logEvent(((SkootarInputInfoActivity) view).getAFPageName(), "view_sktcontactinfo_aaddress", null);
                // The map screen gets the current entity and the same position, so the edit stays
                // tied to one list slot.
                Intent intent = new Intent((Context) view, SkootarMapChooseActivity.class);
                intent.putExtra("intent_class_change_place", placeEntity);
                intent.putExtra("intent_int_change_place_position", changePlacePosition);
                ((SkootarInputInfoActivity) this.view).startActivity(intent);
                break;
            case R.id.rl_skootar_input_choose_phone:
                //获取联系人电话
                AppHelper.openTransformActivity((Context) view, new PermissionCallback() {
                    @Override
                    public void onSuccess(List<String> phoneList) {
                        // The picker dialog is shown only for a non-empty number list; a null or
                        // empty result does nothing.
                        if (phoneList != null && phoneList.size() >= 1) {
                            ContactChooseDialog contactDialog = new ContactChooseDialog(getContext2());
                            contactDialog.contacts = phoneList;
                            // contacts is replaced after the dialog is built, so its adapter, if
                            // one already exists, must be told that the data changed.
                            RecyclerView.Adapter adapter = contactDialog.adapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            // A picked number goes through setPhoneNumber, so the watcher also
                            // updates placeEntity.
                            contactDialog.selectListener = phoneNumber -> setPhoneNumber(phoneNumber);
                            contactDialog.show();
                        }
                    }

                    // A failed request leaves the screen as it is.
                    @Override
                    public void onFailure() {

                    }
                });
                break;
            case R.id.btn_skootar_input_complete:
                //完成
                Analytics.getInstance().logEvent(((SkootarInputInfoActivity) view).getAFPageName(), "view_sktcontactinfo_complete", null);
                // The event carries the entity as last updated by the watcher, the list position
                // and a true flag for the receiver.
                EventBus.getDefault().post(new SkootarPlaceChangeEvent(placeEntity, changePlacePosition, true));//更新地址数据
                AppEvent.startActivity((Context) this.view, SkootarMainActivity.class);
                // The keyboard is hidden for each of the three fields after the main screen is
                // launched.
                KeyboardUtils.hideKeyboardFrom((Context) view, ((SkootarInputInfoActivity) this.view).nameEditText);
                KeyboardUtils.hideKeyboardFrom((Context) view, ((SkootarInputInfoActivity) this.view).placeEditText);
                KeyboardUtils.hideKeyboardFrom((Context) view, ((SkootarInputInfoActivity) this.view).phoneEditText);
                break;
            default:
                break;
        }
    }

    /**
     * One instance is attached to all three fields, so any edit rereads all of them rather than
     * only the one that changed.
     */
    public class InfoTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable edt) {
            updateCompleteButton();
            if (placeEntity != null) {
                // addressName and contactPhone come through StringUtils.getText, while contactName
                // is trimmed here.
                placeEntity.addressName = StringUtils.getText(((SkootarInputInfoActivity) view).placeEditText);
                placeEntity.contactName = ((SkootarInputInfoActivity) view).nameEditText.getText().toString().trim();
                placeEntity.contactPhone = StringUtils.getText(((SkootarInputInfoActivity) view).phoneEditText);
            }
            // The icons test the raw length, not the trimmed one: a field holding only spaces
            // shows its clear icon while the button stays disabled.
            if (((SkootarInputInfoActivity) view).placeEditText.getText().length() > 0 && ((SkootarInputInfoActivity) view).hasPlaceClearVisibility ) {
                ((SkootarInputInfoActivity) view).clearPlaceImageView.setVisibility(View.VISIBLE);
            } else {
                ((SkootarInputInfoActivity) view).clearPlaceImageView.setVisibility(View.GONE);
            }
            if (((SkootarInputInfoActivity) view).nameEditText.getText().length() > 0 && ((SkootarInputInfoActivity) view).hasNameClearVisibility ) {
                ((SkootarInputInfoActivity) view).clearNameImageView.setVisibility(View.VISIBLE);
            } else {
                ((SkootarInputInfoActivity) view).clearNameImageView.setVisibility(View.GONE);
            }
            if (((SkootarInputInfoActivity) view).phoneEditText.getText().length() > 0 && ((SkootarInputInfoActivity) view).hasPhoneClearVisibility ) {
                ((SkootarInputInfoActivity) view).clearPhoneImageView.setVisibility(View.VISIBLE);
            } else {
                ((SkootarInputInfoActivity) view).clearPhoneImageView.setVisibility(View.GONE);
            }


        }
    }
}
