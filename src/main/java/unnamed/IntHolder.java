/*
 * Shares one changeable int among all code holding the same reference.
 */
package unnamed;

/**
 * Mutable <code>int</code> wrapper.
 */
public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
