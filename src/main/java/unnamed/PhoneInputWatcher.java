/*
 * Reacts to the three states of the phone field inside TopUpContactView: empty, partial (illegal)
 * and complete (legal). It sets the field's text size, updates the contactPicker adapter's list
 * and highlight keyword, and forwards each state to numberCallback when one is set.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.bean.TopUpPhoneNumber;
import asia.bluepay.client.business.module.main.topup.widget.TopUpContactView;
import asia.bluepay.wallet.base.widget.PhoneEditText;

import java.util.ArrayList;

public class PhoneInputWatcher implements PhoneEditText.PhoneLegalListener {
    public final TopUpContactView view;

    public PhoneInputWatcher(TopUpContactView contactView) {
        view = contactView;
    }

    @Override
    public void phoneEmpty() {
        // An empty field uses the 16sp size; the other two states use 30sp.
        view.phoneEditView.setPhoneTextSize(R.dimen.text_size_16sp);
        if (view.numberCallback != null) {
            view.numberCallback.onPanelShown();
        }
    }

    @Override
    public void phoneIllegal(String number) {
        view.phoneEditView.setPhoneTextSize(R.dimen.text_size_30sp);
        ArrayList<TopUpPhoneNumber> numbersFilter = new ArrayList<>();
        for (int i = 0; i < view.contactList.size(); i++) {
            TopUpPhoneNumber phone = view.contactList.get(i);
            if (phone != null) {
                String phoneNumber = phone.getNumber();
                if (phoneNumber != null) {
                    // Matching is by prefix: typing "081" keeps contacts whose number starts with
                    // it, such as "0812345678". Null entries and null numbers are skipped.
                    if (phoneNumber.startsWith(number)) {
                        numbersFilter.add(phone);
                    }
                }
            }
        }
        TopUpNumberHistoryAdapter adapter = view.contactPicker;
        // The adapter's list is cleared and refilled in place rather than replaced, then redrawn
        // once.
        adapter.numbers.clear();
        adapter.keyword = number;
        adapter.numbers.addAll(numbersFilter);
        adapter.notifyDataSetChanged();
        if (view.numberCallback != null) {
            view.numberCallback.onNumberTyped(number);
        }
    }

    @Override
    public void phoneLegal(String number) {
        view.phoneEditView.setPhoneTextSize(R.dimen.text_size_30sp);
        TopUpNumberHistoryAdapter adapter = view.contactPicker;
        // A complete number empties the suggestions but is still set as the keyword.
        adapter.numbers.clear();
        adapter.keyword = number;
        adapter.notifyDataSetChanged();
        if (view.numberCallback != null) {
            view.numberCallback.onNumberPicked(number);
        }
    }
}
