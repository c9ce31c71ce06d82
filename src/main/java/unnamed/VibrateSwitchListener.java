package unnamed;

import android.widget.CompoundButton;

import independenceday.ledkeyboard.colorfultheme.ui.activity.SettingActivity;

/**
 * Saves whether keys vibrate, and lets its seek bar move only while it is on.
 */
public class VibrateSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The flag, its preference and the bar's enabled state are set together here.
     */
    public final SettingActivity activity;

    public VibrateSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.vibrateEnabled = isChecked;
        this.activity.preferences.sharedPreferences.edit().putBoolean("is_press_vibrate", isChecked).apply();
        // The bar follows the switch, so the length can't be changed while vibration is off; the
        // saved length is kept.
        this.activity.vibrateSeekBar.setEnabled(isChecked);
    }
}
