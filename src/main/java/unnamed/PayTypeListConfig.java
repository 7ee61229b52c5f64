/*
 * Gives implementing classes the constant -1, named PayTypeListNoBussiness.
 */
package unnamed;

public interface PayTypeListConfig {
    public static final int PayTypeListNoBussiness = -1;
}
