/*
 * Size provider for FlexibleDividerDecoration that returns 2 for every divider, whatever the
 * position or RecyclerView.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.business.common.recyclerview.divider.FlexibleDividerDecoration;

public class DividerProvider implements FlexibleDividerDecoration.SizeProvider {
   public DividerProvider(FlexibleDividerDecoration decoration) {
   }

   @Override
   public int dividerSize(int position, RecyclerView parent) {
      return 2;
   }
}
