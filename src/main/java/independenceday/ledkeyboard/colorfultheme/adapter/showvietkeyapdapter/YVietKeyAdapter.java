/*
 * Supplies a RecyclerView with one row per Y-vowel form and shows each form exactly as stored. The
 * constructor fills items through AccentLists.addY, and getItemCount reports that list's size.
 * onCreateViewHolder wraps each inflated row in a PreviewHolder, which gets a
 * YPreviewTouchListener holding both the holder and this adapter. onBindViewHolder writes the item
 * at a position into its row.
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

import unnamed.AccentLists;
import unnamed.YPreviewTouchListener;
import unnamed.YVowelItem;

public class YVietKeyAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Nothing in this class assigns it, so it stays null until outside code sets it.
     */
    public OnClickItemYTextPreViewListner listener;
    public ArrayList<YVowelItem> items;

    public interface OnClickItemYTextPreViewListner {
        void onClickItemY(YVowelItem yVowelItem);
    }

    public class PreviewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public PreviewHolder(View view) {
            super(view);
            this.textView = (TextView) view.findViewById(R.id.D_textPreView_list);
            // A separate listener is created for each holder and keeps that holder and this
            // adapter.
            this.textView.setOnTouchListener(new YPreviewTouchListener(this, YVietKeyAdapter.this));
        }
    }

    public YVietKeyAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        // Rows follow the order of these calls, with plain "y" first.
        AccentLists.addY("y", this.items);
        AccentLists.addY("ý", this.items);
        AccentLists.addY("ỳ", this.items);
        AccentLists.addY("ỵ", this.items);
        AccentLists.addY("ỹ", this.items);
        AccentLists.addY("ỷ", this.items);
    }

    /**
     * Returns 0 instead of failing if items was set to null from outside.
     */
    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    /**
     * The cast holds because onCreateViewHolder only creates PreviewHolder; the text is shown
     * unchanged, in lower case.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder previewHolder, int i) {
        ((PreviewHolder) previewHolder).textView.setText(this.items.get(i).text);
    }

    /**
     * The view type is ignored, so every row uses one layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PreviewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_dtext_preview_list, viewGroup, false));
    }
}
