/*
 * Shows 11 Vietnamese "e" variants in lower case in item_dtext_preview_list cells. Entries come
 * from AccentLists.addE calls in display order. Each holder sets an ETouchListener, built from the
 * holder and this adapter, on its text view, so the listener can reach items and the listener
 * field.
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

import unnamed.ETouchListener;
import unnamed.ETextItem;
import unnamed.AccentLists;

public class EVietKeyAdapter extends RecyclerView.Adapter {
    public ArrayList<ETextItem> items;
    public Context context;
    /**
     * Not called in this class; the touch listener holds the adapter and can reach it.
     */
    public OnClickItemETextPreViewListner listener;


    public interface OnClickItemETextPreViewListner {
        void onClickItemE(ETextItem esItem);
    }

    /**
     * The same 11 entries in the same order as the upper-case "e" adapter. There is no plain "ê"
     * entry, only the "ê" forms with tones.
     */
    public EVietKeyAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
        AccentLists.addE("e", items);
        AccentLists.addE("è", items);
        AccentLists.addE("é", items);
        AccentLists.addE("ẽ", items);
        AccentLists.addE("ẹ", items);
        AccentLists.addE("ẻ", items);
        AccentLists.addE("ề", items);
        AccentLists.addE("ế", items);
        AccentLists.addE("ệ", items);
        AccentLists.addE("ễ", items);
        AccentLists.addE("ể", items);

    }

    @Override
    public int getItemCount() {
        // Since the constructor sets items, the count is normally 11.
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new EVietKeyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_dtext_preview_list, viewGroup, false));
    }

    /**
     * Shows the stored text unchanged, keeping it lower case.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((EVietKeyViewHolder) holder).textView.setText(((ETextItem) this.items.get(position)).text);

    }

    public class EVietKeyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public EVietKeyViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.D_textPreView_list);
            // Creates a separate ETouchListener per holder, tied to this adapter instance.
            this.textView.setOnTouchListener(new ETouchListener(this, EVietKeyAdapter.this));
        }
    }
}
