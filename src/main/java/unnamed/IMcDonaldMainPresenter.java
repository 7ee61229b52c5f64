package unnamed;

/**
 * What the McDonald's main screen asks of its presenter: load the home data again.
 */
public interface IMcDonaldMainPresenter {
    void refresh();
}
