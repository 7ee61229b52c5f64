/*
 * Passes the progress dialog to ApiCallback for JsonObject responses; the login service argument
 * is ignored.
 */
package unnamed;

import android.app.Dialog;

import com.google.gson.JsonObject;

/***
 * 通过dialog的回调
 */
public class DialogJsonObjectCallback extends ApiCallback<JsonObject> {

    public DialogJsonObjectCallback(LoginServiceImpl loginService, Dialog progressDialog){
        super(progressDialog);
    }



}
