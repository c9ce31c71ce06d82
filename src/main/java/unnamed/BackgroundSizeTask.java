package unnamed;

import independenceday.ledkeyboard.colorfultheme.view.MyKeyBoard;

/**
 * Run once the keyboard is laid out: sizes the theme background to the keyboard, so it stays
 * the same behind every panel.
 */
public class BackgroundSizeTask implements Runnable {
    public final MyKeyBoard keyboard;

    public BackgroundSizeTask(MyKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void run() {
        // Posted until after layout because getHeight is 0 before the view is measured.
        this.keyboard.backgroundParams.height = this.keyboard.keyboardLayout.getHeight();
        this.keyboard.backgroundImage.setLayoutParams(this.keyboard.backgroundParams);
    }
}
