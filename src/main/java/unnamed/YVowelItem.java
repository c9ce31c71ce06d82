package unnamed;

/**
 * One form of the letter "y" in the accent popup.
 */
public class YVowelItem {
    /**
     * Public and mutable; nothing here checks it for null or empty.
     */
    public String text;

    /**
     * Keeps the string exactly as given, with no check.
     */
    public YVowelItem(String text) {
        this.text = text;
    }
}
