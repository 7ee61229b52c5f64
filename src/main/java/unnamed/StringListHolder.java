/*
 * Class with a single constructor taking a List of String; it declares no fields or other members.
 */
package unnamed;

import java.util.List;

public class StringListHolder {

    public StringListHolder(List<String> database) {

    }
}
