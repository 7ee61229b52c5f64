/*
 * Shared static map from string keys to handlers that turn an ActiveItem into a string.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class HandlerRegistry2 {

    public static final Map<String, Handler2> handlers = new HashMap<>();

    public interface Handler2 {
        String parse(ActiveItem activeItem);
    }

}
