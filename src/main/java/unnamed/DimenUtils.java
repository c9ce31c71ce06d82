package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.media.AudioManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * Static helpers of the screens and the keyboard: sizes, input-method state, images, key feedback.
 */
public final class DimenUtils {
    private DimenUtils() {
    }

    /** Whether this app's input method is in the list of enabled input methods. */
    public static boolean isKeyboardEnabled(Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (InputMethodInfo info : manager.getEnabledInputMethodList()) {
            // Matches by package name, so any input method from this app counts.
            if (info.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /** Whether this app's input method is the one selected as default. */
    public static boolean isKeyboardSelected(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        // The default id has the form package/class. The slash stops another package whose name
        // merely starts with ours from matching.
        return id != null && id.startsWith(context.getPackageName() + "/");
    }

    /**
     * Fails at once with a named message instead of at a later dereference.
     */
    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel. For example, 10 dp at density 2.75 is 27.5, which gives 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPx(int dp) {
        // Uses the system's display metrics, for callers without a Context.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The paths of the image files in the custom-emoji folder (files/custom_emoji), in name order. */
    public static ArrayList<String> getCustomEmojiPaths(Context context) {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(context.getFilesDir(), "custom_emoji")
                .listFiles(new PatternFileFilter(Pattern.compile("(?i).+\\.(png|jpe?g|gif|webp)")));
        // listFiles returns null when the folder does not exist or cannot be read, which gives an
        // empty list.
        if (files != null) {
            // File order compares path names by character, so "B.png" sorts before "a.png".
            Arrays.sort(files);
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }

    /** Decodes an image from the app's assets; null when it can't be read. */
    public static Bitmap loadBitmap(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            // decodeStream itself returns null for data that is not an image.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** A copy of the bitmap with every visible pixel painted in the given colour. */
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        // ARGB_8888 keeps the alpha channel that the tint relies on. The source bitmap is left
        // unchanged.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // SRC_IN keeps each pixel's alpha and replaces its colour, so transparent areas stay
        // transparent.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    /** The system's key click, at a volume from 0 to 1. */
    public static void playKeySound(Context context, float volume) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, volume);
    }

    public static void vibrate(Context context, long ms) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Needs the VIBRATE permission.
        vibrator.vibrate(ms);
    }
}
