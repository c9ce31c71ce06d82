/*
 * Opens the menu screen with no ad filling, checks that its ad frame stays empty, then checks that
 * each of its three buttons starts exactly one screen.
 */
package independenceday.ledkeyboard.colorfultheme.ui.activity;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import independenceday.ledkeyboard.colorfultheme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The menu with the ad stand-ins: no ad fills, and each button opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class Menu_ActivityTest {
    @Test
    public void buttonsOpenTheirScreensWithNoAd() {
        Application app = RuntimeEnvironment.getApplication();
        Menu_Activity menu = Robolectric.buildActivity(Menu_Activity.class).setup().get();
        // The no-fill reports and the 3 s interstitial step run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Zero children means no ad view was added to the placeholder.
        assertEquals("ad frame stays empty", 0, ((ViewGroup) menu.findViewById(R.id.fl_adplaceholder)).getChildCount());

        int[] buttons = {R.id.theme_btn, R.id.song_btn, R.id.setting_btn};
        Class<?>[] screens = {Theme_Activity.class, Song_Activity.class, SettingActivity.class};
        for (int i = 0; i < 3; i++) {
            menu.findViewById(buttons[i]).performClick();
            // After the one expected start is read, the queue must be empty, so a button that
            // started two screens fails at the next line.
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }
}
