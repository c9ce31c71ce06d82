/*
 * Shows and edits the keyboard's key-press sound, vibration and popup settings. onCreate reads the
 * stored values from AppPreferences into fields, sets the switches and seek bars from them, and
 * then attaches a listener object for each control, each built with this activity. A seek bar is
 * enabled only while its switch was on at load. Back marks the theme screen for refresh and opens
 * a new menu screen.
 */
package independenceday.ledkeyboard.colorfultheme.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import independenceday.ledkeyboard.colorfultheme.R;

import unnamed.AppPreferences;
import unnamed.SoundSeekBarListener;
import unnamed.SoundSwitchListener;
import unnamed.PopupSwitchListener;
import unnamed.VibrateSeekBarListener;
import unnamed.VibrateSwitchListener;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView backButton;
    public Switch soundSwitch, vibrateSwitch, popupSwitch;
    public SeekBar soundSeekBar, vibrateSeekBar;
    public AppPreferences preferences;
    /**
     * The next four fields hold the stored values as read in onCreate; each listener is handed
     * this activity.
     */
    public boolean soundEnabled;
    public float soundVolume;
    public boolean vibrateEnabled;
    public long vibrateDuration;

    public boolean popupEnabled;

    public boolean themeChanged = false;
    public boolean songChanged = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        preferences = new AppPreferences(this);

        backButton = findViewById(R.id.imgBack);
        soundSwitch = findViewById(R.id.swtichSound);
        soundSeekBar = findViewById(R.id.seekBarSound);
        vibrateSwitch = findViewById(R.id.swtichVibrate);
        vibrateSeekBar = findViewById(R.id.seekBarVibrate);
        popupSwitch = findViewById(R.id.swtichPopup);

        backButton.setOnClickListener(this);

        // Missing keys fall back to false or 0, so a fresh install shows both switches off and
        // both bars at 0.
        soundEnabled = preferences.sharedPreferences.getBoolean("is_press_sound", false);
        vibrateEnabled = preferences.sharedPreferences.getBoolean("is_press_vibrate", false);
        soundVolume = preferences.sharedPreferences.getFloat("volume_sound", 0);
        vibrateDuration = preferences.sharedPreferences.getLong("vibrate_ms", 0);
        preferences.sharedPreferences.getBoolean("is_show_popup", false);
        popupEnabled = preferences.sharedPreferences.getBoolean("is_show_popup", false);

        // Stored volume is 0 to 1 and the seek bar is in percent, so 0.35 shows as 35; rounded, as
        // a stored 0.59 times 100 comes out just under 59.
        float volumePercentage = soundVolume * 100;

        soundSwitch.setChecked(soundEnabled);
        vibrateSwitch.setChecked(vibrateEnabled);
        soundSeekBar.setProgress(Math.round(volumePercentage));
        // The stored value is used directly as progress, so a stored 40 shows as 40; SeekBar
        // clamps values outside its range.
        vibrateSeekBar.setProgress((int) vibrateDuration);
        // A bar can be moved only while its switch was on when the screen loaded.
        soundSeekBar.setEnabled(soundEnabled);
        vibrateSeekBar.setEnabled(vibrateEnabled);
        popupSwitch.setChecked(popupEnabled);

        // Listeners are attached after the initial values are set, so the setChecked and
        // setProgress calls above do not reach them.
        soundSeekBar.setOnSeekBarChangeListener(new SoundSeekBarListener(this));
        vibrateSeekBar.setOnSeekBarChangeListener(new VibrateSeekBarListener(this));
        soundSwitch.setOnCheckedChangeListener(new SoundSwitchListener(this));
        vibrateSwitch.setOnCheckedChangeListener(new VibrateSwitchListener(this));
        popupSwitch.setOnCheckedChangeListener(new PopupSwitchListener(this));
    }

    @Override
    public void onClick(View view)
    {
        if (view == backButton)
        {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // The static flag is raised before the menu is opened again.
        Theme_Activity.shouldRefreshTheme = true;
        // A new menu screen is started on top and this screen is finished.
        startActivity(new Intent(this, Menu_Activity.class));
        finish();
    }
}
