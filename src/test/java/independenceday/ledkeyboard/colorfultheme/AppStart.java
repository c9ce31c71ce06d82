package independenceday.ledkeyboard.colorfultheme;

import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Looper;

import independenceday.ledkeyboard.colorfultheme.Splash.Activity.SpleshActivity;
import independenceday.ledkeyboard.colorfultheme.view.MyKeyBoard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here: does what the launcher and the input-method
 * framework do, and no more, and prints what the app's own code produced. Run by the README's
 * start command; its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SpleshActivity.class);
        Robolectric.buildActivity(SpleshActivity.class, launch).setup();
        System.out.println("opened: " + SpleshActivity.class.getName());
        // Seven seconds passes the splash screen's six-second delay, so its follow-on start gets
        // recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // Each call removes one recorded start, so the loop prints every start in order and ends
        // at null.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("started: " + started.getComponent().getClassName());
        }

        MyKeyBoard service = Robolectric.setupService(MyKeyBoard.class);
        // The view is created by hand first, since the key list below is read from the keyboard
        // view.
        service.onCreateInputView();
        service.onShowInputRequested(0, false);
        StringBuilder labels = new StringBuilder("keyboard keys:");
        for (Keyboard.Key key : service.keyboardView.getKeyboard().getKeys()) {
            // Keys with no label print their first code in brackets, so each such key needs at
            // least one code.
            labels.append(' ').append(key.label != null ? key.label : "[" + key.codes[0] + "]");
        }
        System.out.println(labels);
    }
}
