/*
 * Two singleton strategies read, grow, freeze and merge list fields through UnsafeAccess at a raw
 * offset. PlainListFieldSchema distinguishes ByteStringList, UnmodifiableStringList,
 * ValueMerger.ProtobufList, already-unmodifiable views and plain lists. ProtobufListFieldSchema
 * casts every field to ValueMerger.ProtobufList. Methods often build a replacement list and write
 * it back to the same offset, so callers must use the returned list or re-read the field rather
 * than keep an older reference.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads, grows and freezes list fields stored at raw object offsets.
 */
public abstract class ListFieldSchema {
    /**
     * The private constructor means only the nested classes can extend this type.
     */
    private ListFieldSchema() {
    }

    public abstract <L> void mergeList(Object message, Object otherMessage, long offset);

    public abstract void makeImmutableList(Object message, long offset);

    public abstract <L> List<L> mutableListAt(Object message, long offset);

    public static final ListFieldSchema proto2Instance = new PlainListFieldSchema();

    public static final ListFieldSchema protoInstance = new ProtobufListFieldSchema();

    public static final class PlainListFieldSchema extends ListFieldSchema {

        @Override
        public void makeImmutableList(Object message, long offset) {
            // The field must be non-null here: a null value skips the instanceof tests and reaches
            // list.getClass(), which throws NullPointerException.
            List<?> list = (List<?>) UnsafeAccess.getObject(message, offset);
            if (list instanceof ByteStringList) {
                list = new UnmodifiableStringList((ByteStringList) list);
            } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
                // Already immutable.
                return;
            } else if ((list instanceof RandomAccessList) && (list instanceof ValueMerger.ProtobufList)) {
                @SuppressWarnings("unchecked")
                ValueMerger.ProtobufList<?> allowImmutability = (ValueMerger.ProtobufList<?>) list;
                // A ProtobufList is frozen in place, so nothing needs writing back.
                if (allowImmutability.isMutable()) {
                    allowImmutability.makeImmutable();
                }
                return;
            } else {
                // Any other list is wrapped in an unmodifiable view.
                list = Collections.unmodifiableList(list);
            }

            UnsafeAccess.putObject(message, offset, list);
        }

        /**
         * This is the runtime class of an unmodifiable view over an empty list. Lists of this
         * class or a subclass are treated as already unmodifiable.
         */
        public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(
            Collections.emptyList()).getClass();

        private PlainListFieldSchema() {
            super();
        }

        @Override
        public <L> List<L> mutableListAt(Object message, long offset) {
            // Without a size hint, 10 slots of extra capacity are requested.
            return mutableListAt(message, offset, 10);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <E> void mergeList(Object message, Object otherMessage, long offset) {
            List<E> other = (List<E>) UnsafeAccess.getObject(otherMessage, offset);
            // Mine is made writable with room for other.size() more elements.
            List<E> mine = mutableListAt(message, offset, other.size());
            int size = mine.size();
            int otherSize = other.size();
            // Elements are appended only when both lists are non-empty. If mine is empty, the
            // field is set to other's own list object, so both messages then hold the same
            // instance.
            if (size > 0 && otherSize > 0) {
                mine.addAll(other);
            }
            List<?> merged = size > 0 ? mine : other;
            UnsafeAccess.putObject(message, offset, merged);
        }

        @SuppressWarnings("unchecked")
        public static <L> List<L> mutableListAt(Object message, long offset, int additionalCapacity) {
            List<L> list = (List<L>) UnsafeAccess.getObject(message, offset);
            // An empty list is replaced by a fresh writable one of the same family sized to
            // additionalCapacity, whether or not the old one was mutable.
            if (list.isEmpty()) {
                if (list instanceof ByteStringList) {
                    list = (List<L>) new ByteStringArrayList(additionalCapacity);
                } else if ((list instanceof RandomAccessList) && (list instanceof ValueMerger.ProtobufList)) {
                    ValueMerger.ProtobufList<L> proto2List = (ValueMerger.ProtobufList<L>) list;
                    list = proto2List.mutableCopyWithCapacity(additionalCapacity);
                } else {
                    list = new ArrayList<>(additionalCapacity);
                }

                UnsafeAccess.putObject(message, offset, list);
            } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
                // An unmodifiable view is copied into an ArrayList sized for existing plus extra
                // elements, e.g. 4 + 10 gives capacity 14.
                ArrayList<L> newList = new ArrayList<>(list.size() + additionalCapacity);
                newList.addAll(list);
                list = newList;
                UnsafeAccess.putObject(message, offset, list);
            } else if (list instanceof UnmodifiableStringList) {
                UnmodifiableStringList unmodifiableStringList = (UnmodifiableStringList) list;
                ByteStringArrayList lazyList = new ByteStringArrayList(list.size() + additionalCapacity);
                lazyList.addAll(lazyList.size(), unmodifiableStringList);
                list = (List<L>) lazyList;
                UnsafeAccess.putObject(message, offset, list);
            } else if ((list instanceof RandomAccessList) && (list instanceof ValueMerger.ProtobufList)) {
                ValueMerger.ProtobufList<L> proto2List = (ValueMerger.ProtobufList<L>) list;
                // A mutable ProtobufList is returned as is, as is any non-empty list matching none
                // of the branches.
                if (!proto2List.isMutable()) {
                    list = proto2List.mutableCopyWithCapacity(list.size() + additionalCapacity);
                    UnsafeAccess.putObject(message, offset, list);
                }
            }
            return list;
        }
    }

    public static final class ProtobufListFieldSchema extends ListFieldSchema {
        private ProtobufListFieldSchema() {
            super();
        }

        @Override
        public void makeImmutableList(Object message, long offset) {
            ValueMerger.ProtobufList<?> list = proto2ListAt(message, offset);
            // The list is frozen in place, so the field keeps the same object.
            list.makeImmutable();
        }

        @Override
        public <E> void mergeList(Object message, Object otherMessage, long offset) {
            ValueMerger.ProtobufList<E> mine = proto2ListAt(message, offset);
            ValueMerger.ProtobufList<E> other = proto2ListAt(otherMessage, offset);
            int size = mine.size();
            int otherSize = other.size();
            // When both lists are non-empty, a frozen mine is first copied with capacity for both,
            // e.g. 3 + 2 gives 5.
            if (size > 0 && otherSize > 0) {
                if (!mine.isMutable()) {
                    mine = mine.mutableCopyWithCapacity(size + otherSize);
                }
                mine.addAll(other);
            }
            // An empty mine is replaced by other's list object. An empty other leaves mine in
            // place.
            List<E> merged = size > 0 ? mine : other;
            UnsafeAccess.putObject(message, offset, merged);
        }

        @Override
        public <L> List<L> mutableListAt(Object message, long offset) {
            ValueMerger.ProtobufList<L> list = proto2ListAt(message, offset);
            if (!list.isMutable()) {
                int size = list.size();
                // A frozen list becomes a mutable copy with capacity 10 when empty, otherwise
                // double its size (6 gives 12).
                list = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
                UnsafeAccess.putObject(message, offset, list);
            }
            return list;
        }

        @SuppressWarnings("unchecked")
        public static <E> ValueMerger.ProtobufList<E> proto2ListAt(Object message, long offset) {
            // The cast fails with ClassCastException if the field holds something other than a
            // ProtobufList. Null passes through.
            return (ValueMerger.ProtobufList<E>) UnsafeAccess.getObject(message, offset);
        }
    }
}
