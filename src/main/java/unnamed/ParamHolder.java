/*
 * Keeps a class name, set once in the constructor.
 */
package unnamed;

import java.util.Map;

public class ParamHolder {
    public ParamHolder(String classname, Map<String, String> defaultParams) {
        this.name = classname;
    }

    public final String name;
}
