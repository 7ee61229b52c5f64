/*
 * List adapter for previously used top-up phone numbers, with one extra row at the end that clears
 * the history. Each number row highlights as many leading characters as keyword has, and a click
 * puts that number into the contact view. Both kinds of click reach the view by casting listener
 * to TopUpContactListener. Because row views are recycled, every style that differs between the
 * clear row and number rows is set in both branches.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.bean.TopUpPhoneNumber;
import asia.bluepay.client.business.module.main.topup.widget.TopUpContactView;

import java.util.ArrayList;
import java.util.List;

public class TopUpNumberHistoryAdapter extends BaseAdapter {
    public List<TopUpPhoneNumber> numbers;
    public Context context;
    public HistoryClickListener listener;
    public ForegroundColorSpan highlightSpan;
    /**
     * Only its length is used: the highlight covers that many leading characters whether or not
     * they match.
     */
    public String keyword;

    public TopUpNumberHistoryAdapter(Context context, HistoryClickListener listener) {
        this.numbers = new ArrayList<>(2);
        this.highlightSpan = new ForegroundColorSpan(Color.parseColor("#2B98FF"));
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Example: 3 numbers give 4 rows, with position 3 as the clear row; an empty list gives 0
        // rows, so the clear row is hidden too.
        return numbers.size()==0? 0: numbers.size() + 1; //多一个清空按钮
    }

    @Override
    public Object getItem(int position) {
        // Rows have no item object or id; callers read numbers directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_top_up_number_history, null);
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The views are looked up again on every call, even for a recycled row whose holder is
        // already filled.
        viewHolder.numberText = (TextView) convertView.findViewById(R.id.tv_item_number);
        viewHolder.topLine = convertView.findViewById(R.id.view_top_line);
        viewHolder.bottomLine = convertView.findViewById(R.id.view_bottom);

        if(position == numbers.size()){
            viewHolder.numberText.setText(context.getResources().getString(R.string.game_buy_clear_history));
            viewHolder.numberText.setTextSize(20);
            StringUtils.setTextColor(context, R.color.main_5ebaff, viewHolder.numberText);
            // Separator lines show only on the clear row. The number branch hides them, or a
            // recycled clear row would keep its lines.
            viewHolder.topLine.setVisibility(View.VISIBLE);
            viewHolder.bottomLine.setVisibility(View.VISIBLE);
            viewHolder.numberText.setGravity(Gravity.CENTER);
            viewHolder.numberText.setOnClickListener(v -> {
                if(listener !=null ){
                    // The listener must be a TopUpContactListener. A click clears the stored
                    // history and then refreshes the contact view.
                    TopUpContactListener handler = (TopUpContactListener) listener;
                    TopUpContactView.clearHistory(handler.view);
                    handler.view.refreshHistory();
                }
            });

        } else {
            viewHolder.topLine.setVisibility(View.GONE);
            viewHolder.bottomLine.setVisibility(View.GONE);

            final TopUpPhoneNumber number = numbers.get(position);
            // A null entry leaves the recycled view's earlier text, style and click listener
            // unchanged.
            if(number!=null){
                viewHolder.numberText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                viewHolder.numberText.setTextSize(20);
                viewHolder.numberText.setTextColor(context.getResources().getColor(R.color.order_text_gray));
                SpannableStringBuilder spannableStringBuilder =new SpannableStringBuilder(number.getNumber() == null ? "" : number.getNumber());
                BlueLog.error("prefix", keyword);
                // Example: keyword "123" on "12345678" colours characters 0 to 3. A keyword longer
                // than the number is capped at the number's length, and a null keyword gives an
                // empty span.
                spannableStringBuilder.setSpan(highlightSpan, 0,keyword==null?0:Math.min(keyword.length(), spannableStringBuilder.length()),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //输入的字符高亮色
                viewHolder.numberText.setText(spannableStringBuilder);
                viewHolder.numberText.setOnClickListener(v -> {
                    if(listener !=null ){
                        // A null number is entered as an empty string.
                        String selected = number.getNumber();
                        ((TopUpContactListener) listener).view.setPhoneNumberTxt(selected == null ? "" : selected);
                    }
                });
            }
        }

        return convertView;
    }

    public class ViewHolder {
        public TextView numberText;
        public View topLine;
        public View bottomLine;
    }


    /**
     * Declares no methods. Both click handlers cast the listener to TopUpContactListener, so any
     * other implementation throws ClassCastException when a row is clicked.
     */
    public interface HistoryClickListener{
    }
}
