/*
 * Carries a scan result made of status and type strings plus a Gson JsonObject payload, and keeps
 * that payload across Java serialization. The declared persistent fields restrict default
 * serialization to the two strings. The private hooks then write and read the payload as a JSON
 * string, in the same position in the stream.
 */
package asia.bluepay.wallet.scan.net;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;

@Keep
public class AutoScanInfo implements Serializable {
  public String status;
  public String type;
  public JsonObject data;

  /**
   * Names only status and type, so defaultWriteObject and defaultReadObject skip data and the
   * hooks below handle it.
   */
  private static final ObjectStreamField[] serialPersistentFields = {
      new ObjectStreamField("status", String.class),
      new ObjectStreamField("type", String.class)
  };

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    // A null payload is written as null so that readObject can tell "no data" apart from an empty
    // object, which is written as "{}".
    out.writeObject(data == null ? null : data.toString());
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    String json = (String) in.readObject();
    // Must read right after the default fields, matching the write order; the parse gives back a
    // JsonObject because the text was written from one.
    data = json == null ? null : new JsonParser().parse(json).getAsJsonObject();
  }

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
