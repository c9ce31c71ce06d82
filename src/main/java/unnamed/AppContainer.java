package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;

import independenceday.ledkeyboard.colorfultheme.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.Collections;

/**
 * The app's one store of themes and emoji history, in "default.realm" under the app's files
 * folder. The first opening writes the built-in themes.
 */
public class AppContainer {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    public static AppContainer instance;

    public Realm realm;

    public AppContainer(Application application) {
        // The store sits in the app's private files folder.
        realm = new Realm(new File(application.getFilesDir(), "default.realm").getPath());
        // Seeds the themes only when there are none. If the theme table ever becomes empty again,
        // the built-in themes are written again on the next opening.
        if (getThemes().size() == 0) {
            realm.beginTransaction(false);
            // A drawable background with one background for every key.
            addTheme(1, true, R.drawable.theme_1, null, 1, 0xFF3949AB, R.drawable.theme_key_bg);
            // An image from assets/ with its own key drawables.
            ThemeItem image = addTheme(2, true, 0, "themes/theme_2.png", 2, 0xFF00897B, R.drawable.theme_2_key);
            image.setBgEmoji(R.drawable.theme_2_fn);
            image.setBgMicro(R.drawable.theme_2_fn);
            image.setBgSpace(R.drawable.theme_2_fn);
            image.setBgShift(R.drawable.theme_2_fn);
            // The one theme that can be deleted.
            addTheme(3, false, R.drawable.theme_3, null, 3, 0xFF8E24AA, R.drawable.theme_key_bg);
            realm.commitTransaction();
        }
    }

    /**
     * Adds a theme with white text: a drawable background or, when drawableBackground is 0, the
     * image pathBackground in assets/.
     */
    private ThemeItem addTheme(int id, boolean isDefault, int drawableBackground, String pathBackground, int keyType, int buttonColor, int keyBackground) {
        ThemeItem theme = realm.createObjectInternal(ThemeItem.class, false, Collections.<String>emptyList());
        theme.setId(id);
        // The name follows the id; for example, id 3 gives "Theme 3".
        theme.setName("Theme " + id);
        theme.setIsDefault(isDefault);
        theme.setDrawableBackground(drawableBackground);
        // typeBackground is 0 for a drawable background and 1 for an assets image. For example,
        // theme 2 (drawable 0) gets 1.
        theme.setTypeBackground(drawableBackground != 0 ? 0 : 1);
        theme.setPathBackground(pathBackground);
        theme.setTypeBgButton(keyType);
        theme.setTextColor(Color.WHITE);
        theme.setColorBgButton(buttonColor);
        theme.setBgAbc(keyBackground);
        // bgMicro starts at -1. Theme 2 replaces it with its own drawable after this returns.
        theme.setBgMicro(-1);
        return theme;
    }

    public static AppContainer getInstance(Context context) {
        if (instance == null) {
            // Uses the application context, so the store never holds an activity.
            instance = new AppContainer((Application) context.getApplicationContext());
        }
        return instance;
    }

    /** Every theme, live, in the order written. */
    public RealmResults<ThemeItem> getThemes() {
        return realm.findAll(ThemeItem.class, false);
    }

    /** The emoji history, live, newest first. */
    public RealmResults<EmojiItem> getEmojiHistory() {
        return realm.findAll(EmojiItem.class, true);
    }
}
