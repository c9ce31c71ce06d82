/*
 * Shows 11 Vietnamese "e" variants in upper case using the item_dtext_preview_list layout and its
 * D_textPreView_list text view. Each holder hooks an EHTouchListener, created from the holder and
 * this adapter, onto its text view, giving the listener access to items and the listener field.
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

import unnamed.EHTouchListener;
import unnamed.ETextItem;
import unnamed.AccentLists;

/**
 * Upper-case list of the accented "e" letters. Items are added through AccentLists.addE, and the
 * display order follows the call order.
 */
public class EHVietKeyAdapter extends RecyclerView.Adapter {

    public ArrayList<ETextItem> items;
    public Context context;
    /**
     * Not invoked here; reachable through the adapter reference passed to EHTouchListener.
     */
    public OnClickItemETextPreViewListner listener;


    public interface OnClickItemETextPreViewListner {
        void onClickItemE(ETextItem esItem);
    }

    /**
     * Plain "e" and its five tone marks come first, then "ê" forms with tones. The plain "ê"
     * itself is not added, so the list holds 11 entries.
     */
    public EHVietKeyAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
        AccentLists.addE("e",items);
        AccentLists.addE("è",items);
        AccentLists.addE("é",items);
        AccentLists.addE("ẽ",items);
        AccentLists.addE("ẹ",items);
        AccentLists.addE("ẻ",items);
        AccentLists.addE("ề",items);
        AccentLists.addE("ế",items);
        AccentLists.addE("ệ",items);
        AccentLists.addE("ễ",items);
        AccentLists.addE("ể",items);

    }

    @Override
    public int getItemCount() {
        // items is assigned in the constructor, so this normally returns 11.
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Reuses the "đ" cell layout, so the text view id looked up in the holder is
        // D_textPreView_list.
        return new EHVietKeyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_dtext_preview_list, viewGroup, false));
    }

    /**
     * Upper case is applied only for display, for example stored "ế" appears as "Ế".
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((EHVietKeyViewHolder) holder).textView.setText(((ETextItem) this.items.get(position)).text.toUpperCase());

    }

    public class EHVietKeyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public EHVietKeyViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.D_textPreView_list);
            // One EHTouchListener per holder, built from the holder and the enclosing adapter.
            this.textView.setOnTouchListener(new EHTouchListener(this, EHVietKeyAdapter.this));
        }
    }
}
