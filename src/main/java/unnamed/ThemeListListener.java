package unnamed;

import independenceday.ledkeyboard.colorfultheme.ui.activity.Theme_Activity;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

/**
 * Change listener of the theme screen's live theme list: redraws the grid after each commit.
 */
public class ThemeListListener implements RealmChangeListener<RealmResults<ThemeItem>> {
    public final Theme_Activity activity;

    public ThemeListListener(Theme_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChange(RealmResults<ThemeItem> themes) {
        // The whole grid is redrawn, since the listener is not told which rows changed.
        this.activity.themeAdapter.notifyDataSetChanged();
    }
}
