package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * An implementation of {@link ValueMerger.MutableLongList} for primitive longs.
 *
 */
public final class LongArrayList extends AbstractMutableList<Long>
    implements ValueMerger.MutableLongList, RandomAccess, NonBoxingCollection {

  /**
   * Shared empty instance, marked immutable so every mutating call fails in ensureMutable.
   */
  public static final LongArrayList EMPTY = new LongArrayList(new long[0], 0);

  static {
    EMPTY.isMutable = false;
  }

  /**
   * The backing store for the list.
   */
  public long[] array;

  /**
   * The size of the list distinct from the length of the array. That is, it is the number of
   * elements set in the list.
   */
  public int size;

  public LongArrayList() {
    this(new long[10], 0);
  }

  /**
   * Constructs a list backed by {@code other} whose first {@code size} elements are in use.
   */
  public LongArrayList(long[] other, int size) {
    array = other;
    this.size = size;
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    // Only toIndex < fromIndex is rejected here. For example, size 5 and range [1,3) move elements
    // 3..4 down to 1..2, and size becomes 3.
    ensureMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LongArrayList)) {
      // Other list types fall back to the superclass comparison.
      return super.equals(o);
    }
    LongArrayList other = (LongArrayList) o;
    if (size != other.size) {
      return false;
    }

    final long[] arr = other.array;
    // Only the first size elements are compared, so spare capacity never affects equality.
    for (int i = 0; i < size; i++) {
      if (array[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      // 31-based fold over hashLong of each element within size.
      result = (31 * result) + ValueMerger.hashLong(array[i]);
    }
    return result;
  }

  @Override
  public ValueMerger.MutableLongList mutableCopyWithCapacity(int capacity) {
    // The copy must hold at least the elements in use.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new LongArrayList(Arrays.copyOf(array, capacity), size);
  }

  @Override
  public Long get(int index) {
    return getLong(index);
  }

  public long getLong(int index) {
    ensureIndexInRange(index);
    return array[index];
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public Long set(int index, Long element) {
    // Unboxing first means a null element throws NullPointerException before the list changes.
    long value = element;
    ensureMutable();
    ensureIndexInRange(index);
    long previousValue = array[index];
    array[index] = value;
    return previousValue;
  }

  @Override
  public boolean add(Long element) {
    addLong(element);
    return true;
  }

  public void addLong(long element) {
    ensureMutable();
    // The array grows only when it is full.
    if (size == array.length) {
      long[] newArray = new long[StringUtils.growCapacity(size, 3, 2, 1)];
      System.arraycopy(array, 0, newArray, 0, size);
      array = newArray;
    }

    array[size++] = element;
  }

  @Override
  public void add(int index, Long element) {
    long value = element;
    ensureMutable();
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    // With spare room the tail shifts in place. Otherwise it is copied into a larger array, split
    // around index so that slot is free.
    if (size < array.length) {
      // Shift everything over to make room
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      int length = StringUtils.growCapacity(size, 3, 2, 1);
      long[] newArray = new long[length];

      // Copy the first part directly
      System.arraycopy(array, 0, newArray, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(array, index, newArray, index + 1, size - index);
      array = newArray;
    }

    array[index] = value;
    size++;
    modCount++;
  }

  @Override
  public Long remove(int index) {
    ensureMutable();
    ensureIndexInRange(index);
    long value = array[index];
    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }

    size--;
    modCount++;
    return value;
  }

  @Override
  public boolean remove(Object o) {
    ensureMutable();
    for (int i = 0; i < size; i++) {
      // o.equals receives the boxed element, so only a Long with the same value matches. A null o
      // throws NullPointerException.
      if (o.equals(array[i])) {
        System.arraycopy(array, i + 1, array, i, size - i - 1);
        size--;
        modCount++;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean addAll(Collection<? extends Long> collection) {
    ensureMutable();

    ValueMerger.checkNotNull(collection);

    // Another LongArrayList is appended by copying its backing array directly.
    if (!(collection instanceof LongArrayList)) {
      return super.addAll(collection);
    }

    LongArrayList list = (LongArrayList) collection;
    // An empty argument changes nothing and returns false without touching modCount.
    if (list.size == 0) {
      return false;
    }

    // Checks that size + list.size fits in an int. For example, size Integer.MAX_VALUE - 1 plus 2
    // elements throws.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    if (newSize > array.length) {
      // The array grows to exactly newSize, with no extra room.
      array = Arrays.copyOf(array, newSize);
    }

    System.arraycopy(list.array, 0, array, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  /**
   * Throws {@link IndexOutOfBoundsException} if {@code index} is not a valid element position.
   */
  public final void ensureIndexInRange(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  public final String outOfBoundsMessage(int index) {
    return StringUtils.builder("Index:", index, ", Size:").append(size).toString();
  }
}
