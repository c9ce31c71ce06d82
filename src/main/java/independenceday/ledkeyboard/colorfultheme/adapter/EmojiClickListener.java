package independenceday.ledkeyboard.colorfultheme.adapter;

import android.view.View;

import unnamed.EmojiCategories;

public class EmojiClickListener implements View.OnClickListener {
    public final EmojiAdapter adapter;
    public final int position;

    public EmojiClickListener(EmojiAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // Passes the emoji's name and its asset path. For example, folder f and name n give
        // "emoji/f/n". categoryIndex must be a valid index into the folders.
        this.adapter.listener.onClickEmoji(this.position, this.adapter.emojiNames.get(this.position), new StringBuilder("emoji/").append(EmojiCategories.folders[this.adapter.categoryIndex]).append("/").append(this.adapter.emojiNames.get(this.position)).toString());
    }
}
