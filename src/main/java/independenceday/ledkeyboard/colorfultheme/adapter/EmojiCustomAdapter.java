/*
 * Shows a grid whose first cell is a fixed icon and whose other cells are images decoded from the
 * file paths in customPaths. Rows are shifted by one against the list, so the count is the list
 * size plus one. setPaths swaps in a new list and redraws. Taps reach listener through
 * EmojiCustomClickListener.
 */
package independenceday.ledkeyboard.colorfultheme.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import independenceday.ledkeyboard.colorfultheme.R;

import java.util.ArrayList;

public class EmojiCustomAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<String> customPaths = new ArrayList<>();
    public onClickEmojiCustom listener;
    /**
     * Ends up holding the path of whichever row was bound last, not a row the user picked.
     */
    public String selectedPath = "";

    public interface onClickEmojiCustom {
        void onClickItemEmojiCustom(int i, String str);
    }

    public void setPaths(ArrayList<String> paths) {
        this.customPaths = paths;
        notifyDataSetChanged();
    }

    public EmojiCustomAdapter(Context context, onClickEmojiCustom listener) {
        this.context = context;
        this.listener = listener;
    }

    public class EmojiCustomViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public EmojiCustomViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.emoji);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new EmojiCustomViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_emoji_custom, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder v, final int i) {
        EmojiCustomViewHolder emojiCustomViewHolder = (EmojiCustomViewHolder) v;
        if (i == 0) {
            emojiCustomViewHolder.imageView.setImageResource(R.drawable.ic_custom_emoji);
            // Padding of 50 pixels on each side shrinks the icon inside its cell.
            emojiCustomViewHolder.imageView.setPadding(50, 50, 50, 50);
        } else {
            // Row i maps to list index i - 1. For example, with two paths, rows 1 and 2 show paths
            // 0 and 1.
            this.selectedPath = this.customPaths.get(i - 1);
            // The file is decoded at full size on every bind. decodeFile returns null when it
            // cannot decode, which leaves the cell blank.
            emojiCustomViewHolder.imageView.setImageBitmap(BitmapFactory.decodeFile(this.selectedPath));
        }
        emojiCustomViewHolder.itemView.setOnClickListener(new EmojiCustomClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        // The extra one is the fixed icon row, so an empty list still shows one cell.
        return this.customPaths.size() + 1;
    }
}
