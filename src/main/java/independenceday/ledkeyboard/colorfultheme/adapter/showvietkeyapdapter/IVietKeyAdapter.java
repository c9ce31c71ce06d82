/*
 * Shows five Vietnamese "i" variants in lower case in item_dtext_preview_list cells. The
 * constructor fills the list through AccentLists.addI in display order. Each holder sets an
 * ITouchListener, made from the holder and this adapter, on its text view, giving the listener
 * access to items and the listener field.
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

import unnamed.ITouchListener;
import unnamed.ITextItem;
import unnamed.AccentLists;

public class IVietKeyAdapter extends RecyclerView.Adapter {

    public ArrayList<ITextItem> items;
    public Context context;
    /**
     * This class never calls it; the adapter reference held by ITouchListener makes it reachable.
     */
    public OnClickItemITextPreViewListner listener;


    public interface OnClickItemITextPreViewListner {
        void onClickItemI(ITextItem iTextItem);
    }

    /**
     * The same five entries in the same order as the upper-case "i" adapter, with no tilde form.
     */
    public IVietKeyAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
        AccentLists.addI("i", items);
        AccentLists.addI("ỉ", items);
        AccentLists.addI("ì", items);
        AccentLists.addI("í", items);
        AccentLists.addI("ị", items);
    }

    @Override
    public int getItemCount() {
        // Because the constructor assigns items, this normally returns 5.
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new IVietKeyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_dtext_preview_list, viewGroup, false));
    }

    /**
     * Shows the text as stored, keeping it lower case.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((IVietKeyViewHolder) holder).textView.setText(((ITextItem) this.items.get(position)).text);

    }

    public class IVietKeyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public IVietKeyViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.D_textPreView_list);
            // A separate ITouchListener per holder, bound to this adapter instance.
            this.textView.setOnTouchListener(new ITouchListener(this, IVietKeyAdapter.this));
        }
    }
}
