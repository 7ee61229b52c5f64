/*
 * Spaces the items of a two-column grid. Every item gets verticalSpacing below it, and
 * horizontalSpacing on its inner side only. The outer edges of the grid get no horizontal gap, and
 * the gap between the two columns is twice horizontalSpacing.
 */
package asia.bluepay.client.business.module.giftcards.View;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int horizontalSpacing;
    public int verticalSpacing;

    public SpacesItemDecoration(int horizontalSpacing,int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing=verticalSpacing;
    }

    @Override

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state){
        outRect.left = horizontalSpacing;
        outRect.right=horizontalSpacing;
        outRect.bottom=verticalSpacing;
        int position=parent.getChildPosition(view);
        // Example: position 1 (second column) keeps left spacing and loses right spacing, while
        // position 0 keeps right spacing and loses left.
        if((position+1)%2==0){
            outRect.right=0;
        }else{
            outRect.left=0;
        }

    }

}
