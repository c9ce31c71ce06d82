/*
 * Shows a single cell, the letter "đ" upper-cased to "Đ", using the item_dtext_preview_list
 * layout. The holder attaches a DHTouchListener that gets the holder and this adapter, so it can
 * read items and the listener field.
 */
package independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import independenceday.ledkeyboard.colorfultheme.R;

import java.util.ArrayList;

import unnamed.DHTouchListener;
import unnamed.DTextItem;

public class DHVietKeyAdapter extends RecyclerView.Adapter {
    public ArrayList<DTextItem> items;
    public Context context;
    /**
     * Not called in this class; the touch listener can reach it through the adapter it is given.
     */
    public OnClickItemDTextPreViewListner listener;


    public interface OnClickItemDTextPreViewListner {
        void onClickItemDText(DTextItem esItem);
    }

    /**
     * Exactly one item is added, so getItemCount returns 1 and only position 0 is ever bound.
     */
    public DHVietKeyAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
        this.items.add(new DTextItem("đ"));
    }

    @Override
    public int getItemCount() {
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new DHVietKeyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_dtext_preview_list, viewGroup, false));
    }

    /**
     * Upper-cases at display time, so the stored "đ" shows as "Đ".
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DHVietKeyViewHolder) holder).textView.setText(((DTextItem) this.items.get(position)).text.toUpperCase());
    }

    public class DHVietKeyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public DHVietKeyViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.D_textPreView_list);
            // Each holder creates its own DHTouchListener from itself and the enclosing adapter.
            this.textView.setOnTouchListener(new DHTouchListener(this, DHVietKeyAdapter.this));
        }
    }
}
