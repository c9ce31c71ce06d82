package unnamed;

/**
 * The emoji category folders under assets/emoji/, in tab and page order; index 0 is the history
 * page. No name holds "_", since the keyboard reads the code points after the first "_" of a path.
 */
public class EmojiCategories {
    /**
     * Reordering this array reorders both tabs and pages; "recent" must stay at index 0.
     */
    public static final String[] folders = {"recent", "people", "nature", "food", "objects", "flags"};
}
