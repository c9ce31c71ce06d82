/*
 * Saves the tapped theme through the adapter's listener, but only when it differs from
 * currentThemeIndex.
 */
package independenceday.ledkeyboard.colorfultheme.adapter;

import android.view.View;

import independenceday.ledkeyboard.colorfultheme.adapter.ThemeAdapter;

public class ThemeClickListener implements View.OnClickListener {
    public final ThemeAdapter adapter;
    public final int position;

    public ThemeClickListener(ThemeAdapter themeAdapter, int i) {
        this.adapter = themeAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // Tapping the theme that is already current does nothing.
        if (this.adapter.currentThemeIndex != this.position) {
            this.adapter.listener.saveSelectedTheme(this.position);
        }
    }
}
