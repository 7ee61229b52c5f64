package unnamed;

public final class BarcodeLayout extends SymbolSpec {
    public BarcodeLayout() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    // The first nine blocks hold one more data codeword than the others.
    @Override
    public int dataLengthForBlock(int index) {
        return index <= 8 ? 156 : 155;
    }

    /**
     * Ten blocks, so dataLengthForBlock expects indices 0 to 9.
     */
    @Override
    public int blockCount() {
        return 10;
    }
}
