/*
 * Exposes the shared GaloisField.PDF417_GF instance through a per-object field.
 */
package unnamed;

public final class Pdf417Options {

    public final GaloisField galoisField = GaloisField.PDF417_GF;

}
