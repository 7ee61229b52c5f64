/*
 * Callback that receives three string values in one call.
 */
package unnamed;

public interface TripleStringCallback {
    void onResult(String param1, String param2, String param3);
}
