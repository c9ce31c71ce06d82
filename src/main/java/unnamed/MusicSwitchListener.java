package unnamed;

import android.widget.CompoundButton;

import independenceday.ledkeyboard.colorfultheme.ui.activity.Song_Activity;

/**
 * Saves whether keys play the chosen music, and lets the volume bar move only while it is on.
 */
public class MusicSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Song_Activity activity;

    public MusicSwitchListener(Song_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.soundEnabled = isChecked;
        this.activity.preferences.sharedPreferences.edit().putBoolean("is_press_sound_music", isChecked).apply();
        // The bar only stops taking input; the saved volume stays as it was.
        this.activity.volumeSeekBar.setEnabled(isChecked);
    }
}
