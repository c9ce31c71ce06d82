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

/**
 * Lowercase list holding the single letter "đ". It pairs with DHVietKeyAdapter, which shows the
 * same item upper-cased.
 */
public class DVietKeyAdapter extends RecyclerView.a {
    public ArrayList<DTextItem> items;
    public Context context;
    public OnClickItemDTextPreViewListner listener;


    public interface OnClickItemDTextPreViewListner {
        void onClickItemDText(DTextItem esItem);
    }

    public DVietKeyAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
        // Only one item, so position 0 is the only valid position.
        this.items.add(new DTextItem("đ"));
    }

    @Override
    public int a() {
        // A null list is reported as empty rather than failing.
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.v b(ViewGroup viewGroup, int viewType) {
        return new DVietKeyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_dtext_preview_list, viewGroup, false));
    }

    @Override
    public void b(RecyclerView.v holder, int position) {
        ((DVietKeyViewHolder) holder).textView.setText(((DTextItem) this.items.get(position)).a);
    }

    public class DVietKeyViewHolder extends RecyclerView.v {
        public TextView textView;

        public DVietKeyViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.D_textPreView_list);
            // Touches go to DTouchListener with this holder and this adapter.
            this.textView.setOnTouchListener(new DTouchListener(this, DVietKeyAdapter.this));
        }
    }
}
