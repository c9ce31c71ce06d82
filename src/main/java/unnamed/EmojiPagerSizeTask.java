package unnamed;

import independenceday.ledkeyboard.colorfultheme.view.MyKeyBoard;

/**
 * Run once the keyboard is laid out: gives the emoji pager the key view's height, so the emoji
 * panel is as tall as the keyboard it replaces.
 */
public class EmojiPagerSizeTask implements Runnable {
    public final MyKeyBoard keyboard;

    public EmojiPagerSizeTask(MyKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void run() {
        // This is read after layout, since getHeight is 0 before the key view is measured.
        this.keyboard.viewPagerParams.height = this.keyboard.keyboardView.getHeight();
        // The params are set again so the new height takes effect in the next layout pass.
        this.keyboard.viewPagerLayout.setLayoutParams(this.keyboard.viewPagerParams);
    }
}
