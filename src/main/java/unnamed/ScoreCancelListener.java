package unnamed;

/**
 * Logs the close of the star score dialog shown after a successful score request.
 */
public class ScoreCancelListener implements StarScoreDialog.CancelListener {

    public final MovieScoreCallback callback;

    public ScoreCancelListener(MovieScoreCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        Analytics.tracker().trackPageEvent("page_major_Movie details1", "View_click_star_close", (String[]) null);
    }
}
