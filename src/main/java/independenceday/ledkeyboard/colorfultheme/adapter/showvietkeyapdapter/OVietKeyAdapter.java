/*
 * Supplies a RecyclerView with one row per O-vowel form and shows each form exactly as stored. The
 * constructor fills items through AccentLists.addO, and getItemCount reports that list's size.
 * onCreateViewHolder wraps each inflated row in a PreviewHolder, and onBindViewHolder writes the
 * item at that position into the row. Each holder also gets an OPreviewTouchListener that holds
 * both the holder and this adapter.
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
import unnamed.OPreviewTouchListener;
import unnamed.OVowelItem;

public class OVietKeyAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Nothing in this class assigns it, so it stays null until outside code sets it.
     */
    public OnClickItemOTextPreViewListner listener;
    public ArrayList<OVowelItem> items;

    public interface OnClickItemOTextPreViewListner {
        void onClickItemO(OVowelItem oVowelItem);
    }

    public class PreviewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public PreviewHolder(View view) {
            super(view);
            this.textView = (TextView) view.findViewById(R.id.D_textPreView_list);
            // A separate listener is created for each holder, so each row's touch handling is tied
            // to its own holder and to this adapter.
            this.textView.setOnTouchListener(new OPreviewTouchListener(this, OVietKeyAdapter.this));
        }
    }

    public OVietKeyAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        // Rows follow the order of these calls; for example, position 6 binds the item added with
        // "ô", if each call adds one item.
        AccentLists.addO("o", this.items);
        AccentLists.addO("ò", this.items);
        AccentLists.addO("ó", this.items);
        AccentLists.addO("ọ", this.items);
        AccentLists.addO("õ", this.items);
        AccentLists.addO("ỏ", this.items);
        AccentLists.addO("ô", this.items);
        AccentLists.addO("ồ", this.items);
        AccentLists.addO("ố", this.items);
        AccentLists.addO("ộ", this.items);
        AccentLists.addO("ỗ", this.items);
        AccentLists.addO("ổ", this.items);
        AccentLists.addO("ớ", this.items);
        AccentLists.addO("ờ", this.items);
        AccentLists.addO("ở", this.items);
        AccentLists.addO("ợ", this.items);
        AccentLists.addO("ỡ", this.items);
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
     * unchanged, so "ồ" stays lower case.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder previewHolder, int i) {
        ((PreviewHolder) previewHolder).textView.setText(this.items.get(i).text);
    }

    /**
     * The view type is ignored, so every row uses one layout; passing the parent with false gives
     * the row its layout params but leaves attaching to RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PreviewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_dtext_preview_list, viewGroup, false));
    }
}
