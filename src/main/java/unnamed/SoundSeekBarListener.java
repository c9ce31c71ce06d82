/*
 * Each progress change of the settings seek bar updates the activity's soundVolume and stores it
 * at once under volume_sound.
 */
package unnamed;

import android.widget.SeekBar;

import independenceday.ledkeyboard.colorfultheme.ui.activity.SettingActivity;

/**
 * Saves the key sound volume, 0 to 1, from the settings seek bar in percent.
 */
public class SoundSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingActivity activity;

    public SoundSeekBarListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 75 gives 0.75f; dividing by the float 100f keeps the fraction, where an int
        // divisor would truncate to 0.
        this.activity.soundVolume = progress / 100f;
        this.activity.preferences.sharedPreferences.edit().putFloat("volume_sound", this.activity.soundVolume).apply();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
