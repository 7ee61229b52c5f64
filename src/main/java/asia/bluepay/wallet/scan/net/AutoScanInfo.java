package asia.bluepay.wallet.scan.net;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;

import java.io.Serializable;

@Keep
public class AutoScanInfo implements Serializable {
  public String status;
  public String type;
  public JsonObject data;

  public JsonObject getData() {
    return data;
  }

  public String getStatus() {
    return status;
  }

  public String getType() {
    return type;
  }

  public void setData(JsonObject data) {
    this.data = data;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setType(String type) {
    this.type = type;
  }
}
