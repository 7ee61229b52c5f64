/*
 * Fixes the default margin of its OneDimensionalBarcodeWriter parent at 9 and leaves the rest
 * abstract.
 */
package unnamed;

public abstract class NineTypeViewHolderBase extends OneDimensionalBarcodeWriter {

    @Override
    public int getDefaultMargin() {
        return 9;
    }
}
