package unnamed;

import independenceday.ledkeyboard.colorfultheme.view.MyKeyBoard;

/**
 * Run once the keyboard is laid out: gives the voice-record panel the keyboard's height, so
 * showing it keeps the keyboard's size.
 */
public class RecordPanelSizeTask implements Runnable {
    public final MyKeyBoard keyboard;

    public RecordPanelSizeTask(MyKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void run() {
        // This uses the whole keyboard layout's height, read after layout because it is 0 before.
        this.keyboard.recordParams.height = this.keyboard.keyboardLayout.getHeight();
        this.keyboard.recordLayout.setLayoutParams(this.keyboard.recordParams);
    }
}
