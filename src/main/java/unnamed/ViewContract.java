/*
 * View contract for dismissing, showing a message and title, and reporting upload progress.
 */
package unnamed;

public interface ViewContract extends DataCallback<LoginView> {

    void dismiss();

    void showMessage(String msg, String extra);

    void showTitle(String title);
    
    void onProgress(long progress, int uploadStatus);
}
