package unnamed;

/**
 * Posted when bills changed (one was paid or saved), so the bill lists reload their first page.
 */
public class BillListRefreshEvent {
}
