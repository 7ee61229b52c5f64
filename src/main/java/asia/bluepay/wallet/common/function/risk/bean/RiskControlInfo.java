/*
 * A flat holder of device and environment attributes, with public fields and no logic. @Keep stops
 * code shrinking from renaming or removing the fields, so reflection sees the names as written.
 * Forty-two fields are strings, one is a long and five are lists.
 */
package asia.bluepay.wallet.common.function.risk.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class RiskControlInfo {

    public String appVersion;
    public String root;
    public String wifi_mac;
    public String bluetooth_mac;
    public String brand;
    public String ro_manufacturer;
    public String ro_gps;
    public String ro_language;
    public String ro_board;
    public String ro_board_platform;
    public String ro_gpu;
    public String ro_device;
    public String ro_cpu_abi2;
    public String ro_cpu_abi;
    public String mac;
    public String memory;
    public String ip;
    public String deviceType;
    public String systemVersion;
    public String androidID;
    public String screenResolution;
    /**
     * The only primitive field, so it defaults to 0 instead of null when it is not set.
     */
    public long poweron_time;

    public String battery_charging;
    public String battery_size;
    public String screen_brightness;
    public String device_id;
    public String using_agent;
    public String snid;
    public String fingerprint;
    public String uuid;
    public String displayName;
    public String appFrom;
    public String terminal_id;
    public String emulator;
    public String oaid;
    public String xAxis;
    public String yAxis;
    public String xposed;
    public String wifi_ssid;
    public List<String> iccid;
    public List<String> imei;
    public List<String> imsi;
    public List<String> meid;
    public String virtual_app;
    public List<String> sensor_list;
    public String network_type;


}
