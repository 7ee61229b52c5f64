/*
 * Reads the stored backup phone number and writes it into the success screen's number view as soon
 * as that view is attached.
 */
package asia.bluepay.client.business.module.user.safeverify;

import android.view.View;

import androidx.annotation.NonNull;

import unnamed.BasePresenter;
import unnamed.UserContactPrefs;

public class PhoneSpareSuccessActivityPresenter extends BasePresenter implements View.OnClickListener {

    @Override
    public void setView(@NonNull Object view) {
        // The view must be a PhoneSpareSuccessActivity, or this cast throws ClassCastException.
        this.view = (PhoneSpareSuccessActivity) view;
        String spareNumber = UserContactPrefs.getUserPhoneSpare();
        ((PhoneSpareSuccessActivity) this.view).spareNumberView.setText(spareNumber);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

}
