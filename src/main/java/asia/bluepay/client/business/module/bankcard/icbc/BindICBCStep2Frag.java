/*
 * Asks for a phone number in a single field that takes focus when the view is created. The next
 * button rejects input that is blank after trimming and shows a toast. Otherwise it posts a
 * Step2Event carrying the trimmed number on the default EventBus, where any registered subscriber
 * for that type receives it.
 */
package asia.bluepay.client.business.module.bankcard.icbc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import asia.bluepay.client.R;

import org.greenrobot.eventbus.EventBus;

import unnamed.StringUtils;
import unnamed.ToastUtils;

public class BindICBCStep2Frag extends Fragment {

    public EditText phoneInput;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_bindicbc_step2, container, false);

        phoneInput = (EditText)view.findViewById(R.id.et_phone);
        phoneInput.requestFocus();

        view.findViewById(R.id.next_btn).setOnClickListener(v -> {
            boolean isAgree = true;
            // Only emptiness is checked, so any non-blank text is accepted, whether or not it is
            // made of digits.
            if (TextUtils.isEmpty(phoneInput.getText().toString().trim())) {
                ToastUtils.show(R.string.bind_icbc_invalid_phone);
                isAgree = false;
            }

            if (isAgree) {
                String phone = StringUtils.getTrimmedText(phoneInput);
                EventBus.getDefault().post(new Step2Event(phone));
            }
        });

        return view;
    }

    public static class Step2Event {

        public String phone;

        public Step2Event(String phone) {
            this.phone = phone;
        }

        @Override
        public String toString() {
            return "Step2Event{" + "phone='" + phone + '\'' + '}';
        }
    }
}
