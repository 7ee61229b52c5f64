/*
 * Gson type token for LinkedList<String>, so that deserialized lists keep their element type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedList;

public class SearchHistoryTypeToken extends TypeToken<LinkedList<String>> {
    public SearchHistoryTypeToken(SearchHistoryStore searchHistoryStore) {
    }
}
