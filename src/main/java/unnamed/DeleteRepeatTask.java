package unnamed;

import android.view.inputmethod.InputConnection;

import independenceday.ledkeyboard.colorfultheme.view.MyKeyBoard;

/**
 * Held delete: deletes one character as the delete key does, marks the delete as done (so onKey
 * skips its own) and runs again on deleteHandler, 500 ms after the first delete and every 50 ms
 * after that, until the key is released.
 */
public class DeleteRepeatTask implements Runnable {
    public final MyKeyBoard keyboard;

    public DeleteRepeatTask(MyKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void run() {
        InputConnection ic = this.keyboard.getCurrentInputConnection();
        // With text selected, committing empty text replaces the selection, so it is removed in
        // one step.
        if (ic.getSelectedText(1) != null) {
            ic.commitText("", 1);
        } else {
            // Turns the key preview off so that a held delete shows no popup.
            this.keyboard.keyboardView.setPreviewEnabled(false);
            ic.deleteSurroundingText(1, 0);
        }
        // The first run waits 500 ms because deleteSuppressed is still false. It is set just
        // below, so later runs come every 50 ms.
        this.keyboard.deleteHandler.postDelayed(this, this.keyboard.deleteSuppressed ? 50 : 500);
        // Must follow the postDelayed, so that the first delay is still computed from the old
        // value.
        this.keyboard.deleteSuppressed = true;
    }
}
