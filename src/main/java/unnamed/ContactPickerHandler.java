/*
 * Runs inside a host activity to let the user pick a contact and return that contact's phone
 * numbers. On first creation it asks for the contacts-read permission, then opens the system
 * contact picker. A denial, an error, a back press, a cancelled pick or a failure to launch all
 * end through cancelPick. The finished flag makes the callback fire once: whichever of onResult or
 * onCancel comes first wins, and the host is finished at that moment.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ContactPickerHandler extends ActivityCallback {

    public final PermissionCallback callback;
    /**
     * Set by the first outcome; because getAndSet is used, a later back press or result does
     * nothing.
     */
    public AtomicBoolean finished = new AtomicBoolean(false);

    public ContactPickerHandler(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
        // A host recreated by a configuration change gets the result of the picker already open;
        // asking again would open a second one.
        if (savedInstanceState != null) {
            return;
        }
        // requestEach emits a PermissionResult for each permission into onNext; the picker is
        // started with request code 255, which onActivityResult checks for.
        new PermissionHost(activity)
                .requestEach("android.permission.READ_CONTACTS")
                .subscribe(new k63() {
                    @Override
                    public void onSubscribe(Disposable2 d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        PermissionResult result = (PermissionResult) o;
                        if (result != null && result.granted) {
                            try {
                                activity.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), 255);
                            } catch (Exception e) {
                                cancelPick(activity);
                            }
                        } else {
                            cancelPick(activity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPick(activity);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public final void cancelPick(Activity activity) {
        if (!this.finished.getAndSet(true)) {
            if (this.callback != null) {
                this.callback.onCancel();
            }
            activity.finish();
        }
    }

    @Override
    public void onBackPressed(Activity activity) {
        cancelPick(activity);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == 255) {
            // resultCode -1 is Activity.RESULT_OK; any other code, or a result without a contact
            // uri, counts as a cancel.
            if (resultCode != -1 || data == null || data.getData() == null) {
                cancelPick(activity);
                return;
            }
            Uri contactData = data.getData();
            // Collects every non-empty number of the picked contact; an empty list is still
            // delivered as a result.
            ArrayList<String> tels = new ArrayList();
            Cursor c = activity.getContentResolver().query(contactData, null, null, null, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    // the contact id is bound as an argument, not concatenated into the selection
                    String contactId = c.getString(c.getColumnIndex("_id"));
                    Cursor phones = contactId == null ? null : activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{contactId}, null);
                    if (phones != null) {
                        while (phones.moveToNext()) {
                            String phoneNumber = phones.getString(phones.getColumnIndex("data1"));
                            if (!TextUtils.isEmpty(phoneNumber)) {
                                // Dashes, plus signs and spaces are stripped, e.g. "+66 81-234"
                                // becomes "6681234".
                                tels.add(phoneNumber.replace("-", "").replace("+", "").replace(" ", ""));
                            }
                        }
                        phones.close();
                    }
                }
                c.close();
            }
            // Skipped entirely if cancelPick already ran, so the host is finished only once.
            if (!this.finished.getAndSet(true)) {
                if (this.callback != null) {
                    this.callback.onResult(tels);
                }
                activity.finish();
            }
        }
    }
}
