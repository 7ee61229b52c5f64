/*
 * calculate takes four ints and always throws a NullPointerException.
 */
package unnamed;

public class StubIntCalculator {

    public int calculate(int left, int right, int upper, int result) {
        throw null;
    }

}
