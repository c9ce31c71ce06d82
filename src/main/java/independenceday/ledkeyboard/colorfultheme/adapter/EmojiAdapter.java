/*
 * Shows one emoji category as a grid of images loaded from the app's assets. emojiNames holds the
 * file names, and categoryIndex picks the folder in EmojiCategories.folders. Both fields are set
 * from outside, and notifyDataSetChanged must follow for the grid to redraw. Each bound cell gets
 * an EmojiClickListener that reports the tap through listener.
 */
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

import java.util.ArrayList;

import unnamed.EmojiCategories;

public class EmojiAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<String> emojiNames = new ArrayList<>();
    /**
     * Index into EmojiCategories.folders. It must be inside that array's bounds whenever a cell is
     * bound.
     */
    public int categoryIndex = 0;
    public onClickEmoji listener;

    public interface onClickEmoji {
        void onClickEmoji(int i, String str, String str2);
    }

    public EmojiAdapter(Context context, onClickEmoji listener) {
        this.context = context;
        this.listener = listener;
    }

    public class EmojiViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public EmojiViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.emoji);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new EmojiViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_emoji, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vVar, final int i) {
        EmojiViewHolder emojiViewHolder = (EmojiViewHolder) vVar;
        Picasso.with(this.context).load(Uri.parse(new StringBuilder("file:///android_asset/emoji/").append(EmojiCategories.folders[this.categoryIndex]).append("/").append(this.emojiNames.get(i)).toString())).into(emojiViewHolder.imageView);
        // A fresh listener is set on each bind because recycled views must report the row they
        // show now.
        emojiViewHolder.itemView.setOnClickListener(new EmojiClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return this.emojiNames.size();
    }
}
