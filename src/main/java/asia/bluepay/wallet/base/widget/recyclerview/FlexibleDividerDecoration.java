package asia.bluepay.wallet.base.widget.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The wallet screens' name for the flexible RecyclerView divider; f is its size provider.
 */
public abstract class FlexibleDividerDecoration
        extends asia.bluepay.client.business.common.recyclerview.divider.FlexibleDividerDecoration {

    public interface f {
        int dividerSize(int position, RecyclerView parent);
    }

    protected FlexibleDividerDecoration(Builder builder) {
        super(builder);
    }
}
