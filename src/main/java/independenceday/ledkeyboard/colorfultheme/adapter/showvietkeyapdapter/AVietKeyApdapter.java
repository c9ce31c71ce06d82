/*
 * Shows the same 18 Vietnamese "a" variants as the upper-case adapter, but in lower case as
 * stored, in item_ltext_preview_list cells. Entries are added through AccentLists.addA in display
 * order. Each holder attaches an AVietKeyTouchListener that receives the holder and this adapter,
 * giving it access to items and the listener field.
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

import unnamed.AVietKeyTouchListener;
import unnamed.VietKeyItem;
import unnamed.AccentLists;

public class AVietKeyApdapter extends RecyclerView.Adapter {
    public ArrayList<VietKeyItem> items;
    public Context context;
    /**
     * Never invoked inside this class; it is reachable through the adapter reference given to each
     * touch listener.
     */
    public OnClickItemATextPreViewLisner listener;


    public interface OnClickItemATextPreViewLisner {
        void onClickItemAText(VietKeyItem esItem, int position);
    }

    /**
     * The order of the addA calls is the display order: the plain letter first, then the breve
     * series from "ă", then the circumflex series from "â".
     */
    public AVietKeyApdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
        AccentLists.addA("a", items);
        AccentLists.addA("à", items);
        AccentLists.addA("á", items);
        AccentLists.addA("ả", items);
        AccentLists.addA("ã", items);
        AccentLists.addA("ạ", items);
        AccentLists.addA("ă", items);
        AccentLists.addA("ằ", items);
        AccentLists.addA("ắ", items);
        AccentLists.addA("ẳ", items);
        AccentLists.addA("ẵ", items);
        AccentLists.addA("ặ", items);
        AccentLists.addA("â", items);
        AccentLists.addA("ầ", items);
        AccentLists.addA("ấ", items);
        AccentLists.addA("ẩ", items);
        AccentLists.addA("ẫ", items);
        AccentLists.addA("ậ", items);

    }

    @Override
    public int getItemCount() {
        // Because the constructor assigns items, this normally returns 18.
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new AVietKeyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_ltext_preview_list, viewGroup, false));
    }

    /**
     * Shows the stored text unchanged, so the cells stay lower case.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AVietKeyViewHolder) holder).textView.setText(((VietKeyItem) this.items.get(position)).text.toString());
    }

    public class AVietKeyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public AVietKeyViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.textPreView_list);
            // A listener per holder, built from this holder and the enclosing adapter.
            this.textView.setOnTouchListener(new AVietKeyTouchListener(this, AVietKeyApdapter.this));
        }
    }
}
