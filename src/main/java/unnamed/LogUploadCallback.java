/*
 * Callback for the log-upload check. It reads the integer "rsp" field of the JSON reply, logs it
 * and passes it as the id to LogUploader.uploadLogs.
 */
package unnamed;

import android.app.Dialog;

import com.google.gson.JsonObject;

public class LogUploadCallback extends ApiCallback<JsonObject> {

  public final LogUploader listener;

  public LogUploadCallback(LogUploader listener, Dialog runningDialog) {
    super(runningDialog);

    this.listener = listener;
  }

  @Override
  public void onData(JsonObject data) {
    try {
      // A missing or non-numeric "rsp" throws here; the exception is printed, so no upload starts.
      int id = data.get("rsp").getAsInt();
      BlueLog.info("LogUpload", "check log upload success id = " + id);
      listener.uploadLogs(id);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onError(Throwable t) {
    super.onError(t);
  }
}
