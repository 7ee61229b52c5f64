/*
 * Takes the six-digit code in six single-character boxes and sends it to the ICBC binding call,
 * together with the step 1 data passed in as a parcel. onCreateView builds the binding, restores
 * the parameters, shows the phone number and links the boxes so focus moves forward on typing and
 * back on delete. Resend and next both go through send, which differs only in type and code. Only
 * a successful type "2" reply posts a Step3Event on the default EventBus, and that event is how
 * the result leaves this fragment.
 */
package asia.bluepay.client.business.module.bankcard.icbc;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BaseFragment;
import asia.bluepay.client.business.module.bankcard.widgets.KeyEditText;
import asia.bluepay.client.databinding.FragBindicbcStep3Binding;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppSchedulers;
import unnamed.DialogObserver;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.ToastUtils;
import unnamed.WalletUtils;

/**
 * Step 3 of the ICBC binding: the six-digit code that the bank sent to the phone of step 1 is sent
 * back with the card details (type "2"); "resend" repeats the code request of step 1 (type "1").
 * A confirmed code is announced as a Step3Event.
 */
public class BindICBCStep3Frag extends BaseFragment {
    public static final String AF_PAGE_NAME = "page_bind_icbc_step3";
    /**
     * Argument key written by newInstance and read in onCreateView.
     */
    public static final String KEY_PARAMS = "bind_params";

    public FragBindicbcStep3Binding binding;
    public BindICBCParams params;
    /**
     * The six boxes in screen order; getCode joins them from left to right, and the focus handlers
     * move by index in this array.
     */
    public EditText[] codes;

    public static BindICBCStep3Frag newInstance(BindICBCParams params) {
        BindICBCStep3Frag fragment = new BindICBCStep3Frag();
        Bundle args = new Bundle();
        args.putParcelable(KEY_PARAMS, params);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_bindicbc_step3, container, false);
        binding = new FragBindicbcStep3Binding((ScrollView) view, (KeyEditText) view.findViewById(R.id.code1),
                (KeyEditText) view.findViewById(R.id.code2), (KeyEditText) view.findViewById(R.id.code3),
                (KeyEditText) view.findViewById(R.id.code4), (KeyEditText) view.findViewById(R.id.code5),
                (KeyEditText) view.findViewById(R.id.code6), (TextView) view.findViewById(R.id.next_btn),
                (TextView) view.findViewById(R.id.phone), (TextView) view.findViewById(R.id.resend));
        // A fragment created without newInstance still opens, with a new BindICBCParams in place
        // of the step 1 data.
        params = getArguments() == null ? null : getArguments().getParcelable(KEY_PARAMS);
        if (params == null) {
            params = new BindICBCParams();
        }
        binding.phone.setText(params.getMsisdn());

        codes = new EditText[]{binding.code1, binding.code2, binding.code3, binding.code4, binding.code5, binding.code6};
        for (int i = 0; i < codes.length; i++) {
            final int index = i;
            codes[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // One digit a box: a filled box hands the focus on to the next one.
                    if (s.length() > 0 && index < codes.length - 1) {
                        codes[index + 1].requestFocus();
                    }
                }
            });
            codes[i].setOnKeyListener((v, keyCode, event) -> {
                // Delete in an empty box goes back to the previous one.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && codes[index].length() == 0 && index > 0) {
                    // The previous box is cleared as well, so one delete removes the digit before
                    // the empty box instead of only moving back.
                    codes[index - 1].setText("");
                    codes[index - 1].requestFocus();
                    // Returning true consumes the key, so the empty box does not handle the delete
                    // again.
                    return true;
                }
                return false;
            });
        }
        codes[0].requestFocus();

        // Resend asks for a new code with type "1" and an empty code; its success posts nothing.
        binding.resend.setOnClickListener(v -> send("1", ""));
        binding.nextBtn.setOnClickListener(v -> {
            String code = getCode();
            // With five boxes holding one digit each and one box empty, the code has length 5, so
            // the tips message shows and nothing is sent.
            if (code.length() < codes.length) {
                ToastUtils.show(R.string.login_input_code_tips);
                return;
            }
            send("2", code);
        });
        return binding.getRoot();
    }

    public String getCode() {
        StringBuilder sb = new StringBuilder();
        for (EditText code : codes) {
            // Each box's text is trimmed, so a space typed into a box adds nothing to the code.
            sb.append(code.getText().toString().trim());
        }
        return sb.toString();
    }

    /**
     * Sends the step 1 fields again, in the order of step 1, with the given type and code.
     */
    public void send(final String type, String vcode) {
        showLoading();
        // LinkedHashMap keeps insertion order, so the fields go out in the order they are put
        // here.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("api", "1");
        map.put("lang", LanguageUtils.getCurrentLanguage());
        map.put("msisdn", params.getMsisdn());
        map.put("accountNo", params.getAccountNo());
        map.put("accountName", params.getAccountName());
        map.put("idType", params.getIdType());
        map.put("idNo", params.getIdNo());
        map.put("type", type);
        map.put("vcode", vcode);
        map.put("req0", params.getLastName());
        map.put("req1", params.getFirstName());
        map.put("req2", "");
        // The request runs on the io scheduler, and its reply is handled on the main thread, tied
        // to this fragment through bindToDestroyEvent.
        WalletUtils.bindIcbcCard(map).subscribeOn(AppSchedulers.io).observeOn(MainThreadScheduler.get())
                .compose(this.<ICBCBindResult>bindToDestroyEvent())
                .subscribe(new DialogObserver<ICBCBindResult>(getLoadingDialog()) {
                    @Override
                    public void onData(ICBCBindResult result) {
                        // type is final so this observer can read it; a successful resend leaves
                        // the screen as it is.
                        if ("2".equals(type)) {
                            // The event carries the account number from step 1, not the code.
                            EventBus.getDefault().post(new Step3Event(params.getAccountNo()));
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg, Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    /**
     * Posted when the code is confirmed; cardno holds the account number.
     */
    public static class Step3Event {
        public String cardno;

        public Step3Event(String cardno) {
            this.cardno = cardno;
        }

        @Override
        public String toString() {
            return "Step3Event{" + "cardno='" + cardno + '\'' + '}';
        }
    }
}
