/*
 * Presents the add-card menu and sends the user to the binding flow for each of its three options:
 * bank account, credit or debit card, and ICBC quick bind. Each option calls checkAndBindCard.
 * That method fetches the user's bank and password flags. It then routes through password
 * verification, asks the user to set a password first, or opens the binding screen directly. The
 * menu also has a call-center dial link and a language-specific corner tag image. Every tap
 * handler must pass the shared click guard before it acts.
 */
package asia.bluepay.client.business.module.bankcard;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bankcard.icbc.BindICBCActivity;
import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;
import asia.bluepay.client.business.module.user.pwd.PayPwdVerifyActivity;
import asia.bluepay.client.business.module.user.pwd.setpwd.SetPwdActivity;
import asia.bluepay.client.databinding.ActivityAddCardBinding;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.BaseBindingWalletActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.LinkedHashMap;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.BackgroundSchedulers;
import unnamed.ConfirmDialog;
import unnamed.DialogObserver;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.WalletUtils;

/**
 * Registered under the router path /bankcard/addCard, so other modules can open this screen by
 * path instead of by class.
 */
@Route(path = "/bankcard/addCard")
public class AddCardActivity extends BaseBindingWalletActivity<ActivityAddCardBinding> {

    /**
     * Page name returned by getAFPageName. It is also the event category when a tap on the card
     * option is tracked.
     */
    public static final String AF_PAGE_NAME = "page_bank_list";

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @NonNull
    @Override
    public ActivityAddCardBinding createViewBinding(@NonNull LayoutInflater inflater) {
        return ActivityAddCardBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        setActionBarTitleRes(R.string.AddCard);

        Analytics.screenTracker().trackScreen(this);

        // The call-center string resource holds HTML markup, so it is rendered as styled text
        // rather than shown raw.
        binding.tvCallCenter.setText(Html.fromHtml(getString(R.string.add_card_call_center)));

        String currentLanguage = LanguageUtils.getCurrentLanguage();
        binding.ivAddBankAccountJiaobiao.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // A language code of "2" picks the _th tag image. An empty code or any other value falls
        // back to the _en image.
        if (!TextUtils.isEmpty(currentLanguage) && LanguageUtils.getCurrentLanguage().equals("2")){
            binding.ivAddBankAccountJiaobiao.setImageResource(R.drawable.addcard_tag_hot_th);
        }else {
            binding.ivAddBankAccountJiaobiao.setImageResource(R.drawable.addcard_tag_hot_en);
        }
        binding.cardviewAddBankAccount.setOnClickListener(view -> {
            if (Analytics.clickGuard().allowClick()) {
                checkAndBindCard("BIND_CARD_ACCOUNT");
            }
        });

        binding.cardviewAddCreditDebitCard.setOnClickListener(view -> {
            // The event is tracked before the click guard is checked, so taps that the guard
            // rejects are still counted.
            Analytics.eventTracker().trackEvent(AF_PAGE_NAME, "view_bind_credit", null);
            if (Analytics.clickGuard().allowClick()) {
                checkAndBindCard("BIND_CARD_DEBIT");
            }
        });

        binding.tvCallCenter.setOnClickListener(view -> {
            if (Analytics.clickGuard().allowClick()) {
                try {
                    // ACTION_DIAL only fills the number into the dialer and needs no call
                    // permission; the user still places the call. Any exception is printed and the
                    // tap is otherwise ignored.
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" + getString(R.string.about_call_center_num)));
                    AppHelper.startActivitySafely(AddCardActivity.this, dialIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.quickIcbc.setOnClickListener(
                view -> {
                    if (Analytics.clickGuard().allowClick()) {
                        checkAndBindCard("BIND_CARD_ICBC");
                    }
                });
    }

    /**
     * The card type comes from the menu handlers. ICBC matching ignores case but debit matching
     * does not. Any other value, including BIND_CARD_ACCOUNT, is treated as a bank-account bind.
     * The loading indicator is shown first, and its dialog is handed to the observer.
     */
    public final void checkAndBindCard(String cardType) {
        showLoading();
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // These request keys match the two response fields that onData reads.
        map.put("pwd_flag", "");
        map.put("bank_flag", "");
        // The fetch runs on the computation scheduler. Results arrive on the main thread because
        // every callback touches UI. bindToLifecycle ties the subscription to this activity's
        // lifecycle.
        WalletUtils.fetchUserInfo(map)
                .subscribeOn(BackgroundSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(bindToLifecycle())
                .subscribe(new DialogObserver<ResponseQUserInfo>(getLoadingDialog()) {
                    @Override
                    public void onData(ResponseQUserInfo data) {
                        // Order matters: bank_flag "1" is checked before pwd_flag, so such a user
                        // always goes through PayPwdVerifyActivity. That screen receives its
                        // destination by name in VERIFY_PWD_TO_WHERE. For example, BIND_CARD_DEBIT
                        // with bank_flag "1" opens verification with
                        // bankcard.RegisterCreditCardIntermediateActivity as the target.
                        if ("1".equals(data.bank_flag)) {
                            Intent intent = new Intent(AddCardActivity.this, PayPwdVerifyActivity.class);
                            if ("BIND_CARD_ICBC".equalsIgnoreCase(cardType)) {
                                intent.putExtra("VERIFY_PWD_TO_WHERE", "bankcard.icbc.BindICBCActivity");
                            } else if ("BIND_CARD_DEBIT".equals(cardType)) {
                                intent.putExtra("VERIFY_PWD_TO_WHERE", "bankcard.RegisterCreditCardIntermediateActivity");
                            } else {
                                intent.putExtra("VERIFY_PWD_TO_WHERE", "bankcard.AddBankAccountActivity");
                            }
                            startActivity(intent);
                        } else  if ("0".equals(data.pwd_flag)) {
                            showSetPwdDialog(AddCardActivity.this, cardType);
                        } else {
                            // Any other flag values skip verification and open the binding screen
                            // directly, using the same three-way mapping of card type as above.
                            Intent intent = new Intent();
                            if ("BIND_CARD_ICBC".equalsIgnoreCase(cardType)) {
                                intent.setClass(AddCardActivity.this, BindICBCActivity.class);
                            } else if ("BIND_CARD_DEBIT".equals(cardType)) {
                                intent.setClass(AddCardActivity.this, RegisterCreditCardIntermediateActivity.class);
                            } else {
                                intent.setClass(AddCardActivity.this, AddBankAccountActivity.class);
                            }
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        // The no-data case shows a fixed message resource instead of server text.
                        Toast.makeText(AddCardActivity.this, R.string.BC524, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(String requestCode, String errorMsg) {
                        Toast.makeText(AddCardActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Builds a two-button prompt. Its confirm button opens SetPwdActivity, with this screen named
     * as the caller in set_pwd_from, and its cancel button has no listener. Both cancel flags are
     * cleared, so back presses and outside touches are not meant to dismiss it.
     */
    public static void showSetPwdDialog(AddCardActivity addCardActivity, String cardType) {
        if (addCardActivity == null) {
            throw null;
        } else {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(addCardActivity);
            builder.setTitle(R.string.Pwd_set);
            builder.setMessage(R.string.Pwd_msg);
            builder.setPositiveButton(R.string.ok, (dialog, which) -> {
                Intent intent = new Intent(addCardActivity, SetPwdActivity.class);
                intent.putExtra("set_pwd_from", "bankcard.AddCardActivity");
                addCardActivity.startActivity(intent);
            });
            builder.setNegativeButton(R.string.cancel, null);
            builder.params.cancelable = false;
            builder.params.canceledOnTouchOutside = false;
            builder.create();
        }
    }


}
