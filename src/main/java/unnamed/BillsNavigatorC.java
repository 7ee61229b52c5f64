package unnamed;

/**
 * The third navigator slot of ServiceBundle; BillsDetailNavigator fills it.
 */
public interface BillsNavigatorC {
}
