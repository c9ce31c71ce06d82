package independenceday.ledkeyboard.colorfultheme.adapter;

import android.view.View;

public class EmojiCustomAdapter$1 implements View.OnClickListener {
    public final EmojiCustomAdapter adapter;
    public final int position;

    public EmojiCustomAdapter$1(EmojiCustomAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // Passes the adapter's selectedPath, the path of the last bound row, together with this
        // row's position.
        this.adapter.listener.onClickItemEmojiCustom(this.position, this.adapter.selectedPath);
    }
}
