/*
 * Reports a tap on a history row to the adapter's listener with the row position and that item's
 * name and path. Both are read from historyItems when the tap happens.
 */
package independenceday.ledkeyboard.colorfultheme.adapter;

import android.view.View;

public class HistoryEmojiClickListener implements View.OnClickListener {
    public final HistoryEmojiAdapter adapter;
    public final int position;

    public HistoryEmojiClickListener(HistoryEmojiAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.onClickEmojiHistory(this.position, this.adapter.historyItems.get(this.position).getName(), this.adapter.historyItems.get(this.position).getPath());
    }
}
