package unnamed;

/**
 * One bundled sound in the song list: its title, length, icon, playing flag and raw sound id.
 */
public class AudioItem {
    public String title;
    public String time;
    public int audioId;
    public int iconRes;
    public boolean playing;

    /**
     * checkRes, the drawable of an unmarked row, is the one the adapter sets itself.
     */
    public AudioItem(String title, String time, int audioId, int iconRes, int checkRes) {
        this.title = title;
        this.time = time;
        this.audioId = audioId;
        // checkRes is not stored, and playing starts false.
        this.iconRes = iconRes;
    }
}
