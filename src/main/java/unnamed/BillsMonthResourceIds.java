/*
 * Holds a single integer constant named bills_month.
 */
package unnamed;

public final class BillsMonthResourceIds {
    public static final int bills_month = 2130903044;
}
