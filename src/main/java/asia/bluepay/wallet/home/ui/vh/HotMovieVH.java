/*
 * Holder for the home hot-movie section, whose bind always ends in setHidden, so the section stays
 * hidden whatever data it receives. The horizontal layout and a transparent divider are set once
 * in the constructor. The "more" link routes to a fixed movie path.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.RecycleViewDivider;
import asia.bluepay.wallet.home.bean.HomeMovieResp;

import unnamed.IdRes9;
import unnamed.PageRouter;

public class HotMovieVH extends BaseHomeVH {

    public RecyclerView recyclerView;

    public HotMovieVH(View itemView) {
        super(itemView);

        recyclerView = itemView.findViewById(IdRes9.rv_mart_hot_movies);

        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(lm);
        RecycleViewDivider divider = new RecycleViewDivider(getContext(), 1,
                8.0F, android.R.color.transparent);
        recyclerView.addItemDecoration(divider);

        itemView.findViewById(IdRes9.tv_hot_movies_more).setOnClickListener(v -> PageRouter.route(getContext(), "/movie/sf/main"));
    }

    @Override
    public void bind(final Object object, boolean last, int position) {
        HomeMovieResp repo = (HomeMovieResp) object;
        super.bind(repo, last, position);
        if (item != null) {
            repo = (HomeMovieResp) item;
        }

        // Runs on every bind, with or without a response, so this method never makes the cell
        // visible.
        setHidden();
    }

    @Override
    public int getDefaultWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDefaultHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

}
