/*
 * Dialog that lets the user edit a phone number and send a prepared SMS text. Callers set
 * phoneNumber, smsBody and optionally contactClickListener, then call init to inflate, fill and
 * create the AlertDialog2 with OK and cancel. On OK the number is rejected if it is the user's
 * own. Otherwise it is normalised for the current app's country and handed to the system SMS app
 * through an smsto: intent.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class SendSmsDialog implements View.OnClickListener
{

    public android.content.Context context;

    /**
     * Created in the constructor; init writes the content view and both buttons into it.
     */
    public AlertDialog2.AsiaBuildTool builder;

    public String phoneNumber;

    public String smsBody;

    public EditText phoneEditText;

    public AlertDialog2 dialog;

    /**
     * Optional; clicks on the contact icon are forwarded to it, and nothing happens when it is
     * null.
     */
    public View.OnClickListener contactClickListener;

    /**
     * Must run after phoneNumber and smsBody are set, because their values are copied into the
     * views here.
     */
    public Dialog init()
    {
        android.view.View view;
        view = LayoutInflater.from(context).inflate(CommonLayouts.common_dialog_send_sms, null);

        phoneEditText = (EditText) view.findViewById(CommonIds.edit_text);
        phoneEditText.setText(phoneNumber);

        TextView textView = (TextView) view.findViewById(CommonIds.tv_message);
        textView.setText(smsBody);

        View iv_contact = view.findViewById(CommonIds.iv_contact);
        iv_contact.setOnClickListener(this);
        builder.params.contentView = view;
        // confirmListener is a field initialised at construction, so it is already set here.
        builder.setPositiveButton(CommonStrings.ok, confirmListener);
        builder.setNegativeButton(CommonStrings.cancel, null);
        dialog = builder.create();
        return dialog;
    }

    @Override
    public void onClick(android.view.View v) {
        if(v.getId() == CommonIds.iv_contact) {
            if(contactClickListener != null) {
                contactClickListener.onClick(v);
            }
        }
    }

    public SendSmsDialog(Context context) {
        this.context = context;
        builder = new AlertDialog2.AsiaBuildTool(context);
    }
    public DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            String phone = phoneEditText.getText().toString();
            // An empty entry returns without sending anything.
            if(TextUtils.isEmpty(phone)) {
                return;
            }

            // Sending to the signed-in user's own number is refused with a toast.
            if (phone.equals(UserSession.getInstance().getMsisdn()))
            {
                Toast.makeText(context, CommonStrings.share_sms_phone_number_myself, Toast.LENGTH_SHORT).show();
            } else {
                // App type 1 maps to country code 0 and any other type to 1; e.g. currentAppType 2
                // gives 1.
                int currentAppCountryCode = AppConfig.currentAppType == 1 ? 0 : 1;
                phone = PhoneNumberUtils2.normalizeByCountry(currentAppCountryCode, phone);
                // An empty normalised result means the number was not accepted, so an error toast
                // is shown instead.
                if(!TextUtils.isEmpty(phone)) {

                    dialog.dismiss();
                    sendPhoneDirect(context, phone, smsBody);
                }else{
                    Toast.makeText(context, CommonStrings.share_phone_number_error, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Does nothing if the number is not a global phone number. The text goes in the sms_body
     * extra. A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start one.
     * Exceptions from startActivity, e.g. no app to handle smsto:, are caught and printed.
     */
    private static void sendPhoneDirect(Context string, String thePhone, String smsBody) {
        if(!PhoneNumberUtils.isGlobalPhoneNumber(thePhone)) {
            return;
        }
        Uri uri = Uri.parse("smsto:" + thePhone);
        Intent sendIntent = new Intent(android.content.Intent.ACTION_VIEW, uri);
        sendIntent.putExtra("sms_body", smsBody);
        if (!(string instanceof Activity)) {
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            string.startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
