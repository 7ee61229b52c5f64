/*
 * Plain holder of four device risk flags: xposed, root, emulator and virtualApp.
 */
package unnamed;

public class DeviceRiskFlags {
    public boolean xposed;
    public boolean root;
    public boolean emulator;
    public boolean virtualApp;
}
