package independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import independenceday.ledkeyboard.colorfultheme.R;

import java.util.ArrayList;

import unnamed.LogHelper;
import unnamed.UHPreviewTouchListener;
import unnamed.UVowelItem;

/**
 * Adapter for the u-family vowel preview row. Each cell shows its item's text in upper case.
 */
public class UHVietKeyAdapter extends RecyclerView.Adapter {
    public Context context;
    public OnClickItemUTextPreView listener;
    public ArrayList<UVowelItem> items;

    public interface OnClickItemUTextPreView {
        void onClickItemU(UVowelItem uVowelItem);
    }

    public class PreviewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public PreviewHolder(View view) {
            super(view);
            // The item layout must contain a TextView with this id, or the cast and the listener
            // setup below fail.
            this.textView = (TextView) view.findViewById(R.id.D_textPreView_list);
            // Touches go to a listener that gets both this holder and the outer adapter.
            this.textView.setOnTouchListener(new UHPreviewTouchListener(this, UHVietKeyAdapter.this));
        }
    }

    public UHVietKeyAdapter(Context context) {
        this.context = context;
        // Starts empty. Each call below gets this same list, and the adapter shows the list's
        // contents in order.
        this.items = new ArrayList<>();
        LogHelper.e("u", this.items);
        LogHelper.e("ú", this.items);
        LogHelper.e("ù", this.items);
        LogHelper.e("ủ", this.items);
        LogHelper.e("ụ", this.items);
        LogHelper.e("ũ", this.items);
        LogHelper.e("ừ", this.items);
        LogHelper.e("ứ", this.items);
        LogHelper.e("ự", this.items);
        LogHelper.e("ữ", this.items);
        LogHelper.e("ư", this.items);
        LogHelper.e("ử", this.items);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder previewHolder, int i) {
        ((PreviewHolder) previewHolder).textView.setText(this.items.get(i).text.toUpperCase());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false leaves attaching the row to the RecyclerView.
        return new PreviewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_dtext_preview_list, viewGroup, false));
    }
}
