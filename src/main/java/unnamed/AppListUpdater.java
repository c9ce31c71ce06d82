package unnamed;

import independenceday.ledkeyboard.colorfultheme.Splash.Activity.Second_Start_Activity;

/**
 * Run on the UI thread: puts the app list's adapter on the start screen's list.
 */
public class AppListUpdater implements Runnable {
    public final Second_Start_Activity activity;
    public final AppListSplash2Adapter adapter;

    public AppListUpdater(Second_Start_Activity activity, AppListSplash2Adapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // Replaces any earlier adapter. It touches views, so it must run on the UI thread.
        Second_Start_Activity.getMoreAppsGrid(activity).setAdapter(adapter);
    }
}
