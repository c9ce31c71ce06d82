/*
 * Settings switch listener: the activity field, the stored is_show_popup flag and the local
 * broadcast are updated in that order.
 */
package unnamed;

import android.content.Intent;
import android.widget.CompoundButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import independenceday.ledkeyboard.colorfultheme.ui.activity.SettingActivity;

/**
 * Saves whether a pressed key shows its popup, and tells the keyboard view ("setup_popup").
 */
public class PopupSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public PopupSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.popupEnabled = isChecked;
        this.activity.preferences.sharedPreferences.edit().putBoolean("is_show_popup", isChecked).apply();
        // Sent after apply(), whose in-memory update is immediate, so a receiver that reads the
        // preference sees the new value.
        LocalBroadcastManager.getInstance(this.activity).sendBroadcast(new Intent("setup_popup"));
    }
}
