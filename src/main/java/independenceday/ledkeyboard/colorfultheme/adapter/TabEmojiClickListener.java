/*
 * On a tab tap, marks the tab as selected, tells the listener, then redraws every tab so the
 * marker moves. selectedIndex is set first so the listener receives the new index.
 */
package independenceday.ledkeyboard.colorfultheme.adapter;

import android.view.View;

public class TabEmojiClickListener implements View.OnClickListener {
    public final TabEmojiAdapter adapter;
    public final int position;

    public TabEmojiClickListener(TabEmojiAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.adapter.selectedIndex = this.position;
        this.adapter.listener.onClickTab(this.adapter.selectedIndex);
        this.adapter.notifyDataSetChanged();
    }
}
