package unnamed;

import independenceday.ledkeyboard.colorfultheme.view.MyKeyBoard;

/**
 * Run 500 ms after the history page is selected: rebuilds the emoji pages, so the history page
 * reads the store's history again (EmojiPagerAdapter recreates every page on a data change).
 */
public class EmojiTabResetTask implements Runnable {
    public final MyKeyBoard keyboard;

    public EmojiTabResetTask(MyKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void run() {
        // Every page is recreated, not only history, so the other pages also lose their scroll
        // position.
        this.keyboard.emojiPagerAdapter.notifyDataSetChanged();
    }
}
