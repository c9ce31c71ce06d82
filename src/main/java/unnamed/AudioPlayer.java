package unnamed;

import android.media.MediaPlayer;

import independenceday.ledkeyboard.colorfultheme.App;

/**
 * The single player of the song list: state is -1 while it holds no MediaPlayer, 0 once one is
 * loaded and 1 once it has started.
 */
public class AudioPlayer {
    public static AudioPlayer instance;
    public MediaPlayer mediaPlayer;
    public int state = -1;

    public void play(int audioId) {
        // Created from the application context, so playback is not tied to an activity.
        this.mediaPlayer = MediaPlayer.create(App.instance, audioId);
        this.state = 0;
        this.mediaPlayer.start();
        this.state = 1;
    }

    /** Stops and releases the MediaPlayer it holds, if any. */
    public void release() {
        // At state -1 there is nothing to stop, so a second call does nothing.
        if (this.state == 0 || this.state == 1) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            this.state = -1;
        }
    }
}
