/*
 * Shows one cell with the lower-case letter "đ" in the item_dtext_preview_list layout. The
 * holder's view gets a DTouchListener built from the holder and this adapter, which can reach
 * items and the public listener field through them.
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

import unnamed.DTouchListener;
import unnamed.DTextItem;

public class DVietKeyAdapter extends RecyclerView.Adapter {
    public ArrayList<DTextItem> items;
    public Context context;
    /**
     * This class does not call it; code holding the adapter, such as the touch listener, can.
     */
    public OnClickItemDTextPreViewListner listener;


    public interface OnClickItemDTextPreViewListner {
        void onClickItemDText(DTextItem esItem);
    }

    /**
     * Only one item is stored, so the list has one row at position 0.
     */
    public DVietKeyAdapter(Context context) {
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
        return new DVietKeyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_dtext_preview_list, viewGroup, false));
    }

    /**
     * Shows the text exactly as stored, keeping it lower case.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DVietKeyViewHolder) holder).textView.setText(((DTextItem) this.items.get(position)).text);
    }

    public class DVietKeyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public DVietKeyViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.D_textPreView_list);
            // The touch listener is created once per holder and bound to this adapter instance.
            this.textView.setOnTouchListener(new DTouchListener(this, DVietKeyAdapter.this));
        }
    }
}
