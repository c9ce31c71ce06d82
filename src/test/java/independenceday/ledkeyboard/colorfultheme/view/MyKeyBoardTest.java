/*
 * Runs the MyKeyBoard input method service the way the framework would. open binds an EditText's
 * input connection under a fixed uid, gives the window a token, starts input and shows the soft
 * input. Tests then drive keys through onPress, onKey and onRelease and read the editor's text.
 * Key events the keyboard sends are logged into sentKeys instead of reaching the editor. The main
 * looper's clock only moves by hand, so key repeat, long-press popups and delayed releases happen
 * only when a test idles past their delay. AppContainer is cleared before every test, and the
 * audio service field the sound test replaces is restored after every test.
 */
package independenceday.ledkeyboard.colorfultheme.view;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.Keyboard;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import independenceday.ledkeyboard.colorfultheme.R;
import independenceday.ledkeyboard.colorfultheme.Splash.Activity.SpleshActivity;
import independenceday.ledkeyboard.colorfultheme.adapter.EmojiAdapter;
import independenceday.ledkeyboard.colorfultheme.adapter.HistoryEmojiAdapter;
import independenceday.ledkeyboard.colorfultheme.ui.activity.SettingActivity;
import independenceday.ledkeyboard.colorfultheme.ui.activity.Song_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.AppContainer;
import unnamed.EmojiCategories;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The keyboard service with an editor bound and its window shown, as the input-method framework does. */
@RunWith(RobolectricTestRunner.class)
public class MyKeyBoardTest {
    /**
     * The uid the bound editor claims. The custom image test maps it to a package name so the
     * share intent can be aimed at the editor's app.
     */
    static final int EDITOR_UID = 10123;
    Application app = RuntimeEnvironment.getApplication();
    MyKeyBoard kb;
    InputMethod im;
    EditText edit;
    List<String> sentKeys = new ArrayList<>();
    /**
     * Read when the test instance is built, before any test swaps the field, and written back in
     * restoreAudioService.
     */
    Object audioService = ReflectionHelpers.getStaticField(AudioManager.class, "sService");

    @Before public void reset() {
        AppContainer.instance = null;
    }

    @After public void restoreAudioService() {
        ReflectionHelpers.setStaticField(AudioManager.class, "sService", audioService);
    }

    /** Binds an editor holding text (cursor at its end) and shows the keyboard over it. */
    void open(String text) {
        // The EditText needs an activity context. Its own input connection is wrapped so that key
        // events are recorded rather than applied.
        edit = new EditText(Robolectric.buildActivity(Activity.class).setup().get());
        edit.setText(text);
        // Cursor at the end, so typed text appends and delete removes the last character.
        edit.setSelection(text.length());
        EditorInfo info = new EditorInfo();
        InputConnection ic = new InputConnectionWrapper(edit.onCreateInputConnection(info), false) {
            @Override public boolean sendKeyEvent(KeyEvent e) {
                // Records action:keycode and returns add's true, reporting the event as handled
                // while leaving the editor text untouched.
                return sentKeys.add(e.getAction() + ":" + e.getKeyCode());
            }
        };
        // setupService creates the service and runs its onCreate.
        kb = Robolectric.setupService(MyKeyBoard.class);
        // the window token the system gives the input method's window
        ReflectionHelpers.callInstanceMethod(kb.getWindow(), "setToken", ClassParameter.from(IBinder.class, new Binder()));
        im = kb.onCreateInputMethodInterface();
        // Binding with EDITOR_UID is what lets the keyboard resolve the editor's package.
        // bindInput comes before startInput, and both come before showSoftInput.
        im.bindInput(new InputBinding(ic, null, EDITOR_UID, 0));
        im.startInput(ic, info);
        show();
    }

    void show() {
        im.showSoftInput(0, null);
        // 200 ms lets the window show and any work posted on show run.
        idle(200);
    }

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps keys as KeyboardView reports them. */
    void type(int... codes) {
        // onPress and onRelease each get a looper pass, so anything they post runs before the next
        // key.
        for (int code : codes) {
            kb.onPress(code);
            idle(0);
            kb.onKey(code, new int[] {code});
            kb.onRelease(code);
            idle(0);
        }
    }

    String text() {
        return edit.getText().toString();
    }

    String firstKey() {
        // The label of the first key tells which layout is loaded: Q for letters, 1 for the symbol
        // page, ~ for the second symbol page.
        return kb.keyboardView.getKeyboard().getKeys().get(0).label.toString();
    }

