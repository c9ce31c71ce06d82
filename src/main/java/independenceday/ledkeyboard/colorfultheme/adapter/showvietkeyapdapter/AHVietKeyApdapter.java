/*
 * Shows 18 lower-case Vietnamese "a" variants as upper-case cells using the
 * item_ltext_preview_list layout. Each holder gets its own AHTouchListener, built from the holder
 * and this adapter, which through them can reach items and the public listener field.
 */
package independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import independenceday.ledkeyboard.colorfultheme.R;

import java.util.ArrayList;

import unnamed.AHTouchListener;
import unnamed.VietKeyItem;
import unnamed.AccentLists;

/**
 * Grid of accented "a" letters shown in upper case. Items are filled through AccentLists.addA,
 * one call per letter, in display order.
 */
public class AHVietKeyApdapter extends RecyclerView.Adapter {
    public ArrayList<VietKeyItem> items;
    public Context context;
    /**
     * Not called anywhere in this class. It is public so that code holding the adapter, such as
     * the touch listener, can reach it.
     */
    public OnClickItemATextPreViewLisner listener;


    public interface OnClickItemATextPreViewLisner {
        void onClickItemAText(VietKeyItem esItem, int position);
    }

    /**
     * Stores lower-case strings. Upper case is applied only when a cell is bound, so items keep
     * the base forms.
     */
    public AHVietKeyApdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
        AccentLists.addA("a",items);
        AccentLists.addA("à",items);
        AccentLists.addA("á",items);
        AccentLists.addA("ả",items);
        AccentLists.addA("ã",items);
        AccentLists.addA("ạ",items);
        AccentLists.addA("ă",items);
        AccentLists.addA("ằ",items);
        AccentLists.addA("ắ",items);
        AccentLists.addA("ẳ",items);
        AccentLists.addA("ẵ",items);
        AccentLists.addA("ặ",items);
        AccentLists.addA("â",items);
        AccentLists.addA("ầ",items);
        AccentLists.addA("ấ",items);
        AccentLists.addA("ẩ",items);
        AccentLists.addA("ẫ",items);
        AccentLists.addA("ậ",items);

    }

    @Override
    public int getItemCount() {
        // items is set in the constructor, so this normally returns 18.
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new AHVietKeyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_ltext_preview_list, viewGroup, false));
    }

    /**
     * The stored text is upper-cased at display time, so a stored "ắ" appears as "Ắ", while the
     * item itself stays unchanged.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AHVietKeyViewHolder) holder).textView.setText(((VietKeyItem) this.items.get(position)).text.toUpperCase().toString());
    }

    public class AHVietKeyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        /**
         * The suppressed lint check is the one raised when setOnTouchListener is attached to a
         * view.
         */
        @SuppressLint({"ClickableViewAccessibility"})
        public AHVietKeyViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.textPreView_list);
            // Each holder creates its own touch listener from this holder and the enclosing
            // adapter instance.
            this.textView.setOnTouchListener(new AHTouchListener(this, AHVietKeyApdapter.this));
        }
    }
}
