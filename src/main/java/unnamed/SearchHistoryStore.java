/*
 * Keeps up to ten recent search keywords in memory and in SharedPreferences as a Gson JSON array.
 * fetchHistory loads the list once and emits it to the emitter. addHistory and clearHistory change
 * the list and write the whole thing back through saveHistory. addHistory reads history directly,
 * so fetchHistory must have run first.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SearchHistoryStore {
    public Context context;
    /**
     * Null until fetchHistory first runs; after that the same list object is reused and emitted on
     * every call.
     */
    public LinkedList<String> history;

    public SearchHistoryStore(Context context) {
        this.context = context;
    }

    public void fetchHistory(Emitter<List<String>> emitter) throws Exception {
        if (history == null) {
            history = new LinkedList<>();

            SharedPreferences pref = context.getSharedPreferences("pref_mart_data", Context.MODE_PRIVATE);

            LinkedList<String> historyTemp = null;
            String json = pref.getString("key_search_history", null);
            // A missing key or unparsable JSON leaves the history empty; a parse error is only
            // printed.
            if (json != null) {
                try {
                    historyTemp = GsonHelper.getGson().fromJson(json, new TypeToken<LinkedList<String>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (historyTemp != null) {
                history.addAll(historyTemp);
            }
        }

        emitter.onNext(history);
        emitter.onComplete();
    }

    public final void saveHistory(String json) {
        context.getSharedPreferences("pref_mart_data", Context.MODE_PRIVATE)
                .edit().putString("key_search_history", json).apply();
    }

    public synchronized void addHistory(String keyword) {
        // Validate
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        // An existing keyword is swapped with the first entry rather than moved, so [a, b, c] plus
        // c becomes [c, b, a].
        int index = history.indexOf(keyword);
        if (index == -1) {
            history.addFirst(keyword);
        } else {
            Collections.swap(history, 0, index);
        }
        // Caps the list at ten: adding a new keyword to ten entries drops the last one.
        if (history.size() > 10) {
            history.removeLast();
        }

        String json = GsonHelper.getGson().toJson(history);
        saveHistory(json);
    }

    public synchronized void clearHistory() {
        if (history != null) {
            history.clear();
        }
        // Stores null under the key, so a later load finds no JSON and starts with an empty list.
        saveHistory(null);
    }
}
