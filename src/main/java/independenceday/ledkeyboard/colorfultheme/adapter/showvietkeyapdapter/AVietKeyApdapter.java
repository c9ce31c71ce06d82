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
import unnamed.LogHelper;

/**
 * Lowercase counterpart of AHVietKeyApdapter. It holds the same letters in the same order, and
 * differs only in showing them without upper-casing and in its touch listener.
 */
public class AVietKeyApdapter extends RecyclerView.Adapter {
    public ArrayList<VietKeyItem> items;
    public Context context;
    public OnClickItemATextPreViewLisner listener;


    public interface OnClickItemATextPreViewLisner {
        void onClickItemAText(VietKeyItem esItem, int position);
    }

    public AVietKeyApdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
        // Each call adds one entry; the order here is the order shown. Keep it matched with
        // AHVietKeyApdapter so the same position means the same letter in both cases.
        LogHelper.a("a", items);
        LogHelper.a("à", items);
        LogHelper.a("á", items);
        LogHelper.a("ả", items);
        LogHelper.a("ã", items);
        LogHelper.a("ạ", items);
        LogHelper.a("ă", items);
        LogHelper.a("ằ", items);
        LogHelper.a("ắ", items);
        LogHelper.a("ẳ", items);
        LogHelper.a("ẵ", items);
        LogHelper.a("ặ", items);
        LogHelper.a("â", items);
        LogHelper.a("ầ", items);
        LogHelper.a("ấ", items);
        LogHelper.a("ẩ", items);
        LogHelper.a("ẫ", items);
        LogHelper.a("ậ", items);

    }

    @Override
    public int getItemCount() {
        // A null list is reported as empty rather than failing.
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new AVietKeyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_ltext_preview_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AVietKeyViewHolder) holder).textView.setText(((VietKeyItem) this.items.get(position)).text.toString());
    }

    public class AVietKeyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public AVietKeyViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.textPreView_list);
            // Touches go to AVietKeyTouchListener, which receives this holder and this adapter.
            this.textView.setOnTouchListener(new AVietKeyTouchListener(this, AVietKeyApdapter.this));
        }
    }
}
