/*
 * Each progress change of the settings vibration seek bar becomes the activity's vibrateDuration
 * and is stored at once under vibrate_ms.
 */
package unnamed;

import android.widget.SeekBar;

import independenceday.ledkeyboard.colorfultheme.ui.activity.SettingActivity;

/**
 * Saves the key vibration length in milliseconds, the settings seek bar's progress.
 */
public class VibrateSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingActivity activity;

    public VibrateSeekBarListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.vibrateDuration = progress;
        // Stored with putLong, so readers must use getLong; progress 40 is kept as 40 milliseconds
        // with no scaling.
        this.activity.preferences.sharedPreferences.edit().putLong("vibrate_ms", this.activity.vibrateDuration).apply();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
