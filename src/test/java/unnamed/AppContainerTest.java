/*
 * Robolectric tests that drive the real theme screen and keyboard service, then compare what the
 * store returns before and after a reopen. A reopen clears the static AppContainer.instance and
 * calls getInstance again. The helpers turn grid children and store results into string lists so
 * that each check is a plain list comparison. Every step that posts to the main looper is followed
 * by an idle so that assertions see the finished state.
 */
package unnamed;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.view.inputmethod.BaseInputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import independenceday.ledkeyboard.colorfultheme.R;
import independenceday.ledkeyboard.colorfultheme.ui.activity.Theme_Activity;
import independenceday.ledkeyboard.colorfultheme.view.MyKeyBoard;

import io.realm.RealmResults;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The store's jobs: the built-in themes written once, a theme deleted from the theme screen, the
 * emoji history kept by the keyboard, each read back after the store is closed and opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class AppContainerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing the singleton makes the first getInstance in each test open the store for this
        // test's application instead of reusing the previous test's object.
        AppContainer.instance = null;
    }

    /** Drops the open store and opens the same file again, as a new process would. */
    private AppContainer reopen() {
        AppContainer.instance = null;
        return AppContainer.getInstance(app);
    }

    private Theme_Activity openThemes() {
        Theme_Activity activity = Robolectric.buildActivity(Theme_Activity.class).setup().get();
        // Runs work posted to the main looper, such as the stubbed ad SDKs' no-fill callbacks and
        // adapter updates, before the grid is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Rows are compared through each model's toString, so a comparison covers only the fields that
     * toString prints.
     */
    private static List<String> rows(RealmResults<?> list) {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            rows.add(list.get(i).toString());
        }
        return rows;
    }

    /**
     * Reads only the children that are laid out, so the checks assume every theme item is on
     * screen.
     */
    private static List<String> gridNames(Theme_Activity activity) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < activity.themeRecyclerView.getChildCount(); i++) {
            names.add(((TextView) activity.themeRecyclerView.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void builtInThemesAreWrittenOnceListedAndReadBack() {
        Theme_Activity activity = openThemes();
        assertEquals(Arrays.asList("Theme 1", "Theme 2", "Theme 3"), gridNames(activity));
        // Opening the activity is what creates AppContainer.instance here, so it is read after
        // openThemes.
        RealmResults<ThemeItem> themes = AppContainer.instance.getThemes();
        assertEquals("two default themes and one that can be deleted", Arrays.asList(true, true, false),
                Arrays.asList(themes.get(0).isDefaultTheme(), themes.get(1).isDefaultTheme(), themes.get(2).isDefaultTheme()));
        List<String> written = rows(themes);

        assertEquals("a second open writes no theme again and reads every field back", written, rows(reopen().getThemes()));
    }

    @Test
    public void deleteConfirmedOnThemeScreenLeavesGridAndStore() {
        Theme_Activity activity = openThemes();
        // A one-element array lets the anonymous observer record the callback.
        final boolean[] told = {false};
        activity.themeAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0] = true;
            }
        });
        // Child 2 is the third theme, the one that is not a default, so it is the one that can be
        // deleted; its delete view opens a confirmation dialog.
        activity.themeRecyclerView.getChildAt(2).findViewById(R.id.tv_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // In this dialog the negative button confirms the delete, as the checks that follow
        // require.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The store commit's notification reaches the adapter only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("the grid is told of the commit", told[0]);
        assertEquals("the grid follows the delete", Arrays.asList("Theme 1", "Theme 2"), gridNames(activity));
        List<String> kept = rows(AppContainer.instance.getThemes());
        assertEquals(2, kept.size());
        assertEquals("the delete survives a reopen", kept, rows(reopen().getThemes()));
    }

    @Test
    public void tappedEmojiIsKeptOnceNewestFirstAcrossReopen() {
        MyKeyBoard service = showEmojiPanel();
        // The first asset is tapped, then a second one, then the first again; the expected list
        // holds two entries with the first asset ahead, so a repeat tap moves an entry to the
        // front rather than adding a duplicate.
        service.onClickEmoji(1, "e_1f34e.png", "emoji/food/e_1f34e.png");
        service.onClickEmoji(1, "e_2615.png", "emoji/food/e_2615.png");
        service.onClickEmoji(1, "e_1f34e.png", "emoji/food/e_1f34e.png");

        List<String> expected = Arrays.asList("emoji/food/e_1f34e.png", "emoji/food/e_2615.png");
        assertEquals("the history page's list", expected, assetPaths(service.emojiPagerAdapter.historyItems));
        assertEquals("the history survives a reopen", expected, assetPaths(reopen().getEmojiHistory()));
    }

    /** The keyboard shown over an editor as the framework shows it, with its emoji panel open. */
    private MyKeyBoard showEmojiPanel() {
        MyKeyBoard service = Robolectric.setupService(MyKeyBoard.class);
        // These are set directly so the service acts as though an editor has started input and
        // asked for the keyboard.
        ReflectionHelpers.setField(service, "mStartedInputConnection", new BaseInputConnection(new EditText(app), true));
        ReflectionHelpers.setField(service, "mShowInputRequested", true);
        // The window gets a token before showWindow so that it can be shown.
        ReflectionHelpers.callInstanceMethod(service.getWindow(), "setToken", ClassParameter.from(IBinder.class, new Binder()));
        service.showWindow(true);
        // Key code -10 is the key this keyboard answers by opening its emoji panel.
        service.onKey(-10, new int[]{-10});
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /**
     * Keeps the store's order, so the comparison also checks that the newest entry comes first.
     */
    private static List<String> assetPaths(RealmResults<EmojiItem> history) {
        List<String> paths = new ArrayList<String>();
        for (int i = 0; i < history.size(); i++) {
            paths.add(history.get(i).getAssetPath());
        }
        return paths;
    }
}
