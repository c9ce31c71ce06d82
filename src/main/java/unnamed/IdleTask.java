/*
 * Runnable that checks the keyboard's emoji and text preview popups separately, so either, both or
 * neither may be closed in one run.
 */
package unnamed;

import independenceday.ledkeyboard.colorfultheme.view.MyKeyBoard;

/**
 * Closes any key popup that is open.
 */
public class IdleTask implements Runnable {
    public final MyKeyBoard keyboard;

    public IdleTask(MyKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void run() {
        // Dismiss only what is showing.
        if (this.keyboard.emojiPreviewPopup.isShowing()) {
            this.keyboard.emojiPreviewPopup.dismiss();
        }
        if (this.keyboard.textPreviewPopup.isShowing()) {
            this.keyboard.textPreviewPopup.dismiss();
        }
    }
}
