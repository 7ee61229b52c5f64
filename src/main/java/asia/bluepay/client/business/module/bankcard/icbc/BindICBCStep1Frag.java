/*
 * Collects the first step of ICBC card binding: card number, first and last name, an ID or
 * passport number, and a phone number. A tap on the ID label opens an action sheet that switches
 * between ID and passport, updating the label, the hint and the idType sent with the request. The
 * next button validates the inputs in a fixed order and shows only the first failing message. When
 * all checks pass, it shows a loading dialog and sends the bind request on an IO scheduler,
 * delivering the result to BindIcbcCallback on the main thread.
 */
package asia.bluepay.client.business.module.bankcard.icbc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BaseFragment;
import asia.bluepay.client.databinding.FragBindicbcStep1Binding;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import unnamed.ActionSheetDialog;
import unnamed.AppSchedulers;
import unnamed.BindIcbcCallback;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.WalletUtils;

public class BindICBCStep1Frag extends BaseFragment {
    public static final String AF_PAGE_NAME = "page_bind_icbc_step1";

    /**
     * Used with matches(), so the whole input must be exactly sixteen ASCII digits:
     * "1234567890123456" passes, while "1234 5678 9012 3456" or fifteen digits fail.
     */
    public static final Pattern CARD_NO_PATTERN = Pattern.compile("\\d{16}$");

    public FragBindicbcStep1Binding binding;

    /**
     * isCidType and idType always change together in the action sheet handler; their defaults,
     * true and 0, both mean ID.
     */
    public boolean isCidType = true; // 选取证件类型

    public int idType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_bindicbc_step1, container, false);
        binding = FragBindicbcStep1Binding.bind(view);

        binding.idLabel.setOnClickListener(v -> {
            ActionSheetDialog.OnItemClickListener itemClickListener = (which, item) -> {
                // 选取证件类型
                if (which == 0) {//id
                    isCidType = true;
                    binding.idLabel.setText(R.string.bind_icbc_card_id);
                    binding.etId.setHint(R.string.bind_icbc_card_id_hint);
                    idType = 0;
                } else if (which == 1) {//pp
                    isCidType = false;
                    binding.idLabel.setText(R.string.bind_icbc_card_pp);
                    binding.etId.setHint(R.string.bind_icbc_card_pp_hint);
                    idType = 1;
                }
            };

            ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(getActivity());
            // The order of these calls fixes the which index the listener above sees, so
            // reordering them swaps the meaning of 0 and 1.
            builder.addItem(R.string.bind_icbc_card_id, itemClickListener);
            builder.addItem(R.string.bind_icbc_card_pp, itemClickListener);
            builder.create();
        });

        binding.nextBtn.setOnClickListener(v -> {
            String cardno = StringUtils.getTrimmedText(binding.etCardno);
            boolean isAgree = true;

            // Checks run in the order card number, first name, last name, ID, phone. Each else-if
            // stops at the first failure, so one tap shows at most one toast.
            if (!CARD_NO_PATTERN.matcher(cardno).matches()) {
                ToastUtils.show(R.string.invalid_card_no);
                isAgree = false;
            } else if (TextUtils.isEmpty(binding.etFirstName.getText().toString().trim())) {
                ToastUtils.show(R.string.invalid_firstname);
                isAgree = false;
            } else if (TextUtils.isEmpty(binding.etLastName.getText().toString().trim())) {
                ToastUtils.show(R.string.invalid_lastname);
                isAgree = false;
            } else {
                String cid = StringUtils.getTrimmedText(binding.etId);
                // Both branches reject an empty ID; the selected type only picks which message is
                // shown.
                if (isCidType && TextUtils.isEmpty(cid)) {
                    ToastUtils.show(R.string.invalid_cid);
                    isAgree = false;
                } else if (!isCidType && TextUtils.isEmpty(cid)) {
                    ToastUtils.show(R.string.invalid_pid);
                    isAgree = false;
                } else if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                    ToastUtils.show(R.string.bind_icbc_invalid_phone);
                    isAgree = false;
                }
            }

            if (isAgree) {
                showLoading();
                // LinkedHashMap keeps keys in the order they are put, so any iteration over params
                // follows this sequence.
                HashMap<String, String> params = new LinkedHashMap<>();

                params.put("api", "1");
                params.put("lang", LanguageUtils.getCurrentLanguage());
                params.put("msisdn", binding.etPhone.getText().toString().trim());
                params.put("accountNo", binding.etCardno.getText().toString().trim());
                // Joins the trimmed first and last names; for example, "Ann" and "Lee" give "Ann
                // Lee".
                params.put("accountName", getFullName());
                params.put("idType", String.valueOf(idType)); // 0: ID, 1:PP
                params.put("idNo", binding.etId.getText().toString().trim());
                params.put("type", "1");
                params.put("vcode", "");
                params.put("req0", binding.etLastName.getText().toString().trim());
                params.put("req1", binding.etFirstName.getText().toString().trim());
                params.put("req2", "");

                // The network work runs on the IO scheduler and the result is observed on the main
                // thread, where the callback receives the loading dialog that showLoading opened
                // above.
                WalletUtils.bindIcbcCard(params).subscribeOn(AppSchedulers.io).observeOn(MainThreadScheduler.get()).subscribe(new BindIcbcCallback(this, getLoadingDialog()));
            }
        });

        return binding.getRoot();
    }

    /**
     * Uses a single space between the names. Within this class it is called only after both names
     * have passed the non-empty check, so neither side is blank there.
     */
    public final String getFullName() {
        return binding.etFirstName.getText().toString().trim() + " " + binding.etLastName.getText().toString().trim();
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    /**
     * The constructor sets only cardno, name, cid and idType. phone, firstname and lastname stay
     * null until their setters are called, yet the activity's step 1 handler copies all seven into
     * its params builder.
     */
    public static class Step1Event {
        public String cardno;
        public String name;
        public String cid;
        public String phone;
        public String firstname;
        public String lastname;
        public int idType;

        public Step1Event(String cardno, String name, String cid, int idType) {
            this.cardno = cardno;
            this.name = name;
            this.cid = cid;
            this.idType = idType;
        }

        public int getIdType() {
            return idType;
        }

        public String getFirstname() {
            return firstname;
        }

        public void setFirstname(String firstname) {
            this.firstname = firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public void setLastname(String lastname) {
            this.lastname = lastname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCardno() {
            return cardno;
        }

        public String getName() {
            return name;
        }

        public String getCid() {
            return cid;
        }

        @Override
        public String toString() {
            return "Step1Event{" + "cardno='" + cardno + '\'' + ", name='" + name + '\'' + ", cid='" + cid + '\'' + '}';
        }
    }
}
