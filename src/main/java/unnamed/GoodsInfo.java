/*
 * Holds one goods identifier as a public mutable int.
 */
package unnamed;

public class GoodsInfo {
    public int goodsId;
}
