/*
 * Runnable that dismisses the keyboard's text preview popup unconditionally; unlike IdleTask it
 * does not check isShowing first.
 */
package unnamed;

import independenceday.ledkeyboard.colorfultheme.view.MyKeyBoard;

/**
 * Closes the pressed key's text popup.
 */
public class TextPopupDismissTask implements Runnable {
    public final MyKeyBoard keyboard;

    public TextPopupDismissTask(MyKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void run() {
        this.keyboard.textPreviewPopup.dismiss();
    }
}
