/*
 * Shows a list of strings in a RecyclerView, one row per string, and passes the tapped row's raw
 * string to the public callback field l. The type given at construction decides how every row is
 * drawn: type 1 reads the string as epoch milliseconds and shows it as year and month, and any
 * other type shows the string as it is. setListener must be called before a row is tapped, because
 * each row's click handler reads l only at the moment of the tap.
 */
package com.talsaro.yuebase.ui.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaro.yuebase.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class PopupWindowAdapter extends RecyclerView.Adapter<PopupWindowAdapter.ItemViewHolder> {

    private Context context;
    private List<String> list;
    private int type;
    /**
     * Shared by all adapter instances and used only when type is 1; the month it prints follows
     * the device time zone.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");

    public PopupWindowAdapter(Context context, final List<String> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setListener(onClicklistener listener) {
        this.l = listener;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.setData(list.get(position), type);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout params declared on the row's root in XML are not applied
        // against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pup_list, null);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout linearLayout;
        private TextView itemText;
        private String itemValue;
        /**
         * The click listener is attached once per holder, while holders are reused for other
         * positions, so it reads itemValue when the tap happens rather than capturing a value
         * here.
         */
        public ItemViewHolder(final View itemView) {
            super(itemView);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);
            itemText = (TextView) itemView.findViewById(R.id.tv_item);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    l.onItemClick(itemValue);
                }
            });
        }

        /**
         * In type 1 the text must parse as a long, otherwise Long.parseLong throws
         * NumberFormatException. itemValue keeps the unformatted string, so the callback receives
         * the millisecond value and not the month that is displayed.
         */
        public void setData(String text,int type){
           if(type == 1){
               itemText.setText(dateFormat.format(Long.parseLong(text)));
           }else{
               itemText.setText(text);
           }
           itemValue = text;
        }
    }

    public interface onClicklistener{
        void onItemClick(String value);
    }

    public onClicklistener l;
}
