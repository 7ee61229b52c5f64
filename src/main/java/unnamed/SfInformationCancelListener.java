/*
 * Logs a close event for the star-rating dialog on the SF information page. The callback passed to
 * the constructor is not stored.
 */
package unnamed;

public class SfInformationCancelListener implements StarScoreDialog2.CancelListener {
    public SfInformationCancelListener(ScoreDialogCallback callback) {
    }

    @Override
    public void onCancel() {
        Analytics.getInstance().logEvent("page_sf_information", "View_click_star_close", null);
    }
}
