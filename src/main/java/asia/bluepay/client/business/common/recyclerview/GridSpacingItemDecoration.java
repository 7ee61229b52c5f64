package asia.bluepay.client.business.common.recyclerview;

/**
 * The business screens' name for the wallet's grid spacing decoration.
 */
public class GridSpacingItemDecoration extends asia.bluepay.wallet.base.widget.recyclerview.GridSpacingItemDecoration {

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
