/*
 * Holds fixed integer resource ids for the classic refresh footer and header.
 */
package unnamed;

public final class ClassicsRefreshIds {

    public static final int srl_classics_footer = 2131559171;
    public static final int srl_classics_header = 2131559172;
}
