package unnamed;

/**
 * One bundled sound in the song list: title d, length b, icon a, playing flag c and the raw
 * sound id.
 */
public class AudioItem {
    public String d;
    public String b;
    public int audioId;
    public int a;
    public boolean c;

    /**
     * checkRes, the drawable of an unmarked row, is the one the adapter sets itself.
     */
    public AudioItem(String title, String time, int audioId, int iconRes, int checkRes) {
        this.d = title;
        this.b = time;
        this.audioId = audioId;
        this.a = iconRes;
    }
}
