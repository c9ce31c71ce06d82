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
import unnamed.LogHelper;

/**
 * Grid of accented "a" letters shown in upper case. Items are filled through LogHelper.a, one call
 * per letter, in display order.
 */
public class AHVietKeyApdapter extends RecyclerView.Adapter {
    public ArrayList<VietKeyItem> items;
    public Context context;
    public OnClickItemATextPreViewLisner listener;


    public interface OnClickItemATextPreViewLisner {
        void onClickItemAText(VietKeyItem esItem, int position);
    }

    public AHVietKeyApdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
        // Each call adds one entry for the given letter to items; the call order is the order
        // shown.
        LogHelper.a("a",items);
        LogHelper.a("à",items);
        LogHelper.a("á",items);
        LogHelper.a("ả",items);
        LogHelper.a("ã",items);
        LogHelper.a("ạ",items);
        LogHelper.a("ă",items);
        LogHelper.a("ằ",items);
        LogHelper.a("ắ",items);
        LogHelper.a("ẳ",items);
        LogHelper.a("ẵ",items);
        LogHelper.a("ặ",items);
        LogHelper.a("â",items);
        LogHelper.a("ầ",items);
        LogHelper.a("ấ",items);
        LogHelper.a("ẩ",items);
        LogHelper.a("ẫ",items);
        LogHelper.a("ậ",items);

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
        return new AHVietKeyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_ltext_preview_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AHVietKeyViewHolder) holder).textView.setText(((VietKeyItem) this.items.get(position)).text.toUpperCase().toString());
    }

    public class AHVietKeyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        @SuppressLint({"ClickableViewAccessibility"})
        public AHVietKeyViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.textPreView_list);
            // Touch handling is delegated to AHTouchListener with both the holder and this
            // adapter, so that listener can reach items and listener.
            this.textView.setOnTouchListener(new AHTouchListener(this, AHVietKeyApdapter.this));
        }
    }
}
