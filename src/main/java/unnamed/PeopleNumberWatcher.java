/*
 * Keeps a number field between minValue and maxValue while the user types. A non-empty entry hides
 * the people-number hint and is parsed. A value outside the range is replaced by the nearest
 * bound, with the cursor placed at its end. Clearing the field shows the hint again, and after
 * each change the presenter refreshes the pay button.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import asia.bluepay.client.business.module.moneypacket.BigCInputActivity;
import asia.bluepay.client.business.module.moneypacket.BigCInputActivityPresenter;

public class PeopleNumberWatcher implements TextWatcher {
    public final int minValue;
    public final int maxValue;
    public final EditText editText;
    public final BigCInputActivityPresenter presenter;
    public PeopleNumberWatcher(BigCInputActivityPresenter presenter, int minValue, EditText editText, int maxValue){
        this.presenter = presenter;
        this.minValue = minValue;
        this.editText = editText;
        this.maxValue = maxValue;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(!s.toString().isEmpty()){
            ((BigCInputActivity)presenter.view).tv_bigc_input_people_number.setVisibility(View.GONE);
            int number;
            try {
                number = Integer.valueOf(s.toString());
            } catch (NumberFormatException e) {
                // Digits beyond int range are clamped like any other out-of-range value.
                number = s.toString().startsWith("-") ? Integer.MIN_VALUE : Integer.MAX_VALUE;
            }
            // Worked case with min 1 and max 50: typing "80" rewrites the field to "50" and puts
            // the cursor at 2. The rewrite fires this watcher again, but 50 is in range, so it
            // stops there.
            if(number < minValue){
                editText.setText("" + minValue);
                editText.setSelection(String.valueOf(minValue).length());
            } else if(number > maxValue){
                editText.setText("" + maxValue);
                editText.setSelection(String.valueOf(maxValue).length());
            }
        } else {
            ((BigCInputActivity)presenter.view).tv_bigc_input_people_number.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every change, including the clamping rewrite.
        BigCInputActivityPresenter.refreshPayButton(presenter);
    }
}
