/*
 * Drives the keyboard setup screen, the theme grid, the song list and the settings screens under
 * Robolectric, checking what they show and what they save. setUp clears the AppContainer and
 * AudioPlayer singletons so theme lists and players do not carry over between tests. It also
 * grants microphone access and gives media sources a 100 ms length so players can start. Tests
 * read saved values straight from the default SharedPreferences and from the nammusic and mymusic
 * files the song screen writes. Several tests then build the screen again to check that it shows
 * those values.
 */
package independenceday.ledkeyboard.colorfultheme.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import independenceday.ledkeyboard.colorfultheme.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import unnamed.AppContainer;
import unnamed.AudioPlayer;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Keyboard setup, the theme grid, the songs and the settings screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Both are static singletons. Clearing them makes each test count themes and players from
        // a new instance; deleteConfirmRemovesTheme reads AppContainer.instance after it has been
        // rebuilt.
        AppContainer.instance = null;
        AudioPlayer.instance = null;
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // MediaInfo(100, 0) gives every data source a 100 ms duration and no preparation delay, so
        // players on the raw song resources can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    private void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String started() {
        // Takes the next recorded start and returns its class name. If nothing started, the
        // dereference throws and the test fails.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /** The view id of the list's row at position, after laying the list out. */
    private <T extends View> T at(RecyclerView list, int position, int id) {
        // Measuring at 1000 by 2000 pixels lets the rows the tests touch be bound. For an unbound
        // position, findViewHolderForAdapterPosition returns null.
        list.measure(makeMeasureSpec(1000, EXACTLY), makeMeasureSpec(2000, EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private int res(ImageView view) {
        // Reports which drawable resource the image was created from, so icon swaps can be checked
        // by resource id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void setupShowsEnableThenSelectThenOpensMenu() {
        // Nothing is enabled yet, so only the enable button shows.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.enableKeyboardButton.getVisibility());
        assertEquals(View.GONE, activity.selectKeyboardButton.getVisibility());
        activity.enableKeyboardButton.performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.getAction());

        // The user enables the keyboard in the system settings and comes back.
        controller.pause();
        // The enabled list names this package's view.MyKeyBoard service, which is the state the
        // screen looks for when it resumes.
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE))
                .setEnabledInputMethodInfoList(Collections.singletonList(
                        new InputMethodInfo(app.getPackageName(), "view.MyKeyBoard", "LED", null)));
        // Delivers the settings result while the screen is paused, as when returning from system
        // settings. resume then re-checks and swaps the enable button for the select button.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        controller.resume();
        assertEquals(View.GONE, activity.enableKeyboardButton.getVisibility());
        assertEquals(View.VISIBLE, activity.selectKeyboardButton.getVisibility());
        // With 200 ms of looper time, the screen must not move on while the keyboard is enabled
        // but not yet the default.
        idle(200);
        assertNull("no menu before the keyboard is selected", shadowOf(app).getNextStartedActivity());

        // Making this package's keyboard the default input method is what lets setup continue;
        // within 100 ms of looper time it starts the menu.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                app.getPackageName() + "/.view.MyKeyBoard");
        idle(100);
        assertEquals(Menu_Activity.class.getName(), started());
    }

    @Test
    public void setupGoesOnWhenTheMicrophoneIsRefused() {
        // With the microphone refused and the keyboard already enabled, setup must still reach the
        // select step.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE))
                .setEnabledInputMethodInfoList(Collections.singletonList(
                        new InputMethodInfo(app.getPackageName(), "view.MyKeyBoard", "LED", null)));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.selectKeyboardButton.getVisibility());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        // assertSame compares the request object itself, so a second request on resume would
        // replace it and fail the check.
        controller.pause().resume();
        assertSame("asked once", asked, shadowOf(activity).getLastRequestedPermission());
    }

    private RecyclerView themes() {
        // Builds a new Theme_Activity on every call, which is how the test checks that saved state
        // shows on a fresh screen.
        return Robolectric.buildActivity(Theme_Activity.class).setup().get().themeRecyclerView;
    }

    @Test
    public void themeTapSavesCurrentThemeAndMovesMark() {
        RecyclerView grid = themes();
        assertEquals("Theme 2", ((TextView) at(grid, 1, R.id.tv_name)).getText().toString());
        // The default theme list yields three rows.
        assertEquals(3, grid.getChildCount());
        assertEquals(View.VISIBLE, at(grid, 0, R.id.imv_selected).getVisibility());

        // Tapping position 1 saves index 1 as current_theme and moves the selected mark from row 0
        // to row 1. A newly built grid must show that mark too.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, prefs.getInt("current_theme", 0));
        assertEquals(View.INVISIBLE, at(grid, 0, R.id.imv_selected).getVisibility());
        assertEquals(View.VISIBLE, at(grid, 1, R.id.imv_selected).getVisibility());
        assertEquals("shown again", View.VISIBLE, at(themes(), 1, R.id.imv_selected).getVisibility());
    }

    /** Taps the cell's delete: the dialog's message and its visible buttons. */
    private AlertDialog delete(RecyclerView grid, int position, String expected) {
        // The returned text is the message, followed by a slash and the label of each visible
        // button, positive first. So /Close means one visible button, and /Cancel/Confirm means
        // both.
        at(grid, position, R.id.tv_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String shown = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            shown += button.getVisibility() == View.VISIBLE ? "/" + button.getText() : "";
        }
        assertEquals(expected, shown);
        return dialog;
    }

    @Test
    public void deleteGivesTheRightDialog() {
        // Position 0 is the default theme, which the dialog does not let the user delete.
        delete(themes(), 0, app.getString(R.string.mess_default) + "/Close");
        // commit writes synchronously, so the next themes() call sees theme 2 as current and
        // offers only Close.
        prefs.edit().putInt("current_theme", 2).commit();
        delete(themes(), 2, app.getString(R.string.mess_delete_current) + "/Close");
    }

    @Test
    public void deleteConfirmRemovesTheme() {
        RecyclerView grid = themes();
        // A theme that is neither default nor current offers both buttons. Because the text lists
        // positive then negative, the negative button is the one labelled Confirm.
        delete(grid, 2, app.getString(R.string.mess_delete) + "/Cancel/Confirm")
                .getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Lets any posted list update run before the grid is laid out again.
        idle(0);
        // Called for its layout, so the child count reflects the removal.
        at(grid, 0, R.id.tv_name);
        assertEquals(2, grid.getChildCount());
        // Three themes less one is two, both on screen and in the container.
        assertEquals(2, AppContainer.instance.getThemes().size());
    }

    @Test
    public void songPlayButtonPlaysOneAtATime() {
        RecyclerView list = Robolectric.buildActivity(Song_Activity.class).setup().get().itemRecyclerView;
        // Row 0 plays the ak47 raw resource.
        at(list, 0, R.id.imv_start).performClick();
        MediaPlayer first = AudioPlayer.instance.mediaPlayer;
        assertTrue(first.isPlaying());
        assertEquals(R.raw.ak47, shadowOf(first).getSourceResId());

        // Starting row 1 moves the first player to END before the second plays. The icons then
        // swap: play on row 0, pause on row 1.
        at(list, 1, R.id.imv_start).performClick();
        MediaPlayer second = AudioPlayer.instance.mediaPlayer;
        assertEquals("first released", ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(second.isPlaying());
        assertEquals(R.raw.ancientstonecrane, shadowOf(second).getSourceResId());
        assertEquals(R.drawable.playbutton, res(at(list, 0, R.id.imv_start)));
        assertEquals(R.drawable.pause, res(at(list, 1, R.id.imv_start)));
    }

    @Test
    public void songRowTapInstallsIt() {
        RecyclerView list = Robolectric.buildActivity(Song_Activity.class).setup().get().itemRecyclerView;
        // Tapping row 3 installs the bom song: its resource id goes to the nammusic file and its
        // position 3 to mymusic.
        at(list, 3, R.id.ll_item_audio).performClick();
        assertEquals("Installed as a keyboard music", ShadowToast.getTextOfLatestToast());
        assertEquals(R.raw.bom, app.getSharedPreferences("nammusic", 0).getInt("name", 0));
        assertEquals(3, app.getSharedPreferences("mymusic", 0).getInt("musicno", 0));
        // Row 0 and the installed row 3 must show different check drawables.
        assertEquals(R.drawable.ic_check_circle_black, res(at(list, 0, R.id.imv_check)));
        assertEquals(R.drawable.ic_check_circle_black_24dp, res(at(list, 3, R.id.imv_check)));
    }

    @Test
    public void musicSwitchAndBarSavedAndShownAgain() {
        Song_Activity songs = Robolectric.buildActivity(Song_Activity.class).setup().get();
        // The bar starts disabled because the music switch is off.
        assertFalse(songs.volumeSeekBar.isEnabled());
        songs.soundSwitch.performClick();
        // 53 / 100f * 100 is a float just under 53.
        songs.volumeSeekBar.setProgress(53);
        assertTrue(songs.volumeSeekBar.isEnabled() && prefs.getBoolean("is_press_sound_music", false));
        // A progress of 53 is stored as 0.53f, one hundredth of the progress.
        assertEquals(0.53f, prefs.getFloat("volume_sound_music", 0), 0);

        songs = Robolectric.buildActivity(Song_Activity.class).setup().get();
        assertTrue(songs.soundSwitch.isChecked() && songs.volumeSeekBar.isEnabled());
        // The rebuilt screen must turn the stored 0.53f back into exactly 53, so plain truncation
        // of the stored value times 100 would show 52 and fail.
        assertEquals(53, songs.volumeSeekBar.getProgress());
    }

    @Test
    public void settingsSavedAndShownAgain() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A one-element array, so the anonymous receiver can count into a final local.
        int[] popupBroadcasts = {0};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                popupBroadcasts[0]++;
            }
        }, new IntentFilter("setup_popup"));
        settings.soundSwitch.performClick();
        settings.soundSeekBar.setProgress(59);
        settings.vibrateSwitch.performClick();
        settings.vibrateSeekBar.setProgress(60);
        settings.popupSwitch.performClick();
        // LocalBroadcastManager delivers on the main looper, so the count is read after idling.
        // The expected count is one setup_popup broadcast for the single popup switch change.
        idle(0);
        assertEquals(1, popupBroadcasts[0]);
        assertTrue(settings.soundSeekBar.isEnabled() && settings.vibrateSeekBar.isEnabled());
        assertTrue(prefs.getBoolean("is_press_sound", false) && prefs.getBoolean("is_press_vibrate", false)
                && prefs.getBoolean("is_show_popup", false));
        assertEquals(0.59f, prefs.getFloat("volume_sound", 0), 0);
        // Sound progress is saved as a fraction (59 becomes 0.59f) and vibration as whole
        // milliseconds (60 becomes 60L).
        assertEquals(60L, prefs.getLong("vibrate_ms", 0));

        // A fresh screen must restore the switches, the enabled state of both bars and both
        // progress values.
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(settings.soundSwitch.isChecked() && settings.vibrateSwitch.isChecked()
                && settings.popupSwitch.isChecked() && settings.soundSeekBar.isEnabled()
                && settings.vibrateSeekBar.isEnabled());
        assertEquals(59, settings.soundSeekBar.getProgress());
        assertEquals(60, settings.vibrateSeekBar.getProgress());
    }

    @Test
    public void backFromSettingsOpensMenu() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Back starts the menu and finishes the settings screen.
        settings.backButton.performClick();
        assertEquals(Menu_Activity.class.getName(), started());
        assertTrue(settings.isFinishing());
    }
}
