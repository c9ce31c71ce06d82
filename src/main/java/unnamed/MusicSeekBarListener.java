/*
 * Each progress change of the song screen's seek bar updates the activity's volume field and
 * stores it at once under volume_sound_music.
 */
package unnamed;

import android.widget.SeekBar;

import independenceday.ledkeyboard.colorfultheme.ui.activity.Song_Activity;

/**
 * Saves the keyboard music volume, 0 to 1, from the song screen's seek bar in percent.
 */
public class MusicSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Song_Activity activity;

    public MusicSeekBarListener(Song_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 50 gives 0.5f; the float literal forces float division, so 99 yields 0.99f
        // rather than 0.
        this.activity.volume = progress / 100f;
        this.activity.preferences.sharedPreferences.edit().putFloat("volume_sound_music", this.activity.volume).apply();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
