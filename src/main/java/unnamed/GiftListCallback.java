/*
 * Turns the gift list response into views. onSuccess parses the JSON with the shared Gson into a
 * GiftCardsHomeListEntity, then rebuilds the activity's backgroundLayout with a title and a grid
 * for each type that has gifts. Every outcome first hides the presenter's loading state. A failure
 * also toasts the server message, while an empty answer shows nothing more. Views are added
 * straight into the container, so the order of types in the response is the order on screen.
 */
package unnamed;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.business.module.giftcards.GiftCardsMainActivity;
import asia.bluepay.client.business.module.giftcards.GiftCardsMainActivityPresenter;
import asia.bluepay.client.business.module.giftcards.View.FullyGridLayoutManager;
import asia.bluepay.client.business.module.giftcards.View.SpacesItemDecoration;
import asia.bluepay.client.business.module.giftcards.adapter.GiftCardsMainListAdapter;
import asia.bluepay.client.business.module.giftcards.bean.GiftCardsHomeListEntity;
import asia.bluepay.client.business.module.giftcards.bean.GiftCardsTypeListEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.google.gson.JsonObject;

/**
 * Fills the gift card landing screen: for each gift type of the list response, its title and a
 * three-column grid of its gifts.
 */
public class GiftListCallback extends DialogObserver<JsonObject> {
    public static final int COLUMNS = 3;
    public final GiftCardsMainActivityPresenter presenter;

    public GiftListCallback(GiftCardsMainActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonObject json) {
        presenter.hideLoadingState();
        GiftCardsMainActivity activity = (GiftCardsMainActivity) presenter.view;
        GiftCardsHomeListEntity entity = GsonHelper.getGson().fromJson(json, GiftCardsHomeListEntity.class);
        // An empty or unparsed response returns before removeAllViews, so whatever the container
        // already showed stays on screen.
        if (entity == null || AppHelper.isEmptyCollection(entity.getData())) {
            return;
        }
        LinearLayout container = activity.backgroundLayout;
        container.removeAllViews();
        // One 8dp spacing, converted to pixels for the display, is used for the title padding and
        // for both gaps of the grid decoration.
        int space = DensityUtils.dp2px(activity, 8.0F);
        for (GiftCardsTypeListEntity type : entity.getData()) {
            // A type without gifts gets neither a title nor a grid, so no heading stands over an
            // empty list.
            if (type == null || AppHelper.isEmptyCollection(type.getGiftList())) {
                continue;
            }
            TextView title = new TextView(activity);
            title.setText(type.getTitle());
            title.setPadding(space, space, space, 0);
            container.addView(title);
            RecyclerView grid = new RecyclerView(activity);
            grid.setLayoutManager(new FullyGridLayoutManager(activity, COLUMNS));
            grid.addItemDecoration(new SpacesItemDecoration(space, space));
            // The grid sits inside the scrolling container, and with nested scrolling off it does
            // not take part in the outer page's scroll.
            grid.setNestedScrollingEnabled(false);
            grid.setAdapter(new GiftCardsMainListAdapter(activity, LayoutInflater.from(activity), type.getGiftList()));
            container.addView(grid);
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        presenter.hideLoadingState();
    }

    @Override
    public void onFail(String code, String message) {
        presenter.hideLoadingState();
        ToastUtils.toast(message, Toast.LENGTH_SHORT);
    }
}
