package independenceday.ledkeyboard.colorfultheme.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import independenceday.ledkeyboard.colorfultheme.R;

import unnamed.EmojiItem;
import io.realm.RealmResults;

public class HistoryEmojiAdapter extends RecyclerView.Adapter {
    public Context context;
    public RealmResults<EmojiItem> historyItems;
    public onClickEmojiHistory listener;

    public interface onClickEmojiHistory {
        void onClickEmojiHistory(int i, String str, String str2);
    }

    public HistoryEmojiAdapter(Context context, onClickEmojiHistory listener) {
        this.context = context;
        this.listener = listener;
    }

    public class HistoryEmojiViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public HistoryEmojiViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.emoji);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HistoryEmojiViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_emoji, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vVar, final int i) {
        HistoryEmojiViewHolder historyEmojiViewHolder = (HistoryEmojiViewHolder) vVar;
        Picasso.with(this.context).load(Uri.parse(new StringBuilder("file:///android_asset/").append(this.historyItems.get(i).getAssetPath()).toString())).into(historyEmojiViewHolder.imageView);
        // The listener is reset on each bind so a recycled view reports its current row.
        historyEmojiViewHolder.itemView.setOnClickListener(new HistoryEmojiClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        // An empty result gives zero rows, and EmojiPagerAdapter shows its message in that case.
        return this.historyItems.size();
    }
}
