/*
 * Pages through the user's cards from GameApi.getMyCards using limit_start and limit. The first
 * page loads when the view is attached, and later pages load when onScroll sees the list scrolled
 * to its end. The adapter flattens the server's day groups into one list in which a header row,
 * with the date in product_name, comes before each day's cards. lastDate carries across pages, so
 * a day split over two pages gets a single header. isLoading, noMoreData and offset are shared
 * between onScroll and the request callbacks, all on the main thread.
 */
package asia.bluepay.client.business.module.game;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.game.bean.GameManageCardInfo;
import asia.bluepay.client.business.module.game.bean.GameManageListInfo;
import asia.bluepay.client.business.module.game.bean.GameManageListItemInfo;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import com.bumptech.glide.RequestBuilder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.Analytics;
import unnamed.AppContextHolder;
import unnamed.AppHelper;
import unnamed.ApiCallback;
import unnamed.CardDeleteCallback;
import unnamed.ConfirmDialog;
import unnamed.GameApi;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;

public class GameManageActivityPresenter extends BeamBasePresenter implements AbsListView.OnScrollListener {

    //数据加载状态标识,避免在读取数据过程中再次读取
    public boolean isLoading;
    //读取数据页偏移
    public int offset = 0;
    //每次读取数据量
    public int pageSize = 10;
    //是否全部加载完毕
    public boolean noMoreData = false;
    //读取数据时的最后日期
    public String lastDate = "";
    /**
     * Created on the first successful non-empty page and reused after that; until then it stays
     * null, which the callbacks test.
     */
    public CardListAdapter adapter;

    @Override
    public void onViewCreated(@NonNull Object o, Bundle savedInstanceState) {
        // Only casts the view; nothing else happens at this point.
        GameManageActivity activity = (GameManageActivity) o;
    }

    @Override
    public void setView(@NonNull Object activity) {
        this.view = (GameManageActivity) activity;
        // Loading starts as soon as the view is attached, with the field offset still 0 and as a
        // fresh load, not a load-more.
        loadCards(offset, false);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Fires when the last visible row is the last row. For example, with first 5, visible 5
        // and total 10, 5 + 5 == 10. offset is still 0 until a first page succeeds, so no paging
        // happens before then.
        if(firstVisibleItem + visibleItemCount == totalItemCount && !isLoading && offset != 0){
            isLoading = true;

            if(!noMoreData){
                showLoadingState(true);
                loadCards(offset, true);
            } else {
                // The flag was set just above; resetting it here keeps later scrolls able to
                // trigger once noMoreData is cleared by a fresh load.
                isLoading = false;
            }
        }
    }

