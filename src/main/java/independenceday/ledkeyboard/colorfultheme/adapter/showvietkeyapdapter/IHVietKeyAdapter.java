/*
 * Shows five Vietnamese "i" variants in upper case, using the item_dtext_preview_list layout and
 * its D_textPreView_list text view. Each holder attaches an IHTouchListener built from the holder
 * and this adapter, which can then read items and the listener field.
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

import unnamed.IHTouchListener;
import unnamed.ITextItem;
import unnamed.AccentLists;

/**
 * Upper-case list of the accented "i" letters, filled through AccentLists.addI in display order.
 */
public class IHVietKeyAdapter extends RecyclerView.Adapter {
    public ArrayList<ITextItem> items;
    public Context context;
    /**
     * Not called here; code given the adapter, such as IHTouchListener, can reach it.
     */
    public OnClickItemITextPreViewListner listener;


    public interface OnClickItemITextPreViewListner {
        void onClickItemI(ITextItem iTextItem);
    }

    /**
     * Five entries are added: plain "i", then hook, grave, acute and dot-below forms. No tilde
     * form is included.
     */
    public IHVietKeyAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
        AccentLists.addI("i",items);
        AccentLists.addI("ỉ",items);
        AccentLists.addI("ì",items);
        AccentLists.addI("í",items);
        AccentLists.addI("ị",items);

    }

    @Override
    public int getItemCount() {
        // items is assigned in the constructor, so this normally returns 5.
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new IHVietKeyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_dtext_preview_list, viewGroup, false));
    }

    /**
     * Upper-cases at display time only, so a stored "ị" shows as "Ị".
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((IHVietKeyViewHolder) holder).textView.setText(((ITextItem) this.items.get(position)).text.toUpperCase());

    }

    public class IHVietKeyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public IHVietKeyViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.D_textPreView_list);
            // Each holder gets its own IHTouchListener, built from the holder and the enclosing
            // adapter.
            this.textView.setOnTouchListener(new IHTouchListener(this, IHVietKeyAdapter.this));
        }
    }
}
