/*
 * Lets the user preview and choose the music the keyboard uses and set its volume. onCreate reads
 * the music switch and volume from AppPreferences, shows them, and attaches MusicSeekBarListener
 * and MusicSwitchListener, each built with this activity. AudioAdapter lists the tracks: an item
 * click previews one through the shared AudioPlayer, and a layout click saves the track's audio id
 * in the "nammusic" preferences and its list position in "mymusic", then redraws the list.
 * onDestroy releases the player.
 */
package independenceday.ledkeyboard.colorfultheme.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import independenceday.ledkeyboard.colorfultheme.R;
import independenceday.ledkeyboard.colorfultheme.adapter.audioadapter.AudioAdapter;

import unnamed.AppPreferences;
import unnamed.AudioItem;
import unnamed.AudioPlayer;
import unnamed.MusicSeekBarListener;
import unnamed.MusicSwitchListener;

public class Song_Activity extends AppCompatActivity {

    public RecyclerView itemRecyclerView;
    public AudioAdapter audioAdapter;

    public Switch soundSwitch;
    public SeekBar volumeSeekBar;
    public AppPreferences preferences;
    public boolean soundEnabled;
    public float volume;

    /**
     * The "mymusic" preferences file and an editor kept for the screen's life; the layout click
     * listener writes through it.
     */
    public SharedPreferences myPrefs;
    public SharedPreferences.Editor prefsEditor;

    public boolean songChanged = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        myPrefs = getSharedPreferences("mymusic", MODE_PRIVATE);
        prefsEditor = myPrefs.edit();

        preferences = new AppPreferences(this);

        // Missing key gives 0, so the bar starts at 0.
        volume = preferences.sharedPreferences.getFloat("volume_sound_music", 0);

        // Stored music volume is 0 to 1, shown in percent; for example 0.5 shows as 50 (rounded:
        // 0.53 times 100 comes out just under 53).
        float volumePercentage = volume * 100;

        soundSwitch = (Switch) findViewById(R.id.swtichSound_music);
        volumeSeekBar = (SeekBar) findViewById(R.id.seekBarSound_music);

        // Missing key gives false, which also leaves the bar disabled below.
        soundEnabled = preferences.sharedPreferences.getBoolean("is_press_sound_music", false);

        soundSwitch.setChecked(soundEnabled);
        volumeSeekBar.setProgress(Math.round(volumePercentage));
        // The bar can be moved only while music was switched on at load.
        volumeSeekBar.setEnabled(soundEnabled);

        // Listeners are attached after the initial values are set, so those calls do not reach
        // them.
        volumeSeekBar.setOnSeekBarChangeListener(new MusicSeekBarListener(this));
        soundSwitch.setOnCheckedChangeListener(new MusicSwitchListener(this));

        itemRecyclerView = (RecyclerView) findViewById(R.id.rl_item_show);

        audioAdapter = new AudioAdapter(this);
        itemRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A vertical list that is not reversed.
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        itemRecyclerView.setAdapter(audioAdapter);

        // Item click: previews the tapped track through the AudioPlayer held in a static field,
        // made on first use.
        audioAdapter.itemClickListener = new AudioAdapter.OnClickItemMusicFunnyListner() {
            @Override
            public void onClickItem(AudioItem i, int type) {
                if (AudioPlayer.instance == null) {
                    AudioPlayer.instance = new AudioPlayer();
                }
                AudioPlayer player = AudioPlayer.instance;
                int state = player.state;
                // Stop and release whatever is currently loaded before playing the next one
                if (state == 0 || state == 1) {
                    player.mediaPlayer.stop();
                    player.mediaPlayer.release();
                    player.mediaPlayer = null;
                    player.state = -1;
                }
                if (AudioPlayer.instance == null) {
                    AudioPlayer.instance = new AudioPlayer();
                }
                // The audio id comes from the tapped item.
                AudioPlayer.instance.play(i.audioId);
            }
        };
        // Layout click: stores the tapped track as the keyboard's music; position is its place in
        // the list.
        audioAdapter.layoutClickListener = new AudioAdapter.OnClickLayoutMusicFunnyListner() {
            @Override
            public void onClickItem(AudioItem i, int position) {

                // The toast is shown before the values are written.
                Toast.makeText(Song_Activity.this, "Installed as a keyboard music", Toast.LENGTH_SHORT).show();

                SharedPreferences mySharedPreferences = Song_Activity.this.getSharedPreferences("nammusic", MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor1 = mySharedPreferences.edit();
                // The audio id goes to "nammusic" under "name", while the list position goes to
                // "mymusic" under "musicno" through the editor made in onCreate.
                prefsEditor1.putInt("name", i.audioId);
                prefsEditor.putInt("musicno", position);
                prefsEditor.apply();
                prefsEditor.commit();
                prefsEditor1.apply();

                // Every row is redrawn after the save.
                getAudioAdapter(Song_Activity.this).notifyDataSetChanged();


            }
        };
    }



    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Only the flag is set; the normal back handling returns to the screen below.
        Theme_Activity.shouldRefreshTheme = true;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // A song still previewing stops with the screen.
        if (AudioPlayer.instance != null) {
            AudioPlayer.instance.release();
        }
    }

    /**
     * Static accessor for the adapter, used by the layout click listener above.
     */
    public static AudioAdapter getAudioAdapter(Song_Activity activity){
        return activity.audioAdapter;
    }
}
