/*
 * Holds a single static SharedHelper created when the class loads.
 */
package unnamed;

public final class SharedHelperHolder {
	public static SharedHelper helper = new SharedHelper();
}
