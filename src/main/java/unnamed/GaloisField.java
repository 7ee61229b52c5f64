package unnamed;

/**
 * <p>
 * Arithmetic over the prime field GF(size), using exponent and log tables
 * built from a generator.
 * </p>
 * <p>
 * Elements of the field are represented as an {@code int}.
 * </p>
 */
public final class GaloisField {

    public static final GaloisField PDF417_GF = new GaloisField(929, 3);

    public final int size;
    public final int[] expTable;
    public final int[] logTable;
    public final ModulusPoly zero;
    public final ModulusPoly one;

    /**
     * Create a representation of GF(size) using the given generator.
     *
     * @param primitiveCodeWordPoly the field size (modulus)
     * @param initialize            the generator used to build the exponent table
     */
    public GaloisField(int primitiveCodeWordPoly, int initialize) {
        this.size = primitiveCodeWordPoly;

        expTable = new int[primitiveCodeWordPoly];
        logTable = new int[primitiveCodeWordPoly];
        int x = 1;
        for (int iPoly = 0; iPoly < primitiveCodeWordPoly; iPoly++) {
            expTable[iPoly] = x;
            x *= initialize;
            x %= primitiveCodeWordPoly;
        }
        for (int iPower = 0; iPower < primitiveCodeWordPoly - 1; iPower++) {
            logTable[expTable[iPower]] = iPower;
        }
        zero = new ModulusPoly(this, new int[]{0});
        one = new ModulusPoly(this, new int[]{1});
    }

    /**
     * @return the monomial representing coefficient * x^degree
     */
    public ModulusPoly buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new ModulusPoly(this, coefficients);
    }

    /**
     * @return sum of a and b in GF(size)
     */
    public int add(int a, int b) {
        return (a + b) % size;
    }

    /**
     * @return multiplicative inverse of a
     */
    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[size - logTable[a] - 1];
    }

    /**
     * @return product of a and b in GF(size)
     */
    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    public int subtract(int a, int b) {
        return (size + a - b) % size;
    }

}
