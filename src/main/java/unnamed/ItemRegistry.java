/*
 * A single shared instance that holds a string-keyed map of BasePresenter objects and an int
 * version.
 */
package unnamed;

import java.util.HashMap;

public class ItemRegistry {
    public static ItemRegistry instance = new ItemRegistry();
    public HashMap<String, BasePresenter> entries = new HashMap<>();
    public int version;
}
