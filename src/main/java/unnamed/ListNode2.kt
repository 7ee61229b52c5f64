/*
 * Linked node that carries an IntRange2 payload and always returns a non-null next node.
 */
package unnamed

public interface ListNode2 {

    val payload: IntRange2;

    public fun next(): ListNode2;
}
