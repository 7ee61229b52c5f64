/*
 * Pairs an int code, with constants for 0, 1 and 2, and a String value in public mutable fields.
 */
package unnamed;

public class EmulatorCheckResult {
    public static final int RESULT_MAYBE_EMULATOR = 0;
    public static final int RESULT_EMULATOR = 1;
    public static final int RESULT_UNKNOWN = 2;
    public int result;
    public String value;

    public EmulatorCheckResult(int result, String value) {
        this.result = result;
        this.value = value;
    }
}
