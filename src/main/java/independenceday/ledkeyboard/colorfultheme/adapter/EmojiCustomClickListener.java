/*
 * Forwards a tap on a row of EmojiCustomAdapter to its listener. It passes the row position and,
 * for rows past the first, the path at position - 1 in customPaths.
 */
package independenceday.ledkeyboard.colorfultheme.adapter;

import android.view.View;

public class EmojiCustomClickListener implements View.OnClickListener {
    public final EmojiCustomAdapter adapter;
    public final int position;

    public EmojiCustomClickListener(EmojiCustomAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // Passes this row's own path; row 0, the fixed icon, has none.
        this.adapter.listener.onClickItemEmojiCustom(this.position, this.position == 0 ? "" : this.adapter.customPaths.get(this.position - 1));
    }
}