    void touch(View view, int... actions) {
        for (int action : actions) {
            // Touches land at (1, 1) inside the view, with zero event times.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        }
    }

    // ---- the keyboard ----

    @Test public void lettersTakeOneCapitalAtStartAfterPeriodAndPerShift() {
        // -1 is shift. After the automatic capitals, it capitalises only the next letter, a, so b
        // stays lower case.
        open("");
        type('h', 'i', '.', ' ', 'o', 'k', -1, 'a', 'b');
        assertEquals("Hi. OkAb", text());
        // Reopening on ab puts the cursor after existing text, so the next letter gets no
        // automatic capital.
        open("ab");
        type('c');
        assertEquals("no capital in mid-text", "abc", text());
        show();
        type('d');
        assertEquals("nor on the next show", "abcd", text());
    }

    @Test public void symbolPagesSwitchAndEnterSendsKeyEvent() {
        open("");
        // -2 flips between letters and symbols, and shift (-1) on the symbol layout flips to the
        // second symbol page and back.
        type(-2);
        assertEquals("1", firstKey());
        type('1', -1);
        assertEquals("~", firstKey());
        type(-1);
        assertEquals("1", firstKey());
        type(-2);
        assertEquals("Q", firstKey());
        // 10 is enter. The text stays 1, and the editor instead gets an ENTER key down then up.
        type(10);
        assertEquals("1", text());
        assertEquals(Arrays.asList(KeyEvent.ACTION_DOWN + ":" + KeyEvent.KEYCODE_ENTER,
                KeyEvent.ACTION_UP + ":" + KeyEvent.KEYCODE_ENTER), sentKeys);
    }

    @Test public void deleteRemovesOnePerTapAndRepeatsWhileHeld() {
        open("abcdefghijk");
        // -5 is delete; one tap removes k, leaving ten characters.
        type(-5);
        assertEquals("abcdefghij", text());
        kb.onPress(-5);
        // The key is held 575 ms before onKey. Ten characters less three is seven, abcdefg. The
        // extra 1000 ms after release checks that the repeat stops.
        idle(575);
        kb.onKey(-5, new int[] {-5});
        kb.onRelease(-5);
        idle(1000);
        assertEquals("held 575 ms: deletes at 0, 500 and 550 ms", "abcdefg", text());
        // With a selection, one delete removes the whole selection rather than one character.
        edit.setSelection(0, 2);
        type(-5);
        assertEquals("a selection goes as one", "cdefg", text());

        edit.setSelection(5);
        // -10 opens the emoji panel, whose own delete button is tested next. Position 5 is the end
        // of cdefg.
        type(-10);
        kb.deleteButton.performClick();
        assertEquals("cdef", text());
        // The click took one character (cdef). The held touch repeats until cancel, and the
        // following 1000 ms of idle checks that it stops: cdef less two is cd.
        touch(kb.deleteButton, MotionEvent.ACTION_DOWN);
        idle(1020);
        touch(kb.deleteButton, MotionEvent.ACTION_CANCEL);
        idle(1000);
        assertEquals("emoji panel delete held 1 s: deletes at 500 and 1000 ms", "cd", text());
    }

    @Test public void voiceKeyTypesTheRecognizedText() {
        open("");
        // -111 is the voice key. The record layout replaces the keyboard and a speech recognizer
        // starts.
        type(-111);
        assertEquals(View.VISIBLE, kb.recordLayout.getVisibility());
        assertEquals(View.GONE, kb.keyboardLayout.getVisibility());
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getLastRecognizerIntent().getAction());
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("Hello there", "hello")));
        // Only the first result, Hello there, is typed.
        recognizer.triggerOnResults(results);
        assertEquals("Hello there", text());
        assertEquals(View.GONE, kb.recordLayout.getVisibility());
        assertEquals(View.VISIBLE, kb.keyboardLayout.getVisibility());

        type(-111);
        // A recognition error ends voice mode the same way results do.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertEquals("an error brings the keyboard back", View.VISIBLE, kb.keyboardLayout.getVisibility());
        assertEquals(View.GONE, kb.recordLayout.getVisibility());
    }

    @Test public void settingsFromTheScreensTakeEffectOnTheNextShow() throws Exception {
        // records the key clicks the system's audio service is asked to play
        List<Object> clicks = new ArrayList<>();
        // IAudioService is a hidden interface reached by name. The proxy records the argument list
        // of every call, which is how the test sees the key click request and its volume.
        Class<?> audio = Class.forName("android.media.IAudioService");
        ReflectionHelpers.setStaticField(AudioManager.class, "sService", Proxy.newProxyInstance(audio.getClassLoader(),
                new Class<?>[] {audio}, (proxy, method, args) -> clicks.add(Arrays.asList(args))));
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        open("");
        // Before any setting changes, pressing a key shows no popup, starts no vibration and
        // requests no click.
        kb.onPress('q');
        assertFalse(kb.textPreviewPopup.isShowing());
        assertFalse(shadowOf(vibrator).isVibrating());
        assertEquals(0, clicks.size());
        kb.onRelease('q');

        // The settings and song screens write the preferences; the keyboard picks them up on its
        // next show.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.soundSwitch.performClick();
        // A sound bar value of 60 must become a 0.6f click volume, and a vibration bar value of 40
        // must become 40 ms.
        settings.soundSeekBar.setProgress(60);
        settings.vibrateSwitch.performClick();
        settings.vibrateSeekBar.setProgress(40);
        settings.popupSwitch.performClick();
        Song_Activity songs = Robolectric.buildActivity(Song_Activity.class).setup().get();
        songs.soundSwitch.performClick();
        // 50 on the music bar must become a 0.5f music volume.
        songs.volumeSeekBar.setProgress(50);
        idle(0);
        // The looper pass before it lets the song list bind its rows, and tapping row 2 installs
        // that song as the key music.
        songs.itemRecyclerView.getChildAt(2).findViewById(R.id.ll_item_audio).performClick();

        // Showing again is what reloads the settings into the keyboard.
        show();
        kb.onPress('q');
        assertTrue("popup", kb.textPreviewPopup.isShowing());
        assertEquals("q", kb.previewLabel.getText().toString());
        assertEquals("vibration", 40, shadowOf(vibrator).getMilliseconds());
        // The music starts on onKey; the press alone only shows the popup and vibrates.
        kb.onKey('q', new int[] {'q'});
        assertEquals("music", ShadowMediaPlayer.State.STARTED, shadowOf(kb.player).getState());
        assertEquals(0.5f, shadowOf(kb.player).getLeftVolume(), 0.001f);
        kb.onRelease('q');
        idle(0);
        assertFalse("popup closes on release", kb.textPreviewPopup.isShowing());
        assertEquals("sound", Arrays.asList(Arrays.asList(AudioManager.FX_KEYPRESS_STANDARD, 0.6f)), clicks);
        MediaPlayer music = kb.player;
        // 200 ms passes the 100 ms length the info provider gives every source, so the key's
        // player has finished and been released.
        idle(200);
        assertEquals("the key's music is released once played", ShadowMediaPlayer.State.END, shadowOf(music).getState());
    }

    @Test public void theKeyboardDrawsTheCurrentTheme() {
        // Index 1 selects key type 2 and the theme_2_key background, with a bitmap from assets
        // behind the keys.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("current_theme", 1).apply();
        open("");
        assertEquals(2, kb.keyboardView.getTypeKey());
        assertEquals(R.drawable.theme_2_key, kb.keyboardView.defaultBgId);
        assertNotNull("image from assets", ((BitmapDrawable) kb.backgroundImage.getDrawable()).getBitmap());

        // Switching back to index 0 takes effect on the next show: key type 1, no bitmap, and the
        // theme_1 drawable as the background.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("current_theme", 0).apply();
        show();
        assertEquals(1, kb.keyboardView.getTypeKey());
        assertEquals(R.drawable.theme_key_bg, kb.keyboardView.defaultBgId);
        assertNull(((BitmapDrawable) kb.backgroundImage.getDrawable()).getBitmap());
        assertEquals(R.drawable.theme_1, shadowOf(kb.backgroundImage.getBackground()).getCreatedFromResId());
    }

    /** Draws the view and returns the rectangles that the theme's key drawable (theme_key_bg) was painted in. */
    static List<RectF> keyBackgrounds(DrawKeyboardView view) {
        // Keeps only round rects drawn with the paint colour the method filters on. Each is copied
        // so later changes to the drawn rect do not alter the list.
        List<RectF> painted = new ArrayList<>();
        // A Canvas with no bitmap; the override records calls instead of drawing.
        view.onDraw(new Canvas() {
            @Override public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                if (paint.getColor() == 0x40FFFFFF) {
                    painted.add(new RectF(rect));
                }
            }
        });
        return painted;
    }

    @Test public void labelKeysDrawTheThemeKeyFromEitherConstructor() {
        open("");
        Keyboard.Key q = kb.keyboard.getKeys().get(0);
        // Expected bounds of the first key, q: its own rectangle with the top moved down by 5.
        RectF key = new RectF(q.x, q.y + 5, q.x + q.width, q.y + q.height);
        assertTrue(keyBackgrounds(kb.keyboardView).contains(key));

        // A view made with the three-argument constructor and a keyBackground attribute must paint
        // the same rectangle once it is given the keyboard and the theme backgrounds.
        DrawKeyboardView styled = new DrawKeyboardView(app, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.keyBackground, "@drawable/theme_key_bg").build(), 0);
        styled.setKeyboard(kb.keyboard);
        styled.setBackgroundKey(R.drawable.theme_key_bg, R.drawable.theme_key_bg);
        assertTrue(keyBackgrounds(styled).contains(key));
    }

    @Test public void aReplacedKeyboardViewStopsTakingPopupBroadcasts() {
        open("");
        DrawKeyboardView old = kb.keyboardView;
        // A new input view replaces keyboardView. The old view's receiver must be unregistered and
        // the new one registered.
        kb.setInputView(kb.onCreateInputView());
        // mReceivers is the manager's private map from each receiver to its filters, read by
        // reflection.
        Map<BroadcastReceiver, ?> receivers = ReflectionHelpers.getField(LocalBroadcastManager.getInstance(app), "mReceivers");
        assertFalse(receivers.containsKey(old.receiver));
        assertTrue(receivers.containsKey(kb.keyboardView.receiver));
    }

    @Test public void hideClosesTheWindowAndSettingsOpensTheApp() {
        open("");
        assertTrue(kb.isInputViewShown());
        // The hide takes a looper pass before the input view counts as hidden.
        kb.hideButton.performClick();
        idle(0);
        assertFalse(kb.isInputViewShown());

        kb.settingButton.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SpleshActivity.class.getName(), started.getComponent().getClassName());
        // The settings button starts the splash screen from the service, and the intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    // ---- emoji panel and accent popup ----

    /** Shows emoji page i through its tab and returns its grid, laid out. */
    RecyclerView page(int i) {
        // The tab must be scrolled into view and laid out before its view holder exists.
        kb.tabRecycler.scrollToPosition(i);
        idle(0);
        kb.tabRecycler.findViewHolderForAdapterPosition(i).itemView.performClick();
        // 600 ms lets the pager finish moving to the page.
        idle(600);
        // The pager keeps neighbouring pages as children, so the page is found by its adapter: the
        // history adapter for 0, otherwise the EmojiAdapter whose categoryIndex matches i.
        for (int c = 0; c < kb.emojiPager.getChildCount(); c++) {
            RecyclerView grid = kb.emojiPager.getChildAt(c).findViewById(R.id.rcvEmoji);
            RecyclerView.Adapter adapter = grid.getAdapter();
            if (i == 0 ? adapter instanceof HistoryEmojiAdapter
                    : adapter instanceof EmojiAdapter && ((EmojiAdapter) adapter).categoryIndex == i) {
                return grid;
            }
        }
        throw new AssertionError("no page " + i);
    }

    @Test public void emojiPanelTypesEmojiAndKeepsEachOnceInHistory() throws Exception {
        open("");
        type(-10);
        assertEquals(View.VISIBLE, kb.emojiLayout.getVisibility());
        assertEquals(View.GONE, kb.keyboardLayout.getVisibility());
        // The tab count must equal the number of entries in EmojiCategories.folders.
        assertEquals("one tab per category", EmojiCategories.folders.length, kb.tabRecycler.getAdapter().getItemCount());
        assertEquals("the empty history shows its message",
                View.VISIBLE, ((View) page(0).getParent()).findViewById(R.id.tvMess).getVisibility());

        int flags = Arrays.asList(EmojiCategories.folders).indexOf("flags");
        RecyclerView grid = page(flags);
        assertEquals("a category page hides it",
                View.GONE, ((View) grid.getParent()).findViewById(R.id.tvMess).getVisibility());
        // One grid cell per file in the emoji/flags asset folder.
        assertEquals(app.getAssets().list("emoji/flags").length, grid.getChildCount());
        List<String> emoji = new ArrayList<>();
        for (int c = 0; c < grid.getChildCount(); c++) {
            int before = text().length();
            // Each tap appends one emoji, and the added text is cut out by comparing lengths
            // before and after.
            grid.getChildAt(c).performClick();
            emoji.add(text().substring(before));
        }
        assertEquals(new HashSet<>(Arrays.asList("\uD83C\uDDEF\uD83C\uDDF5", "\uD83C\uDFC1", "\uD83C\uDDFB\uD83C\uDDF3")),
                new HashSet<>(emoji));
        // Tapping the second cell twice more puts it at the head of history without adding copies,
        // so history still holds three.
        grid.getChildAt(1).performClick();
        grid.getChildAt(1).performClick();

        RecyclerView history = page(0);
        assertEquals("each emoji once", 3, history.getChildCount());
        edit.setText("");
        // History cell 0 is the emoji tapped last, emoji.get(1).
        history.getChildAt(0).performClick();
        assertEquals("the last tapped at the head", emoji.get(1), text());

        kb.backButton.performClick();
        assertEquals(View.GONE, kb.emojiLayout.getVisibility());
        assertEquals(View.VISIBLE, kb.keyboardLayout.getVisibility());
    }

    @Test public void theHistoryPageBesideTakesATappedEmojiAtOnce() {
        open("");
        type(-10);
        // Taps an emoji on page 1 while the history page sits beside it in the pager. Once shown,
        // the history page must already hold that emoji and hide its empty message.
        page(1).getChildAt(0).performClick();
        kb.emojiPager.setCurrentItem(0);
        idle(100);
        for (int c = 0; c < kb.emojiPager.getChildCount(); c++) {
            View shown = kb.emojiPager.getChildAt(c);
            RecyclerView grid = shown.findViewById(R.id.rcvEmoji);
            if (grid.getAdapter() instanceof HistoryEmojiAdapter) {
                assertEquals(1, grid.getChildCount());
                assertEquals(View.GONE, shown.findViewById(R.id.tvMess).getVisibility());
                return;
            }
        }
        fail("no history page");
    }

    @Test public void aCustomImageIsSharedToTheEditorsApp() throws Exception {
        // Two files go in custom_emoji: a.png holds the single byte a, and b.png is empty.
        File folder = new File(app.getFilesDir(), "custom_emoji");
        folder.mkdirs();
        Files.write(new File(folder, "a.png").toPath(), new byte[] {'a'});
        new File(folder, "b.png").createNewFile();
        // Maps EDITOR_UID to a package, which the share intent must target.
        shadowOf(app.getPackageManager()).setPackagesForUid(EDITOR_UID, "com.example.editor");
        open("");
        type(-10);
        kb.customEmojiButton.performClick();
        idle(0);
        // Child 1 must be a.png, which the byte read back at the end confirms.
        kb.customEmojiRecycler.getChildAt(1).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.example.editor", share.getPackage());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("a content URI, not a file URI", ContentResolver.SCHEME_CONTENT, image.getScheme());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reads the shared content back through the resolver, so the content URI must be readable
        // from the app's own context.
        try (InputStream in = app.getContentResolver().openInputStream(image)) {
            assertEquals('a', in.read());
        }
    }

    /** Holds a key until the accent popup shows, releases it, and returns the popup's cells. */
    RecyclerView longPress(int code) {
        kb.onPress(code);
        // Holding for 600 ms opens the accent popup before the release.
        idle(600);
        kb.onKey(code, new int[] {code});
        kb.onRelease(code);
        idle(0);
        assertTrue(kb.emojiPreviewPopup.isShowing());
        return kb.previewRecycler;
    }

    @Test public void longPressOnEOffersItsFormsAndTypesTheChosenOne() {
        // The text is not at the start and not after a period, so typed letters stay lower case.
        open("x ");
        RecyclerView cells = longPress('e');
        StringBuilder forms = new StringBuilder();
        for (int c = 0; c < cells.getChildCount(); c++) {
            forms.append(((TextView) cells.getChildAt(c)).getText());
        }
        // The cells list e and then its accented forms in order, so child 2 is the third form.
        assertEquals("eèéẽẹẻềếệễể", forms.toString());
        // Down then up on a cell types its form in place of e and closes the popup.
        touch(cells.getChildAt(2), MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        assertEquals("x é", text());
        assertFalse(kb.emojiPreviewPopup.isShowing());
    }

    @Test public void longPressOnEachAccentedLetterLowerAndShifted() {
        open("x ");
        // The first loop, without e, types the last cell of each letter in lower case.
        for (char letter : "aiouyd".toCharArray()) {
            RecyclerView cells = longPress(letter);
            touch(cells.getChildAt(cells.getChildCount() - 1), MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        }
        // After one shift, every long-pressed form in the second loop, including e, comes out
        // upper case, as the expected text shows.
        type(-1);
        for (char letter : "aeiouyd".toCharArray()) {
            RecyclerView cells = longPress(letter);
            touch(cells.getChildAt(cells.getChildCount() - 1), MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        }
        assertEquals("x ậịỡửỷđẬỂỊỠỬỶĐ", text());
    }
}
