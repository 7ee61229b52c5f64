/*
 * Callback that receives a type, a value and an array of values in one result call.
 */
package unnamed;

public interface StringArrayCallback {
    public void onResult(String type, String val, String[] values);
}
