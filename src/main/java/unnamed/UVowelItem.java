package unnamed;

/**
 * One form of the letter "u" in the accent popup.
 */
public class UVowelItem {
    /**
     * Public and mutable; nothing here checks it for null or empty.
     */
    public String text;

    /**
     * Keeps the string exactly as given, with no check.
     */
    public UVowelItem(String text) {
        this.text = text;
    }
}
