/*
 * Sorted map that keeps its smallest keys, up to maxArraySize of them, in an ArrayList of Entry
 * objects, and all larger keys in a TreeMap overflow. put and removeAt, using the binary search
 * findIndex, keep two rules. The list stays sorted. The overflow is non-empty only while the list
 * is full, and all its keys lie above the list's last key. Lookups search the list first, then the
 * overflow; until the first write both parts are shared empty collections.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Map that keeps up to a fixed number of entries in a sorted array and puts
 * the remaining entries into a sorted overflow map.
 */
public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {

    /**
     * Stateless empty iterator shared by all instances; EMPTY_ITERABLE returns it so
     * getOverflowIterable allocates nothing while the overflow is empty.
     */
    @SuppressWarnings("rawtypes")
    private static final Iterator EMPTY_ITERATOR = new Iterator() {
        @Override
        public Object next() {
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean hasNext() {
            return false;
        }
    };

    @SuppressWarnings("rawtypes")
    private static final Iterable<Object> EMPTY_ITERABLE = new Iterable<Object>() {
        @Override
        public Iterator<Object> iterator() {
            return EMPTY_ITERATOR;
        }
    };

    /**
     * With 0, the insertion point is never below the limit, so every entry goes to the overflow.
     */
    public final int maxArraySize;

    /**
     * Entries held in the array part, sorted by key.
     */
    public List<Entry> entryList;
    /**
     * Starts as an immutable empty map. getSortedOverflow swaps in a TreeMap on the first overflow
     * write and makes descendingOverflow its live descending view, so both show the same entries.
     */
    public Map<K, V> overflow;
    public Map<K, V> descendingOverflow;

    public boolean isImmutable;

    /**
     * Created on the first entrySet call and reused afterwards.
     */
    public volatile SmallSortedMap<K, V>.EntrySet entrySetCache;

    public volatile SmallSortedMap<K, V>.LazyEntrySet lazyEntrySetCache;

    private SmallSortedMap(int arraySize) {
        this.maxArraySize = arraySize;
        this.entryList = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }

    public static <FieldDescriptorType extends FieldCodec.FieldDescriptor<FieldDescriptorType>>
    SmallSortedMap<FieldDescriptorType, Object> newFieldDescriptorMap(int arraySize) {
        // Before freezing, every list value of a repeated key in both parts is replaced by an
        // unmodifiable view. This must run before super.makeImmutable, because setValue throws
        // once the map is immutable.
        return new SmallSortedMap<FieldDescriptorType, Object>(arraySize) {
            @Override
            @SuppressWarnings("unchecked")
            public void makeImmutable() {
                if (!isImmutable) {
                    for (int i = 0; i < getListSize(); i++) {
                        Map.Entry<FieldDescriptorType, Object> entry = getEntry(i);
                        if (entry.getKey().isRepeated()) {
                            List list = (List) entry.getValue();
                            entry.setValue(Collections.unmodifiableList(list));
                        }
                    }
                    for (Map.Entry<FieldDescriptorType, Object> entry : getOverflowIterable()) {
                        if (entry.getKey().isRepeated()) {
                            List list = (List) entry.getValue();
                            entry.setValue(Collections.unmodifiableList(list));
                        }
                    }
                }
                super.makeImmutable();
            }
        };
    }

    /**
     * Make this map immutable.
     */
    public void makeImmutable() {
        if (isImmutable) {
            return;
        }

        // Only the overflow maps are wrapped; the list stays as it is, and writes through this
        // class are stopped by checkMutable in put, remove, clear, removeAt and Entry.setValue.
        overflow = overflow.isEmpty() ? Collections.<K, V>emptyMap() : Collections
                .unmodifiableMap(overflow);
        descendingOverflow = descendingOverflow.isEmpty() ? Collections.<K, V>emptyMap()
                : Collections.unmodifiableMap(descendingOverflow);
        isImmutable = true;
    }

    @Override
    public V put(K k, V valueArg) {
        checkMutable();
        // A key already in the list just gets its value replaced, and the old value is returned.
        int index = findIndex(k);
        if (index >= 0) {
            return entryList.get(index).setValue(valueArg);
        }
        checkMutable();
        // The first insert replaces the shared empty list with an ArrayList sized to maxArraySize.
        if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
            entryList = new ArrayList<>(maxArraySize);
        }
        // Example with maxArraySize 2 and list keys 1, 3. Putting 5 gives index -3 and insertion
        // point 2, so 5 goes to the overflow. Putting 2 gives insertion point 1, so 3 moves to the
        // overflow, leaving list 1, 2. A key already in the overflow also lands there, because a
        // full list gives it insertion point maxArraySize, and TreeMap.put replaces its value.
        int insertionPoint = -(index + 1);
        if (insertionPoint >= maxArraySize) {
            return getSortedOverflow().put(k, valueArg);
        }
        // Evicting the largest list entry keeps the list within maxArraySize and every overflow
        // key above the list's last key.
        if (entryList.size() == maxArraySize) {
            Entry lastEntry = entryList.remove(maxArraySize - 1);
            getSortedOverflow().put(lastEntry.getKey(), lastEntry.getValue());
        }
        entryList.add(insertionPoint, new Entry(k, valueArg));
        return null;
    }

    @Override
    public V remove(Object k) {
        checkMutable();
        @SuppressWarnings("unchecked")
        K compareKey = (K) k;
        int index = findIndex(compareKey);
        if (index >= 0) {
            return removeAt(index);
        }
        // A key missing from the list can only be in the overflow; an empty overflow returns null
        // without being queried.
        return overflow.isEmpty() ? null : overflow.remove(k);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        if (entrySetCache == null) {
            entrySetCache = new EntrySet();
        }
        return entrySetCache;
    }

    @Override
    public void clear() {
        checkMutable();
        if (!entryList.isEmpty()) {
            entryList.clear();
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public boolean containsKey(Object key) {
        @SuppressWarnings("unchecked")
        K comparableKey = (K) key;
        return findIndex(comparableKey) >= 0 || overflow.containsKey(comparableKey);
    }

    @Override
    public V get(Object key) {
        @SuppressWarnings("unchecked")
        K comparableKey = (K) key;
        int index = findIndex(comparableKey);
        if (index >= 0) {
            return entryList.get(index).getValue();
        }
        return overflow.get(key);
    }

    @Override
    public int size() {
        return entryList.size() + overflow.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap)) {
            // Any other map is compared by AbstractMap.equals.
            return super.equals(obj);
        }
        SmallSortedMap<K, V> other = (SmallSortedMap<K, V>) obj;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        int listSize = getListSize();
        // Equal sizes but different list sizes mean the entries are split differently, so the
        // entry-by-entry comparison is used. Equal list sizes allow comparing positions directly,
        // because both lists hold the smallest keys in sorted order.
        if (listSize != other.getListSize()) {
            return entrySet().equals(other.entrySet());
        }
        for (int i = 0; i < listSize; i++) {
            if (!getEntry(i).equals(other.getEntry(i))) {
                return false;
            }
        }
        // The overflows only need comparing when the list does not hold every entry.
        if (listSize != size) {
            return overflow.equals(other.overflow);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        int listSize = getListSize();
        for (int i = 0; i < listSize; i++) {
            h += entryList.get(i).hashCode();
        }
        // Sums entry hashes, each key hash XOR value hash, which is the total Map.hashCode
        // requires, so equal maps of other types hash alike; the overflow's own hashCode is that
        // same sum.
        return overflow.size() > 0 ? h + overflow.hashCode() : h;
    }

    public Map.Entry<K, V> getEntry(int index) {
        return entryList.get(index);
    }

    public int getListSize() {
        return entryList.size();
    }

    @SuppressWarnings("unchecked")
    public Iterable<Map.Entry<K, V>> getOverflowIterable() {
        return overflow.isEmpty() ? (Iterable<Map.Entry<K, V>>) (Iterable) EMPTY_ITERABLE : overflow.entrySet();
    }

    /**
     * Throws if this map has been made immutable.
     */
    public final void checkMutable() {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Binary search over the array part. A negative result encodes the
     * insertion point as -(point + 1).
     */
    public final int findIndex(K key) {
        int lo = 0;
        int hi = entryList.size() - 1;
        // Checking the last key first means that appending keys in ascending order costs one
        // comparison.
        if (hi >= 0) {
            int cmp = key.compareTo(entryList.get(hi).getKey());
            if (cmp > 0) {
                // Greater than the last key: insert after the array
                return -(hi + 2);
            } else if (cmp == 0) {
                return hi;
            }
        }
        // For list keys 10, 20, 30, key 40 already returned -4 (insertion point 3) above. Key 15
        // narrows to lo 1 and returns -2 (insertion point 1). On an empty list, hi is -1 and the
        // result is -1 (insertion point 0).
        while (lo <= hi) {
            int mid = (lo + hi) / 2;
            int cmp = key.compareTo(entryList.get(mid).getKey());
            if (cmp < 0) {
                hi = mid - 1;
            } else if (cmp > 0) {
                lo = mid + 1;
            } else {
                return mid;
            }
        }
        // Not found
        return -(lo + 1);
    }

    /**
     * Removes the entry at the given index, moves the first overflow entry into
     * the array and returns the removed value.
     */
    public final V removeAt(final int index) {
        checkMutable();
        // Moving the smallest overflow entry to the end keeps the list sorted and full while the
        // overflow has entries. A new Entry copies it because the TreeMap entry is removed right
        // after.
        V removed = entryList.remove(index).getValue();
        if (!overflow.isEmpty()) {
            Iterator<Map.Entry<K, V>> iterator = getSortedOverflow().entrySet().iterator();
            entryList.add(new Entry(iterator.next()));
            iterator.remove();
        }
        return removed;
    }

    public final SortedMap<K, V> getSortedOverflow() {
        checkMutable();
        // Callers cast the result to SortedMap; overflow content is only ever added through this
        // method, so a non-empty overflow is a TreeMap. checkMutable throws before an unmodifiable
        // wrapper could be returned.
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            overflow = new TreeMap<>();
            descendingOverflow = ((TreeMap<K, V>)overflow).descendingMap();
        }
        return (SortedMap<K, V>) overflow;
    }

    /**
     * Entry with comparable.
     */
    public class Entry implements Map.Entry<K, V>, Comparable<Entry> {
        public final K key;
        public V value;

        Entry(Map.Entry<K, V> copy) {
            this(copy.getKey(), copy.getValue());
        }

        Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public int compareTo(Entry other) {
            return key.compareTo(other.key);
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(!(o instanceof Map.Entry)) {
                return false;
            } else {
                Map.Entry that = (Map.Entry)o;
                // Null-aware key and value equality as Map.Entry requires, so an Entry can equal a
                // TreeMap entry or any other map's entry with the same contents.
                return (this.key == null?that.getKey() == null:this.key.equals(that.getKey()))
                        && (this.value == null?that.getValue() == null:this.value.equals(that.getValue()));
            }
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            return (key == null ? 0 : key.hashCode()) ^
                    (value == null ? 0 : value.hashCode());
        }

        @Override
        public V setValue(V newValue) {
            // Value changes through an entry honour the enclosing map's immutability too.
            checkMutable();
            V oldValue = this.value;
            this.value = newValue;
            return oldValue;
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    /**
     * Entry set over the array part and the overflow.
     */
    public class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        @Override
        public boolean add(Map.Entry<K, V> o) {
            // Adds only when the key is not already mapped to an equal value; a different existing
            // value is replaced through put.
            if (!contains(o)) {
                put(o.getKey(), o.getValue());
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void clear() {
            SmallSortedMap.this.clear();
        }

        @Override
        public boolean contains(Object o) {
            Map.Entry<K, V> entry = (Map.Entry<K, V>) o;
            V existing = get(entry.getKey());
            V value = entry.getValue();
            // Membership means get returns the same or an equal value for the entry's key.
            return existing == value || (existing != null && existing.equals(value));
        }

        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return new MergedIterator();
        }

        @Override
        public boolean remove(Object o) {
            Map.Entry<K, V> entry = (Map.Entry<K, V>) o;
            // Removes by key only when the value matches as well.
            if (contains(entry)) {
                SmallSortedMap.this.remove(entry.getKey());
                return true;
            }
            return false;
        }

        @Override
        public int size() {
            return SmallSortedMap.this.size();
        }
    }

    /**
     * Iterates the overflow in descending order, then the array part from its end.
     */
    public class EntryIterator implements Iterator<Map.Entry<K, V>> {

        public Iterator<Map.Entry<K, V>> overflowIterator;

        /**
         * Fixed at construction: the list is walked down from its size at that moment, and the
         * extra bound in hasNext ends the list walk if the list has since shrunk.
         */
        public int listIndex = entryList.size();

        @Override
        public boolean hasNext() {
            return (listIndex > 0 && listIndex <= entryList.size())
                    || getOverflowIterator().hasNext();
        }

        @Override
        public Map.Entry<K, V> next() {
            // Overflow entries come first, largest key first, then the list from its last entry
            // down, giving one descending pass over all keys.
            if (getOverflowIterator().hasNext()) {
                return getOverflowIterator().next();
            }
            return entryList.get(--listIndex);
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

        private Iterator<Map.Entry<K, V>> getOverflowIterator() {
            if (overflowIterator == null) {
                // Uses the descending view of the overflow; while the overflow is still the empty
                // placeholder this yields nothing.
                overflowIterator = descendingOverflow.entrySet().iterator();
            }
            return overflowIterator;
        }
    }

    /**
     * Iterates the array part, then the overflow.
     */
    public class MergedIterator implements Iterator<Map.Entry<K, V>> {

        /**
         * pos is the list index of the last returned entry, -1 before the first. Past the list it
         * keeps counting while entries come from the overflow in ascending key order.
         */
        public int pos = -1;
        public Iterator<Map.Entry<K, V>> overflowIter;
        public boolean lastNextCalled;

        @Override
        public boolean hasNext() {
            // The short-circuit means the overflow iterator is only created once the list is used
            // up.
            return pos + 1 < entryList.size()
                    || (!overflow.isEmpty() && getOverflowIterator().hasNext());
        }

        @Override
        public Map.Entry<K, V> next() {
            lastNextCalled = true;
            return ++pos < entryList.size() ?
                    entryList.get(pos) : getOverflowIterator().next();
        }

        @Override
        public void remove() {
            // Each next allows at most one remove.
            if (!lastNextCalled) {
                throw new IllegalStateException(
                        "remove() was called before next()");
            }
            lastNextCalled = false;
            checkMutableOf(SmallSortedMap.this);
            if (pos < entryList.size()) {
                // removeAt shifts later entries left and may append the smallest overflow entry,
                // so pos-- makes the next call return whatever moved into the freed slot.
                removeAt(pos--);
            } else {
                // Past the list, the current entry is removed through the overflow's own iterator.
                getOverflowIterator().remove();
            }
        }

        private Iterator<Map.Entry<K, V>> getOverflowIterator() {
            if (overflowIter == null) {
                overflowIter = overflow.entrySet().iterator();
            }
            return overflowIter;
        }
    }

    public static void checkMutableOf(SmallSortedMap<?, ?> obj) {
        obj.checkMutable();
    }

    /** Entry set iterating in descending key order. */
    public class LazyEntrySet extends EntrySet {
        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            // Same membership, add, remove and size rules as EntrySet, but iteration runs in
            // descending key order.
            return new EntryIterator();
        }
    }
}
