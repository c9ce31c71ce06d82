/*
 * Runnable wrapping one key view; running it only schedules a redraw rather than drawing at once.
 */
package unnamed;

import android.os.Handler;

import independenceday.ledkeyboard.colorfultheme.view.DrawKeyboardView;

/**
 * Posted on a touch: redraws the key view.
 */
public class RedrawRunnable implements Runnable {
    public final DrawKeyboardView view;
    public final Handler handler;

    public RedrawRunnable(DrawKeyboardView view, Handler handler) {
        this.view = view;
        this.handler = handler;
    }

    @Override
    public void run() {
        // invalidate() must be called on the UI thread.
        this.view.invalidate();
    }
}
