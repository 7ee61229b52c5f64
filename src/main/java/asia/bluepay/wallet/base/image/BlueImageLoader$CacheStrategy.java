/*
 * Names four caching modes for the image loader; the constants carry no data.
 */
package asia.bluepay.wallet.base.image;

public enum BlueImageLoader$CacheStrategy {
    NONE, ALL, SOURCE, DATA
}
