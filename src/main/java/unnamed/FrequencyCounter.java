/*
 * Counts how often each int is seen and returns every value tied for the highest count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 用于get出现最多的数字
 */
public final class FrequencyCounter {

    public final Map<Integer, Integer> counts = new HashMap<>();

    public void increment(int value) {
        // A value seen for the first time has no entry, so it starts from zero. Example: two calls
        // to increment(5) store 5 -> 2.
        Integer count = counts.get(value);
        count = (count == null ? 0 : count) + 1;
        counts.put(value, count);
    }

    /**
     * Get appearing most of the digital
     */
    public int[] getMostFrequent() {
        ArrayList<Integer> maximums = new ArrayList<>();
        // Any count recorded by increment is at least 1, so the first entry always beats -1. A
        // larger count resets the list and an equal count joins it. Example: {3:2, 7:2, 9:1} gives
        // 3 and 7 in HashMap order. No counts gives an empty array.
        int maxCount = -1;
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            if (entry.getValue() > maxCount) {
                maxCount = entry.getValue();
                maximums.clear();
                maximums.add(entry.getKey());
            } else if (entry.getValue() == maxCount) {
                maximums.add(entry.getKey());
            }
        }
        int[] results = IntArrayUtils.toIntArray(maximums);
        return results;
    }
}
