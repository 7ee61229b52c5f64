package unnamed;

/**
 * The second navigator slot of ServiceBundle; BillsDetailNavigator fills it.
 */
public interface BillsNavigatorB {
}
