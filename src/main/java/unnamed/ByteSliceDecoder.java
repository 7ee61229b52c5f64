/*
 * Turns len bytes of slice, from pointer on, into a string.
 */
package unnamed;

public interface ByteSliceDecoder {
    String decodeSlice(byte[] slice, int pointer, int len, boolean pretty);
}
