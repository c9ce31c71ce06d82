package unnamed;

import independenceday.ledkeyboard.colorfultheme.ui.activity.Theme_Activity;

/**
 * Change listener of the theme screen's live theme list: redraws the grid after each commit.
 */
public class ThemeListListener implements RealmChangeListener<ThemeList<ThemeItem>> {
    public final Theme_Activity activity;

    public ThemeListListener(Theme_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChange(ThemeList<ThemeItem> themes) {
        this.activity.themeAdapter.notifyDataSetChanged();
    }
}
