/*
 * Callback that receives a failure as an error code and a message string.
 */
package unnamed;

public interface ErrorListener {
  void onFailure(String errorCode, String errorMsg);
}
