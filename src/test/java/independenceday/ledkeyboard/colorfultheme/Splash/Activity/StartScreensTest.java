/*
 * Drives the splash, start, exit and privacy screens under Robolectric against a feed file on
 * disk, checking how the screens hand over to each other and how the start screen fills its app
 * list. setUp resets the static state these screens read and write: the feed and link URLs in
 * AppConstants, the Preferences singleton, and the name, link and image lists in
 * Second_Start_Activity. That reset gives every test the same starting point whatever order they
 * run in. Helpers move the main looper's clock with idle, poll with await while feed work runs off
 * the main thread, lay a RecyclerView out to reach its rows, and take the next started activity
 * from the application shadow.
 */
package independenceday.ledkeyboard.colorfultheme.Splash.Activity;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import independenceday.ledkeyboard.colorfultheme.R;
import independenceday.ledkeyboard.colorfultheme.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import unnamed.AppConstants;
import unnamed.BackgroundLoader;
import unnamed.Preferences;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Splash, start, exit and privacy screens, with the ad stand-ins and the sample feed. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    /**
     * A file URI, so the screens read the feed from disk. Relative icon names in the feed are
     * resolved against this URI, which is why the image assertions build their expected values
     * with URI.resolve.
     */
    static final String FEED = new File("stubs/feed/apps.json").toURI().toString();
    /**
     * Used where a test wants the feed read to fail. The cache test expects nothing to change
     * while it is set, and the failure test expects no adapter and nothing cached.
     */
    static final String MISSING = new File("stubs/feed/missing.json").toURI().toString();
    /**
     * The names the feed is expected to list, in order. The start screen, the cache path and the
     * exit screen are compared against it.
     */
    static final List<String> NAMES = Arrays.asList("Sample App One", "Sample App Two", "Sample App Three");
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Set before every test because the start screen test asserts that values read from the
        // feed overwrite these. Without the reset, a later test would see the feed's values or an
        // earlier test's MISSING.
        AppConstants.feedUrl = FEED;
        AppConstants.moreAppsUrl = "http://publisher.example/apps/";
        AppConstants.privacyPolicyUrl = "http://publisher.example/apps/privacy.html";
        // Cleared so the next Preferences.getInstance call does not reuse an instance left over
        // from an earlier test.
        Preferences.instance = null;
        // These lists are static, so they outlive any activity. Clearing them keeps one test's
        // feed results out of the next test's assertions.
        Second_Start_Activity.appNames.clear();
        Second_Start_Activity.appLinks.clear();
        Second_Start_Activity.imageUrls.clear();
        // Static like the lists, so it is reset with them.
        Second_Start_Activity.startClicked = false;
    }

    static void idle(long ms) {
        // Runs the main-looper tasks that fall due within the next ms milliseconds of looper time.
        // Delayed posts such as the splash timer fire only once this moves past their due time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Polls until done or 10 s have passed, moving the clock on (Picasso batches its results). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // A wall-clock deadline. Feed and image work runs on other threads, so the loop both
        // sleeps in real time and advances the looper, which lets their posted results reach the
        // main thread. If done never holds, the loop returns after 10 s and the caller's next
        // assertion fails.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle(20);
        }
    }

    /** Opens the start screen and waits for its list's adapter (from the cache or the feed). */
    static Second_Start_Activity startScreen() throws InterruptedException {
        // setup() runs create, start and resume. The adapter is set only once list data arrives,
        // so waiting for it is what makes later row lookups possible.
        Second_Start_Activity screen = Robolectric.buildActivity(Second_Start_Activity.class).setup().get();
        await(() -> screen.moreAppsGrid.getAdapter() != null);
        return screen;
    }

    /** Lays the list out and returns its row at position i. */
    static View row(RecyclerView list, int i) {
        // A RecyclerView binds no rows until it is measured and laid out. The tests rely on 1000
        // by 300 pixels being enough to bind the rows they look up; for an unbound position,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 300);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Reads the app_name label of row i, using the layout that row performs.
     */
    static String name(RecyclerView list, int i) {
        return ((TextView) row(list, i).findViewById(R.id.app_name)).getText().toString();
    }

    Intent next() {
        // Removes and returns the oldest recorded activity start, or null when none is left. Each
        // call therefore consumes one start.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void splashMovesOnAfterItsDelayWithNoAd() {
        ActivityController<SpleshActivity> splash = Robolectric.buildActivity(SpleshActivity.class).setup();
        // Idling 5900 ms and then 200 ms straddles the 6000 ms delay. Nothing may start at 5900
        // ms, and the start screen must have started by 6100 ms.
        idle(5900);
        assertNull("nothing before the 6 s delay", next());
        idle(200);
        assertEquals(Second_Start_Activity.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void startScreenFillsFromFeedThenUsesCacheForSixHours() throws Exception {
        // First start: nothing is cached yet, so the list comes from FEED.
        Second_Start_Activity screen = startScreen();
        // No ad fills in the test environment, so the banner layout shows and the native ad
        // container stays hidden.
        assertEquals("banner in place of the unfilled ad", View.VISIBLE, screen.bannerLayout.getVisibility());
        assertEquals(View.GONE, screen.nativeAdContainer.getVisibility());
        assertEquals(NAMES, Second_Start_Activity.appNames);
        assertEquals(Arrays.asList("http://publisher.example/apps/one", "http://publisher.example/apps/two",
                "http://publisher.example/apps/three"), Second_Start_Activity.appLinks);
        for (int i = 0; i < 3; i++) {
            assertEquals(URI.create(FEED).resolve("images/app" + (i + 1) + ".png").toString(),
                    Second_Start_Activity.imageUrls.get(i));
        }
        // The feed also carries these two URLs, and they replace the values setUp wrote.
        assertEquals("http://publisher.example/apps/more", AppConstants.moreAppsUrl);
        assertEquals("http://publisher.example/apps/privacy-policy.html", AppConstants.privacyPolicyUrl);
        assertEquals(NAMES.get(1), name(screen.moreAppsGrid, 1));
        ImageView icon = row(screen.moreAppsGrid, 1).findViewById(R.id.app_icon);
        // The icon loads asynchronously, so the test polls until the drawable appears.
        await(() -> icon.getDrawable() != null);
        assertNotNull("the row shows its icon", icon.getDrawable());
        // Tapping row 1 opens that row's entry from appLinks in a VIEW intent.
        row(screen.moreAppsGrid, 1).performClick();
        Intent open = next();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("http://publisher.example/apps/two"), open.getData());

        // A second start within six hours reads the cache: an unreadable feed changes nothing.
        AppConstants.feedUrl = MISSING;
        // Clearing the names shows that the second start refills them from the cache, since
        // MISSING cannot supply them.
        Second_Start_Activity.appNames.clear();
        assertEquals(3, startScreen().moreAppsGrid.getAdapter().getItemCount());
        assertEquals(NAMES, Second_Start_Activity.appNames);

        // After six hours the feed is read again in place of the cache.
        AppConstants.feedUrl = FEED;
        Preferences prefs = Preferences.getInstance(app);
        // Writes a one-entry cache named Old under the keys the screen reads, stamped 7 hours
        // back. Because 7 exceeds 6, the screen must read FEED again, so the names come out as
        // NAMES rather than Old.
        prefs.putString("splash1_json", "{\"data\":[{\"application_name\":\"Old\","
                + "\"application_link\":\"http://publisher.example/old\",\"icon\":\"old.png\"}]}");
        // The stamp is text in dd-MM-yyyy HH:mm:ss form, and 7 * 3600 * 1000 is 25,200,000 ms. The
        // long literal keeps the product out of int arithmetic.
        prefs.putString("time_of_get_app_splash", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
                .format(new Date(System.currentTimeMillis() - 7 * 3600 * 1000L)));
        startScreen();
        assertEquals(NAMES, Second_Start_Activity.appNames);
    }

    @Test
    public void startScreenButtonsStartTheirScreens() throws Exception {
        Second_Start_Activity screen = startScreen();
        // Every button check consumes exactly one start with next(), so clicks and next() calls
        // must stay paired in this order.
        screen.findViewById(R.id.Start_btn).performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());

        screen.findViewById(R.id.rate_btn).performClick();
        Intent rate = next();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(AppConstants.appStoreUrl), rate.getData());

        screen.findViewById(R.id.more_btn).performClick();
        Intent more = next();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Uri.parse("http://publisher.example/apps/more"), more.getData());

        // Only read access is granted at first, so the share button must ask for write access
        // instead of sharing.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.findViewById(R.id.share_btn).performClick();
        assertArrayEquals("writing the banner to the media store takes the write permission",
                new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        // Consumes whatever start the first attempt may have queued, so that the following next()
        // returns the chooser.
        next();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.share_btn).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the start of the text is checked; anything after the share message is free.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(AppConstants.shareMessage));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image goes through the media store, so its URI begins with the external images
        // content URI.
        assertTrue(String.valueOf(image), image.toString()
                .startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));

        screen.findViewById(R.id.privacy_btn).performClick();
        Intent privacy = next();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy intent is given to a real WebActivity to see which URL its WebView loads.
        // That URL is the one from the feed, not the one setUp wrote.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, privacy).setup().get();
        assertEquals("http://publisher.example/apps/privacy-policy.html",
                shadowOf(web.webView).getLastLoadedUrl());

        // With a null active network, the privacy button shows a toast and starts nothing.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        screen.findViewById(R.id.privacy_btn).performClick();
        assertNull("offline: no page", next());
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensExitScreenWithTheSameApps() throws Exception {
        // Pressing back on the start screen opens the exit screen instead of closing the app.
        startScreen().onBackPressed();
        Intent exit = next();
        assertEquals(BackActivity.class.getName(), exit.getComponent().getClassName());
        // The exit screen is built from the intent that back produced, and its list must match
        // NAMES in order.
        BackActivity back = Robolectric.buildActivity(BackActivity.class, exit).setup().get();
        assertEquals(3, back.appList.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(NAMES.get(i), name(back.appList, i));
        }
        row(back.appList, 2).performClick();
        assertEquals(Uri.parse("http://publisher.example/apps/three"), next().getData());

        // Stay starts the start screen again and finishes the exit screen.
        back.findViewById(R.id.stay_btn).performClick();
        assertEquals(Second_Start_Activity.class.getName(), next().getComponent().getClassName());
        assertTrue(back.isFinishing());
        // A fresh exit screen tests the exit button on its own, since the first one is already
        // finishing.
        BackActivity leave = Robolectric.buildActivity(BackActivity.class).setup().get();
        leave.findViewById(R.id.exit_btn).performClick();
        assertTrue("exit leaves the app", leave.isFinishing());
    }

    @Test
    public void unreadableFeedLeavesTheListWithNoReloadLoop() throws Exception {
        // This name is added before the screen starts and must survive the failed load. That shows
        // the screen neither clears nor replaces the list when the feed cannot be read.
        AppConstants.feedUrl = MISSING;
        Second_Start_Activity.appNames.add("Kept");
        // Threads alive at this point are excluded, so only a loader started by this screen
        // counts.
        Set<Thread> earlier = Thread.getAllStackTraces().keySet();
        Second_Start_Activity screen = Robolectric.buildActivity(Second_Start_Activity.class).setup().get();
        // Gives the load time to begin before the test waits for it to end.
        Thread.sleep(300);
        await(() -> !loaderRunning(earlier));
        // Ten more 20 ms rounds with a looper pass each. A load retried after the failure would
        // show up here as a new loader thread.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            idle(0);
            assertFalse("no new load after the failed one", loaderRunning(earlier));
        }
        assertNull(screen.moreAppsGrid.getAdapter());
        assertEquals(Arrays.asList("Kept"), Second_Start_Activity.appNames);
        // Nothing was cached, so the cache key reads back as the empty string.
        assertEquals("", Preferences.getInstance(app).getString("splash1_json"));
    }

    /** Whether a feed load started after the given threads is running. */
    static boolean loaderRunning(Set<Thread> earlier) {
        // Scans every live thread's stack for a BackgroundLoader frame, skipping the threads
        // recorded in earlier.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (!earlier.contains(thread.getKey())
                        && frame.getClassName().equals(BackgroundLoader.class.getName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
