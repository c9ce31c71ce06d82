package unnamed;

import android.view.MotionEvent;
import android.view.View;

import independenceday.ledkeyboard.colorfultheme.view.MyKeyBoard;

/**
 * The emoji panel's delete button: while held, repeats the delete through deleteRepeatTask
 * (from 500 ms on); released, stops. Returns false, so a tap still reaches the click listener,
 * which deletes once.
 */
public class DeleteTouchListener implements View.OnTouchListener {
    public final MyKeyBoard keyboard;

    public DeleteTouchListener(MyKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Posted rather than run, so a tap released within 500 ms deletes only through the
            // click listener.
            this.keyboard.deleteHandler.postDelayed(this.keyboard.deleteRepeatTask, 500);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            this.keyboard.deleteHandler.removeCallbacks(this.keyboard.deleteRepeatTask);
            // Cleared so the next hold starts with the 500 ms delay again and onKey does its own
            // delete.
            this.keyboard.deleteSuppressed = false;
        }
        return false;
    }
}
