/*
 * Plain holder for an app id, token, device id and push id, set together by the constructor; the
 * fields stay public and writable.
 */
package unnamed;

public class PushTokenInfo {
    public String appId;
    public String token;
    public String deviceId;
    public String pushId;

    public PushTokenInfo(String appId, String token, String deviceId, String pushId) {
        this.appId = appId;
        this.token = token;
        this.deviceId = deviceId;
        this.pushId = pushId;
    }
}
