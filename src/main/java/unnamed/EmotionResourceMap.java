/*
 * Holds one shared lookup table from bracketed tag strings such as "[Happy]" to drawable resource
 * ids for the large emotion images. getInstance creates the table on first use, using
 * double-checked locking so that concurrent first callers end up with the same object. getResId
 * looks up a tag in that table. The constructor and the instance field are public, so code that
 * bypasses getInstance can build or replace separate tables.
 */
package unnamed;

import asia.bluepay.client.R;

import java.util.LinkedHashMap;

public class EmotionResourceMap {

    /**
     * volatile makes a thread that skips the lock see a fully built object rather than one whose
     * map is not filled in yet.
     */
    public static volatile EmotionResourceMap instance;

    public static EmotionResourceMap getInstance() {
        // The unlocked check keeps later calls from taking the class lock once the instance
        // exists.
        if (instance == null) {
            synchronized (EmotionResourceMap.class) {
                // The check is repeated inside the lock so that two threads that both saw null do
                // not each build a table.
                if (instance == null) {
                    instance = new EmotionResourceMap();
                }
            }
        }
        return instance;
    }

    public LinkedHashMap<String, Integer> emotionResIds;

    public EmotionResourceMap() {
        // A LinkedHashMap keeps insertion order, so iterating the map yields the 24 tags in the
        // order they are put below.
        emotionResIds = new LinkedHashMap<>();
        emotionResIds.put("[Again]", R.drawable.emotion_again_big);
        emotionResIds.put("[Begin]", R.drawable.emotion_begin_big);
        emotionResIds.put("[Bitter]", R.drawable.emotion_bitter_big);
        emotionResIds.put("[Call]", R.drawable.emotion_call_big);
        emotionResIds.put("[Cheer]", R.drawable.emotion_cheer_big);
        emotionResIds.put("[ComeOn]", R.drawable.emotion_come_on_big);
        emotionResIds.put("[Cool]", R.drawable.emotion_cool_big);
        emotionResIds.put("[Cry]", R.drawable.emotion_cry_big);
        emotionResIds.put("[Emt]", R.drawable.emotion_emt_big);
        emotionResIds.put("[Happy]", R.drawable.emotion_happy_big);
        emotionResIds.put("[High]", R.drawable.emotion_high_big);
        emotionResIds.put("[Jimmy]", R.drawable.emotion_jimmy_big);
        emotionResIds.put("[Kiss]", R.drawable.emotion_kiss_big);
        emotionResIds.put("[Miss]", R.drawable.emotion_miss_big);
        emotionResIds.put("[Newyear]", R.drawable.emotion_newyear_big);
        emotionResIds.put("[Quick]", R.drawable.emotion_quick_big);
        emotionResIds.put("[RedEnvelope]", R.drawable.emotion_red_envelope_big);
        emotionResIds.put("[SoCool]", R.drawable.emotion_so_cool_big);
        emotionResIds.put("[Stanley]", R.drawable.emotion_stanley_big);
        emotionResIds.put("[Thanks]", R.drawable.emotion_thanks_big);
        emotionResIds.put("[Wait]", R.drawable.emotion_wait_big);
        emotionResIds.put("[Want]", R.drawable.emotion_want_big);
        emotionResIds.put("[Where]", R.drawable.emotion_where_big);
        emotionResIds.put("[Wish]", R.drawable.emotion_wish_big);
    }

    /**
     * The match is exact and case-sensitive, and returns null for a tag that is not in the map;
     * for example "Happy" without brackets or "[happy]" gives null.
     */
    public Integer getResId(String key) {
        return emotionResIds.get(key);
    }
}