    /**
     * The offset parameter shadows the field. The field offset changes only on success: a fresh
     * load sets it to the parameter and then adds pageSize. For example, loadCards(0, false)
     * leaves it at 10, and the next scroll calls loadCards(10, true), which leaves it at 20.
     */
    public final void loadCards(int offset, final boolean loadMore){
        showLoadingState(true);
        if(!loadMore){
            // Only a fresh load clears the end-of-data mark; load-more keeps it.
            noMoreData = false;
        }

        int pageSize = this.pageSize;

        // A LinkedHashMap keeps the two query parameters in the order they are put.
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("limit_start", offset);
        params.put("limit", pageSize);

        ServiceClientFactory.getGatewayService(GameApi.class)
                .getMyCards(params)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((GameManageActivity) view).bindToDestroyEvent())
                .subscribe(new ApiCallback(((GameManageActivity) view).getLoadingDialog()) {
                    @Override
                    public void onNoData(BlueNoDataException exception) {
                        // The empty view appears only when nothing has loaded yet, so rows already
                        // shown stay. Clearing isLoading lets a later refresh load again.
                        isLoading = false;
                        // Marks the end of data, so onScroll stops requesting pages.
                        noMoreData = true;
                        if(GameManageActivityPresenter.this.offset == 0){
                            showEmptyView();
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        // The empty view appears only when no rows are on screen. Clearing
                        // isLoading lets a later scroll try again.
                        isLoading = false;
                        if(adapter == null || adapter.getCount() <= 0){
                            showEmptyView();
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        GameManageListInfo listInfo = (GameManageListInfo) response;
                        // Cleared before the null check, so a null response still lets paging
                        // continue.
                        isLoading = false;
                        if(listInfo == null) {
                            return;
                        }
                        // Counts cards only, not header rows. For example, days with 3 and 4 cards
                        // give 7, which is below the page size of 10, so this is treated as the
                        // last page. Every day must have a non-null detail list.
                        int accumulation = 0;
                        if(listInfo.getTrade() != null){
                            for(int i = 0; i < listInfo.getTrade().size(); i ++){
                                GameManageListItemInfo aday = listInfo.getTrade().get(i);
                                accumulation += aday.getDetail().size();
                            }
                        }
                        if(accumulation < GameManageActivityPresenter.this.pageSize){
                            noMoreData = true;
                        }

                        // A null trade list shows the empty view and returns before offset
                        // advances.
                        if(listInfo.getTrade() == null){
                            showEmptyView();
                            return;
                        }

                        ((GameManageActivity) view).cardList.setVisibility(View.VISIBLE);
                        ((GameManageActivity) view).emptyView2.setVisibility(View.GONE);
                        List<GameManageListItemInfo> cardList = listInfo.getTrade();

                        // If the first page is empty, the adapter stays null, so a later success
                        // can still create it.
                        if(adapter == null){
                            //第一次初始化
                            if(cardList.size() <= 0){
                                showEmptyView();
                                return;
                            }
                            adapter = new CardListAdapter(cardList);
                            ((GameManageActivity) view).cardList.setAdapter(adapter);
                        }else{
                            // An empty page leaves the current rows; the empty view appears only
                            // if there are no rows at all.
                            if(cardList.size() <= 0){
                                if(adapter.getCount() <= 0){
                                    showEmptyView();
                                }
                                return;
                            }

                            // A fresh load clears the rows and dateCounts and resets lastDate, so
                            // the first day of the new data gets a header again.
                            if(!loadMore){
                                //非上拉刷新, 下拉刷新
                                ArrayList<GameManageCardInfo> cards = adapter.cards;
                                if(cards != null){
                                    cards.clear();
                                }
                                LinkedHashMap<String, Integer> dateCounts = adapter.dateCounts;
                                if(dateCounts != null){
                                    dateCounts.clear();
                                }
                                adapter.notifyDataSetChanged();
                                lastDate = "";
                            }

                            //loadmore
                            ArrayList<GameManageCardInfo> list = adapter.buildCardList(cardList);

                            if(list == null && adapter.getCount() <= 0){
                                showEmptyView();
                            }else{
                                //在列表中追加item，通知刷新
                                adapter.cards.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Runs in both branches, including right after the adapter is first
                        // created, so offset advances after every page that was applied.
                        if(!loadMore){
                            GameManageActivityPresenter.this.offset = offset;
                        }
                        GameManageActivityPresenter.this.offset += GameManageActivityPresenter.this.pageSize;
                    }
                });
    }

    /**
     * Hides the list and shows the empty view. Callers use it for a fresh empty result and for
     * failures when no rows are shown.
     */
    public final void showEmptyView(){
        ((GameManageActivity) view).cardList.setVisibility(View.GONE);
        ((GameManageActivity) view).emptyView2.setVisibility(View.VISIBLE);
    }

    /**
     * Holds a flat list of two kinds of rows, date headers and cards. dateCounts maps each date to
     * its header plus card count, kept up to date across pages by buildCardList.
     */
    public class CardListAdapter extends BaseAdapter {

        public Context context;
        public ArrayList<GameManageCardInfo> cards;
        public LinkedHashMap<String, Integer> dateCounts = new LinkedHashMap<>();

        public CardListAdapter(@NonNull List<GameManageListItemInfo> gamelist){
            cards = buildCardList(gamelist);
            // view must be the activity, because it is used as the Context for inflating rows.
            context = (Context) view;
        }

        @Override
        public int getCount(){
            if(AppHelper.isEmptyCollection(cards))return 0;
            return cards.size();
        }

        public GameManageCardInfo getCard(int position){
            ArrayList<GameManageCardInfo> cards = this.cards;
            return cards.get(position);
        }

        @Override
        public int getViewTypeCount() {
            // Type 0 is a date header and type 1 is a card row.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            GameManageCardInfo card = cards.get(position);
            // Header rows are built with only a name set, so any entry that has a name but no icon
            // is also drawn as a header.
            if(TextUtils.isEmpty(card.getProduct_icon()) && !TextUtils.isEmpty(card.getProduct_name())) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public Object getItem(int position) {
            ArrayList<GameManageCardInfo> cards = this.cards;
            return cards.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Card rows and header rows use separate layouts and holders; the view type keeps
            // recycled views matched to the right holder.
            if(this.getItemViewType(position) == 1){
                // A view is inflated only when none is recycled, and its holder is cached in the
                // tag so later bindings skip the findViewById calls.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_game_manage, parent, false);

                    CardViewHolder viewHolder = new CardViewHolder();
                    SwipeMenuLayout swipeMenuLayout = convertView.findViewById(R.id.iv_item_swipemenu);
                    AutoRelativeLayout autoRelativeLayout =  convertView.findViewById(R.id.arl_item_layout);
                    viewHolder.icon = convertView.findViewById(R.id.iv_card_icon);
                    viewHolder.title = convertView.findViewById(R.id.card_title);
                    viewHolder.desc = convertView.findViewById(R.id.card_desc);
                    viewHolder.operateBtn = convertView.findViewById(R.id.tv_operate);
                    viewHolder.deleteIcon = convertView.findViewById(R.id.delete_icon);
                    viewHolder.divider = convertView.findViewById(R.id.item_bottom_divider_line);
                    convertView.setTag(viewHolder);
                }
                CardViewHolder viewHolder = (CardViewHolder) convertView.getTag();

                GameManageCardInfo card = cards.get(position);
                //icon
                ((RequestBuilder) StringUtils.imageLoader().load(card.getProduct_icon())
                        .placeholder(R.drawable.game_manage_card_icon_bluecoins)).into(viewHolder.icon);
                //line1
                String title = card.getProduct_price() + context.getResources().getString(R.string.currency) + "-" + card.getProduct_name();
                viewHolder.title.setText(title);
                //line2
                final int product_type = Integer.valueOf(card.getProduct_type());
                if(product_type == 3){
                    viewHolder.desc.setText(R.string.game_manage_card_check_message);
                }else{
                    viewHolder.desc.setText(card.getProduct_desc());
                }

                //button
                viewHolder.operateBtn.setText(product_type == 3 ? R.string.game_manage_card_operate_btn_open : R.string.game_manage_card_operate_btn_copy);
                // The position is stored on the button, and the listener reads it when clicked, so
                // a recycled view acts on the row it is currently showing.
                viewHolder.operateBtn.setTag(position);
                viewHolder.operateBtn.setOnClickListener( v -> {
                    int pos = (int) v.getTag();
                    // Type 3 cards open the messaging app. If starting the first intent throws, a
                    // second intent with a conversations content URI is tried. If that one also
                    // finds no activity, a toast is shown.
                    if(product_type == 3){
                        //打开message
                        Analytics.getInstance().trackEvent(GameManageActivity.AF_PAGE_NAME, "view_mycashcard_check", null);
                        try {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setType("vnd.android-dir/mms-sms");
                            startActivity(intent);
                        }catch (Exception e)
                        {
                            try {
                                Intent it1 = new Intent(Intent.ACTION_MAIN);
                                Uri uri = Uri.parse("content://mms-sms/conversations");
                                it1.setData(uri);
                                startActivity(it1);
                            } catch (ActivityNotFoundException ae) {
                                ae.printStackTrace();
                                Toast.makeText(AppContextHolder.getAppContext().getApplicationContext(), R.string.game_manage_open_sms_error, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }else{
                        //copy
                        Analytics.getInstance().trackEvent(GameManageActivity.AF_PAGE_NAME, "TotalCashCardCopy", null);
                        // Copies the description of the card at the tagged position to the
                        // clipboard.
                        AppHelper.copyToClipboard(context, getCard(pos).getProduct_desc());
                        Toast.makeText(AppContextHolder.getAppContext(), R.string.copy_code_content, Toast.LENGTH_SHORT).show();
                    }
                });

                //删除按钮
                viewHolder.deleteIcon.setTag(position);
                // Delete asks for confirmation first; only the positive button sends the request.
                viewHolder.deleteIcon.setOnClickListener(v ->{
                    //埋点 /View_TotalCashCard/
                    Analytics.getInstance().trackEvent("View_TotalCashCard", "Delete", null);
                    ConfirmDialog.Builder builder = new ConfirmDialog.Builder((GameManageActivity) view);
                    builder.setMessage(R.string.game_manage_card_delete_tip);
                    builder.setPositiveButton(R.string.game_manage_card_delete_yes, (dialog, which) -> {
                                Analytics.getInstance().trackEvent(GameManageActivity.AF_PAGE_NAME, "view_mycashcard_dialog_ok", null);
                                // Reads the row position from the tag when OK is pressed, and that
                                // position picks the record_id to delete.
                                int p = (int) v.getTag();
                                showLoadingState(true);
                                //点删除操作
                                LinkedHashMap params = StringUtils.linkedMapOf("record_id", adapter.cards.get(p).getRecord_id());
                                ServiceClientFactory.getGatewayService(GameApi.class)
                                        .deleteMyCard(params)
                                        .subscribeOn(Schedulers.computation())
                                        .observeOn(MainThreadScheduler.get())
                                        .compose(((GameManageActivity) view).bindToDestroyEvent())
                                        .subscribe(new CardDeleteCallback(GameManageActivityPresenter.this, ((GameManageActivity) view).getLoadingDialog(), p));
                                // This checks the adapter's row count right after the delete
                                // request is subscribed; when no rows remain, the first page is
                                // loaded again from offset 0.
                                if (getCount() <= 0){
                                    showLoadingState(true);
                                    loadCards(0, false);
                                }
                            });
                    builder.setNegativeButton(R.string.game_manage_card_delete_cancel, (dialog, which) -> {
                        Analytics.getInstance().trackEvent(GameManageActivity.AF_PAGE_NAME, "view_mycashcard_dialog_cancel", null);
                    });
                    builder.create();
                });

                // The next row's type is looked up only while position + 1 < size - 1; otherwise
                // it counts as a card (1). The divider hides when the next type is a header or
                // when this is the last row. For example, with 5 rows, row 4 always hides it.
                int iTypeNext = (position + 1) < (this.cards.size() - 1) ? getItemViewType(position + 1) : 1;
                viewHolder.divider.setVisibility(iTypeNext == 0 || position == this.cards.size() - 1 ? View.GONE: View.VISIBLE);
            } else {
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_game_manage_date, parent, false);
                    DateViewHolder deviewHolder = new DateViewHolder();
                    deviewHolder.dateText = convertView.findViewById(R.id.card_date);
                    convertView.setTag(deviewHolder);
                }
                DateViewHolder deviewHolder = (DateViewHolder) convertView.getTag();
                GameManageCardInfo card = cards.get(position);
                // Header rows keep their date in product_name.
                deviewHolder.dateText.setText(card.getProduct_name());
            }
           return convertView;
        }

        public class DateViewHolder{
            public TextView dateText;
        }

        /**
         * Cached child views of one card row.
         */
        public class CardViewHolder{

            public ImageView icon;
            public TextView title;
            public TextView desc;
            public TextView operateBtn;
            public ImageView deleteIcon;
            public View divider;
        }

        /**
         * Turns day groups into flat rows. For example, with lastDate "" and days A (2 cards) and
         * B (1 card), it gives [header A, a1, a2, header B, b1], with A=3 and B=2 in dateCounts. A
         * next page that starts with B (2 cards) adds no header and sets B to 4.
         */
        public final ArrayList<GameManageCardInfo> buildCardList(List<GameManageListItemInfo> list){
            // An empty or null input returns null, not an empty list.
            if(AppHelper.isEmptyCollection(list))return null;

            ArrayList<GameManageCardInfo> cards = new ArrayList<>();
            for(int i = 0; i < list.size(); i++){
                GameManageListItemInfo aday = list.get(i);
                int dateNumber = aday.getDetail().size();
                //new date(and card)
                if(!aday.getDate().equals(lastDate)){
                    GameManageCardInfo tmpCard = new GameManageCardInfo();
                    tmpCard.setProduct_name(aday.getDate());
                    cards.add(tmpCard);
                    dateCounts.put(aday.getDate(), dateNumber + 1);
                }
                //the same date
                else{
                    // The same-date branch is reached only when the date equals lastDate, and that
                    // date was counted by an earlier call unless dateCounts was cleared.
                    int originDateNumber = dateCounts.get(lastDate);
                    int finalDateNumber = originDateNumber + dateNumber;
                    dateCounts.put(lastDate, finalDateNumber);
                }
                cards.addAll(aday.getDetail());
            }
            // Remembers the last day's date so the next page can continue that day without a
            // second header.
            lastDate = list.get(list.size() - 1).getDate();

            return cards;
        }


    }
}
