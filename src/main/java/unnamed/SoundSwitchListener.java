package unnamed;

import android.widget.CompoundButton;

import independenceday.ledkeyboard.colorfultheme.ui.activity.SettingActivity;

/**
 * Saves whether keys click, and lets its seek bar move only while it is on.
 */
public class SoundSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public SoundSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.soundEnabled = isChecked;
        this.activity.preferences.sharedPreferences.edit().putBoolean("is_press_sound", isChecked).apply();
        // The bar only stops taking input; the saved volume stays as it was.
        this.activity.soundSeekBar.setEnabled(isChecked);
    }
}
