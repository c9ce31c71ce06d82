package unnamed;

import independenceday.ledkeyboard.colorfultheme.ui.activity.MainActivity;

/**
 * Keyboard setup check: while this keyboard is enabled but not yet selected, runs again every
 * 100 ms on the activity's handler; once it is selected, opens the menu.
 */
public class CheckKeyboardRunnable implements Runnable {
    public final MainActivity activity;

    public CheckKeyboardRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (DimenUtils.isKeyboardSelected(this.activity)) {
            MainActivity.startMenuActivityOf(this.activity);
        } else if (DimenUtils.isKeyboardEnabled(this.activity)) {
            // Posts itself again, so the check repeats until one of the branches above is taken.
            this.activity.handler.postDelayed(this, 100);
        }
    }
}
