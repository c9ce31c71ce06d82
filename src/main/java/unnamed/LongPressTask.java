package unnamed;

import android.inputmethodservice.Keyboard;
import android.view.Gravity;

import independenceday.ledkeyboard.colorfultheme.view.MyKeyBoard;

/**
 * Long press on a letter: for a letter with accents (a e i o u y d) the plain letter is skipped
 * and the accent popup is filled and shown over the key.
 */
public class LongPressTask implements Runnable {
    public final MyKeyBoard keyboard;

    public LongPressTask(MyKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void run() {
        int code = this.keyboard.lastPressedCode;
        // indexOf(int) matches the code as a char, so only these lowercase letters qualify;
        // uppercase codes do not.
        if ("aeiouyd".indexOf(code) < 0) {
            return;
        }
        // Makes the keyboard drop the next plain letter, the one this press would otherwise type.
        this.keyboard.skipNextLetter = true;
        this.keyboard.popupHandler.post(this.keyboard.popupPreviewTask);
        // The popup opens over the first key whose primary code is the letter; with no such key it
        // is not shown.
        for (Keyboard.Key key : this.keyboard.keyboard.getKeys()) {
            if (key.codes[0] == code) {
                this.keyboard.emojiPreviewPopup.showAtLocation(this.keyboard.keyboardView, Gravity.NO_GRAVITY, key.x, key.y);
                return;
            }
        }
    }
}
